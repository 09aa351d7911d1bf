/*
 * Shows the phone-and-code login screen and routes the user afterwards. init first fills the
 * routing flags from intent extras, then sets up the title bar, wires the agreement links and
 * observes the view model: mobile and code changes toggle the login button, and a login success
 * picks the next screen. The flags showCloseButton, showTryItText and isLogout decide the back
 * icon, the try-it text, whether success just closes the page, and whether back returns to the
 * main screen.
 */
package com.solnovik.module_login.ui.login.view

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hwangjr.rxbus.RxBus
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_common.router.RouterConfig
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_common.rxbus.MessageWrap
import com.solnovik.lib_util.util.StatusBarUtil
import com.solnovik.lib_view.edittext.listener.OnGetCodeClickListener
import com.solnovik.lib_view.titlebar.CustomTitleBar
import com.solnovik.module_login.R
import com.solnovik.module_login.databinding.LoginActivityLoginBinding
import com.solnovik.module_login.ui.login.viewmodel.LoginViewModel
import kotlinx.android.synthetic.main.login_activity_login.*

@Route(path = RouterConfig.MODULE_LOGIN_UI_LOGIN)
class LoginActivity : BaseVMActivity<LoginViewModel,LoginActivityLoginBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.login_activity_login
    }

    // @JvmField gives a plain field that the Autowired injector writes from the "showCloseButton"
    // extra; it stays false when the extra is absent.
    @JvmField
    @Autowired(name = "showCloseButton")
    var mShowCloseButton = false

    @JvmField
    @Autowired(name = "showTryItText")
    var mShowTryItText = false

    @JvmField
    @Autowired(name = "isLogout")
    var isLogout = false

    override fun init() {
        // Must run before the flag checks below; otherwise all three flags stay false, and the
        // page always hides the back icon and the try-it text.
        ARouter.getInstance().inject(this)
        clickAgreenment()
        mDataBinding.viewModel = mViewModel

        if (!mShowCloseButton){
            login_title_bar.hideBackIcon()
        }else{
            login_title_bar.showBackIcon()
        }

        if (mShowTryItText){
            login_title_bar.showRight(CustomTitleBar.RIGHT_TYPE_TEXT)
        }else{
            login_title_bar.hideRight()
        }

        // Starts disabled; changeButtonUI turns it on only once both fields have input.
        sb_login.turnOff()

        mViewModel.mMobileLiveData.observe(this, Observer {
            changeButtonUI()
        })

        mViewModel.mCodeLiveData.observe(this, Observer {
            changeButtonUI()
        })

        mViewModel.mLoginSuccessLiveData.observe(this, Observer {
            RxBus.get().post(MessageWrap("login"))
            SpCache.saveTry() //登陆成功，更新试着逛逛的值为true
            // With the close button shown, success just finishes this page without routing
            // elsewhere; otherwise the first-login flag picks the introduction or the main screen.
            if (mShowCloseButton){//显示关闭按钮时 直接关闭掉登录页面
                finish()
            }else{
                // Only a value of exactly 1 counts as a first login; a null bean or any other
                // value goes to the main screen.
                if (it?.isFirstLoggingIn == 1){
                    //首次登录，进入引导页
                    pushIntroductionActivity()
                }else{
                    RouterUtil.getInstance().pushActivity(baseContext,"/home/ui/MainActivity")
                }
                finish()
            }
        })
        //试一试，进入引导页
        login_title_bar.setRightClickListener(View.OnClickListener {
            SpCache.saveTry() //试一试直接保存已逛一逛
            pushIntroductionActivity()
        })
        login_set_phone.setOnGetCodeClickListener(OnGetCodeClickListener {
            mViewModel.sendSms()
        })
    }

    /**
     * 用户协议
     */
    private fun clickAgreenment() {
        val builder = SpannableStringBuilder()
        builder.append(login_tv_agreement.text.toString())
        // Marks characters 8 to 11 of the label text as the user-agreement link; changing the
        // layout text means updating these offsets, and offsets past its length make setSpan
        // throw.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("title", "用户协议")
                bundle.putString("url", "http://privacy.example/mregister.html")
                RouterUtil.getInstance().pushActivity(baseContext, "/home/ui/WebActivity", bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#0078FF")
                ds.isUnderlineText = false //去掉下划线
            }
        }, 8, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        // Same link styling for characters 13 to 16, which open the privacy policy page.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("title", "隐私政策")
                bundle.putString("url", "http://privacy.example/mprivacy.html")
                RouterUtil.getInstance().pushActivity(baseContext, "/home/ui/WebActivity", bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#0078FF")
                ds.isUnderlineText = false //去掉下划线
            }
        }, 13, 17, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        login_tv_agreement.highlightColor = Color.TRANSPARENT //设置点击后的高亮颜色
        // Without LinkMovementMethod the ClickableSpans would draw but would not receive taps.
        login_tv_agreement.movementMethod = LinkMovementMethod.getInstance()
        login_tv_agreement.text = builder
    }

    private fun changeButtonUI(){
        // Example: with the mobile number filled but the code null or empty, the button stays off.
        if (mViewModel.mMobileLiveData.value.isNullOrEmpty() || mViewModel.mCodeLiveData.value.isNullOrEmpty()){
            sb_login.turnOff()
        }else{
            sb_login.turnOn()
        }
    }

    /**
     * 跳转到引导页面
     */
    private fun pushIntroductionActivity(){
        // Opens the introduction screen with an int extra "step" set to 0.
        RouterUtil.getInstance().pushActivityForInt(baseContext, "/login/ui/IntroductionActivity","step",0)
    }

    override fun setStatusBar() {
        StatusBarUtil.transparent(this)
        StatusBarUtil.setStatusTextLight(this,true)
        StatusBarUtil.setRootView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        login_set_phone.destory()
    }

    override fun onBackPressed() {
        // The back press has already finished this page via super; when isLogout is set, the main
        // screen opens with index 0.
        super.onBackPressed()
        if (isLogout){
            //是否在退出登录时启动当前登录页面
            val bundle = Bundle()
            bundle.putInt("index",0)
            RouterUtil.getInstance().pushActivity(
                this, "/home/ui/MainActivity",bundle)
        }

    }
}
