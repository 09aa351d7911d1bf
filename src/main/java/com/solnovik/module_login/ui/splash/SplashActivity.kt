/*
 * Gates app startup on a version check: the view model fetches the server's version info, and the
 * observer decides whether an update dialog must appear before moving on. When no update is
 * needed, and after errors with a short delay, control ends in next(), which picks the guide, home
 * or login route from cached flags and closes this screen.
 */
package com.solnovik.module_login.ui.splash

import android.os.Handler
import android.util.Log
import androidx.lifecycle.Observer
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.bean.UpdateInfoBean
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_common.util.VersionInfo
import com.solnovik.module_main.R
import com.solnovik.module_main.databinding.MainActivitySplashBinding
import com.solnovik.module_main.ui.dialog.UpdateDialog
import com.solnovik.module_main.ui.viewmodel.SplashViewModel

class SplashActivity : BaseVMActivity<SplashViewModel, MainActivitySplashBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.main_activity_splash
    }

    /**
     * The observer is registered before the request is fired, so the version result reaches it.
     */
    override fun init() {
        registerObserver()
        mViewModel.getAppVersion()
    }

    private fun registerObserver() {
        mViewModel.mVersionLiveData.observe(this, object : Observer<UpdateInfoBean?> {
            override fun onChanged(bean: UpdateInfoBean?) {
                Log.d("TAG", "接口成功")
                if (bean == null) {
                    next()
                } else if (bean.version == null || bean.isUpdate == "0") {
                    next()
                } else {
                    //当前安装的版本号
                    val currentVersion = VersionInfo.parse(
                        packageManager.getPackageInfo(
                            packageName,
                            0
                        ).versionName
                    )
                    //服务端返回的版本号
                    val serviceVersion = VersionInfo.parse(bean.version!!)
                    //进行比较,服务端版本较大时弹出更新对话框
                    if (serviceVersion.isGreaterThan(currentVersion)) {
                        // Navigation is handed to the dialog: next() runs only when the dialog
                        // invokes this callback.
                        UpdateDialog(this@SplashActivity, this@SplashActivity, bean) {
                            next()
                        }.show()
                    } else {
                        next()
                    }
                }
            }
        })
    }

    override fun showError(code: String, msg: String?) {
        super.showError(code, msg)
        // Errors from the version request still lead onward, 500 ms after the base class's error
        // handling.
        Handler().postDelayed({
            next()
        }, 500)
    }

    fun next() {
        if (!SpCache.isFirst()) {
            RouterUtil.getInstance().pushActivity(this, "/home/ui/MainGuideActivity")
        } else {
            if (SpCache.isLogin()) {
                RouterUtil.getInstance().pushActivity(this, "/home/ui/MainActivity")
            } else {
                // Opens login with showTryItText set to false, using the base context rather than
                // the activity.
                RouterUtil.getInstance().pushActivityForBoolean(baseContext, "/login/ui/LoginActivity", "showTryItText", false)
            }
        }
        // The splash closes after any route, so Back does not return to it.
        finish()
    }
}
