/*
 * Fetches the method list for one exam paper and publishes it through LiveData. getMethodList
 * starts a coroutine, runs the repository request on the IO dispatcher, then hands the response's
 * data to observers.
 */
package com.solnovik.module_moxie.ui.makeprocess.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solnovik.lib_common.ext.launch
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.module_moxie.bean.MoxieMethodBean
import com.solnovik.module_moxie.ui.makeprocess.repository.MoxieRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelectMoxieMethodViewModel : BaseViewModel() {

    val mMethodListLiveData = MutableLiveData<List<MoxieMethodBean>>()

    val mRespository: MoxieRepository by lazy { MoxieRepository() }

    /**
     * 获取摹写方法列表
     */
    fun getMethodList(examPaperId: String) {
        launch(
            true, {
                val result = withContext(Dispatchers.IO) {
                    mRespository.getMethodList(examPaperId)
                }
                // Set through value, which must run on the main thread, so this relies on launch
                // resuming there after withContext returns.
                mMethodListLiveData.value = result.data
            }
        )
    }
}
