package com.solnovik.module_login.ui.getmaterial

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_common.manager.ActivityManager
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.module_login.R
import com.solnovik.module_login.databinding.LoginActivityGetMaterialBinding

@Route(path = "/login/ui/GetMaterialActivity")
class GetMaterialActivity : BaseVMActivity<BaseViewModel, LoginActivityGetMaterialBinding>() {
    override fun init() {}
    override fun getLayoutId(): Int =R.layout.login_activity_get_material
    /**
     * 点击事件
     */
    fun onViewClick(v: View) {
        when (v.id) {
            R.id.login_sb_receiving -> { //添加收货地址
                // Adding an address requires a session. Without one, the login screen opens with
                // showCloseButton set to true.
                if (SpCache.isLogin()) { //判断是否登录
                    RouterUtil.getInstance().pushActivity(baseContext, "/personal/view/AddAddressActivity")
                } else { //未登录
                    RouterUtil.getInstance().pushActivityForBoolean(
                        baseContext,
                        "/login/ui/LoginActivity",
                        "showCloseButton",
                        true
                    )
                }
            }
            R.id.login_tv_not_receiving -> { //暂不领取
                // Earlier activities are cleared before routing to the main screen. finish() then
                // closes this screen as well, so it does not stay under MainActivity.
                ActivityManager.getInstance()
                    .killBeforeActivityWithoutMainActivity(this.javaClass)
                RouterUtil.getInstance().pushActivity(baseContext, "/home/ui/MainActivity")
                finish()
            }
        }

    }
}
