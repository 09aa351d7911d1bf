/*
 * Settings screen whose layout calls the methods of `ProxyClick`, bound as the click variable.
 * Logging out and cancelling the account both ask for confirmation in a dialog. Then they clear
 * the stored session and post a logout message on RxBus. Next they call `ActivityManager`'s kill
 * method with this activity's class, open the login screen with `isLogout` and `showCloseButton`
 * set, and finish. Account cancellation runs that sequence only inside the callback passed to
 * `vm.cancelAccount`. Clearing cache deletes the cache and file directories and refreshes the size
 * label.
 */
package com.solnovik.module_personal.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.hwangjr.rxbus.RxBus
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_common.manager.ActivityManager
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_common.rxbus.MessageWrap
import com.solnovik.lib_util.util.CleanUtils
import com.solnovik.lib_view.dialog.EnsureDialog
import com.solnovik.lib_view.toast.SuperToast
import com.solnovik.module_personal.R
import com.solnovik.module_personal.databinding.PersonalSettingBinding
import com.solnovik.module_personal.view.address.viewmodel.AddressViewModel
import com.solnovik.module_personal.view.address.viewmodel.PersonalModel

@Route(path = "/personal/view/SettingActivity")
class SettingActivity : BaseVMActivity<AddressViewModel, PersonalSettingBinding>() {
    /**
     * Made directly with its constructor rather than through `ViewModelProvider`, so it is not
     * kept across configuration changes and is separate from the base class's `AddressViewModel`.
     * It is created on the first `cancelAccount` confirmation.
     */
    internal val vm: PersonalModel by lazy {
        PersonalModel()
    }
    override fun getLayoutId(): Int {
        return R.layout.personal_setting
    }

    override fun init() {
        mDataBinding.click = ProxyClick()
        // Shows the cache size once at start-up; only `clear` updates it afterwards.
        findViewById<TextView>(R.id.tv_cache).text = CleanUtils.getTotalCacheSize(this)
    }

    /**
     * Holds the most recently built dialog. `exit` and `cancelAccount` both overwrite it, and
     * their confirm listeners dismiss whatever it holds at that moment.
     */
    var ensureDialog: EnsureDialog? = null

    inner class ProxyClick {
        fun exit() {
            ensureDialog = EnsureDialog(this@SettingActivity)
                .builder()
                .setGravity(Gravity.CENTER)
                .setTitle("是否退出当前账号", resources.getColor(R.color.base_black))
                .setSubTitle("")
                .setCancelable(true)
                .setNegativeButton("取消", object : View.OnClickListener {
                    override fun onClick(v: View?) {
                    }
                })
                .setPositiveButton("确认", resources.getColor(R.color.white), object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        SpCache.logout()
                        // Posted after `SpCache.logout` and before any activity is closed.
                        RxBus.get().post(MessageWrap("logout"))
                        ActivityManager.getInstance().killBeforeActivityWithoutMainActivity(this@SettingActivity::class.java)
                        var bundle = Bundle()
                        bundle.putBoolean("isLogout", true)
                        bundle.putBoolean("showCloseButton", true)
                        RouterUtil.getInstance().pushActivity(
                            baseContext,
                            "/login/ui/LoginActivity",
                            bundle
                        )
                        // Finishing after pushing the login screen removes this settings screen
                        // from the stack as well.
                        finish()
                        ensureDialog?.dismiss()
                    }
                })
            ensureDialog!!.show()
        }

        fun feedback() {
            RouterUtil.getInstance().pushActivity(
                baseContext,
                "/personal/view/FeedBackActivity"
            )
        }

        fun cancelAccount() {
            ensureDialog = EnsureDialog(this@SettingActivity)
                .builder()
                .setGravity(Gravity.CENTER)
                .setTitle("确认注销账号?", resources.getColor(R.color.base_black))
                .setSubTitle("")
                .setCancelable(true)
                .setNegativeButton("取消", object : View.OnClickListener {
                    override fun onClick(v: View?) {
                    }
                })
                .setPositiveButton("确认", resources.getColor(R.color.white), object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The confirm listener itself does nothing more; logout, navigation and
                        // dismissal happen only if this callback is invoked.
                        vm.cancelAccount {
                            SuperToast.getInstance().showToast(this@SettingActivity, "注销成功")
                            SpCache.logout()
                            RxBus.get().post(MessageWrap("logout"))
                            ActivityManager.getInstance().killBeforeActivityWithoutMainActivity(this@SettingActivity::class.java)
                            var bundle = Bundle()
                            bundle.putBoolean("isLogout", true)
                            bundle.putBoolean("showCloseButton", true)
                            RouterUtil.getInstance().pushActivity(
                                baseContext,
                                "/login/ui/LoginActivity",
                                bundle
                            )
                            finish()
                            ensureDialog?.dismiss()
                        }
                    }
                })
            ensureDialog!!.show()
        }

        fun clear() {
            // Clears three locations in turn: the internal cache, the internal files directory,
            // then the external cache.
            CleanUtils.cleanInternalCache(this@SettingActivity)
            CleanUtils.cleanInternalFiles(this@SettingActivity)
            CleanUtils.cleanExternalCache(this@SettingActivity)
            // If recomputing or showing the size throws, the exception is printed and the label
            // keeps its previous value.
            try {
                findViewById<TextView>(R.id.tv_cache).text = CleanUtils.getTotalCacheSize(this@SettingActivity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun about() {
            // Opens the about screen with one boolean extra, `showCloseButton`, set to true.
            RouterUtil.getInstance().pushActivityForBoolean(
                baseContext, "/personal/view/AboutActivity",
                "showCloseButton", true
            )
        }
    }
}
