package com.solnovik.module_main.ui.splash

import android.os.Handler
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnovik.lib_common.base.BaseApplication
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.base.ThirdInit
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_common.util.VersionInfo
import com.solnovik.module_main.R
import com.solnovik.module_main.databinding.MainActivitySplashBinding
import com.solnovik.module_main.ui.dialog.PrivacyDialog
import com.solnovik.module_main.ui.dialog.UpdateDialog
import com.solnovik.module_main.ui.viewmodel.SplashViewModel

@Route(path = "/home/ui/SplashActivity")
class SplashActivity : BaseVMActivity<SplashViewModel, MainActivitySplashBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.main_activity_splash
    }

    override fun init() {
        if (SpCache.isAllowPrivacy()) {
            //已经隐私授权，直接进行操作
            registerObserver()
            // Register the observer before requesting, or the version result never calls next()
            // and the splash stays open.
            mViewModel.getPermissions()
            mViewModel.getAppVersion()
        } else {
            //弹出隐私弹框
            val mDialog = PrivacyDialog(this)
            mDialog.setNotAllowListener(View.OnClickListener {
                mDialog.dismiss()
                finish()
            })
            mDialog.setAllowListener(View.OnClickListener {
                // Consent is saved and third-party setup runs only on allow; declining closes
                // without saving, so the dialog returns next launch.
                SpCache.allowPrivacy()
                //初始化三方配置
                ThirdInit.init(BaseApplication.context)

                registerObserver()
                mViewModel.getPermissions()
                mViewModel.getAppVersion()
                mDialog.dismiss()
            })
            mDialog.show()
        }
    }

    /**
     * 注册事件监听
     */
    private fun registerObserver() {
        mViewModel.mVersionLiveData.observe(this, Observer {
            Log.d("TAG", "接口成功")

            if (it != null) {
                // A missing version or isUpdate "0" means no update, so the version comparison is
                // skipped.
                if (it.version == null || it.isUpdate == "0") {
                    next()
                } else {

                    val packageInfo = packageManager.getPackageInfo(this.packageName, 0)

                    val localVersion = VersionInfo.parse(packageInfo.versionName)
                    val serviceVersion = VersionInfo.parse(it.version)

                    // Only a strictly newer server version shows the dialog; equal or older
                    // continues at once.
                    if (serviceVersion.isGreaterThan(localVersion)) {
                        UpdateDialog(
                            this@SplashActivity,
                            this@SplashActivity,
                            it,
                            listener = {
                                next()
                            }).show()
                    } else {
                        next()
                    }
                }
            } else {
                next()
            }
        })
    }


    override fun showError(code: String, msg: String?) {
        super.showError(code, msg)
        // On a request error, navigation still proceeds after 500 ms so the splash does not hang.
        Handler().postDelayed(
            {
                next()
            }, 500
        )
    }


    private fun next() {
        // Routes once: a late error or result after the first route (the splash is finishing) is ignored.
        if (isFinishing) return
        // The guide comes first; otherwise main if logged in or isTry, else login with
        // showTryItText true.
        if (!SpCache.isFirst()) {
            //新手引导页面
            RouterUtil.instance.pushActivity(
                this@SplashActivity,
                "/home/ui/MainGuideActivity"
            )
        } else {
            if (SpCache.isLogin()) {
                //已经登录
                RouterUtil.instance.pushActivity(
                    this@SplashActivity, "/home/ui/MainActivity"
                )
            } else {
                if (!SpCache.isTry()) {
                    //去登陆页面
                    RouterUtil.instance.pushActivityForBoolean(
                        baseContext,
                        "/login/ui/LoginActivity", "showTryItText", true
                    )
                } else {
                    RouterUtil.instance.pushActivity(
                        this@SplashActivity, "/home/ui/MainActivity"
                    )
                }
            }
        }
        // Finishes after every route so back does not return to the splash.
        finish()
    }


}
