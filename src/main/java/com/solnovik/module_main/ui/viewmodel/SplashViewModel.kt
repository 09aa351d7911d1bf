/*
 * Runs the splash screen's background requests: it fetches version info on the IO dispatcher and
 * publishes it through mVersionLiveData, and it replaces the locally stored login permissions with
 * the list from the server.
 */
package com.solnovik.module_main.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solnovik.lib_common.bean.UpdateInfoBean
import com.solnovik.lib_common.db.AppDataBase
import com.solnovik.lib_common.db.table.LoginPermission
import com.solnovik.lib_common.ext.launch
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.module_main.ui.repository.SplashRepository
import com.solnovik.module_main.ui.repository.UpdateRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashViewModel : BaseViewModel() {
    private val repository by lazy { UpdateRepository() }
    private val mSplashRepository by lazy { SplashRepository() }
    val mVersionLiveData = MutableLiveData<UpdateInfoBean>()
    fun getAppVersion() {
        launch(false) {
            val result = withContext(Dispatchers.IO) {
                repository.getAppVersion()
            }
            // Observers receive result.data as it comes, including null.
            mVersionLiveData.value = result.data
        }
    }

    /**
     * 获取权限
     */
    fun getPermissions() {
        // A failed fetch keeps the stored rows and stays quiet: only the version check's error routes the splash on.
        launch(false, showErrorToast = false, block = {
            val permissions = withContext(Dispatchers.IO) {
                mSplashRepository.getPermissions()
            }
            permissions.data?.let {
                // Deleting before inserting replaces the whole table, so permissions missing from
                // the response are dropped, and an empty list leaves the table empty.
                AppDataBase.getInstance().loginPermissionDao.deletePermissions()
                val list = ArrayList<LoginPermission>()
                // Each server entry keeps only its id and name in the stored row.
                permissions.data?.forEach { permission ->
                    list.add(LoginPermission(permission.id, permission.name))
                }
                AppDataBase.getInstance().loginPermissionDao.insertAll(list)
            }
        })
    }
}
