/*
 * Backs a phone-number login screen: the view fills the mobile, code and agreement LiveData, and
 * sendSms and login check those values, posting a toast through uistateLiveData for the first
 * failed check. Valid input starts a coroutine through launch with a dialog shown, builds a
 * request param and calls the lazily created LoginRepository on the IO dispatcher. A successful
 * login saves the access token in SpCache before publishing the user.
 */
package com.solnovik.module_login.ui.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_common.ext.launch
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.lib_common.mvvm.UiStateChange
import com.solnovik.lib_util.ext.isMobile
import com.solnovik.module_login.bean.LoginBean
import com.solnovik.module_login.postparam.LoginParam
import com.solnovik.module_login.postparam.SendSmsCodeParam
import com.solnovik.module_login.ui.login.repository.LoginRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginViewModel : BaseViewModel() {
    val mMobileLiveData = MutableLiveData<String>()
    val mCodeLiveData = MutableLiveData<String>()
    /**
     * Starts at false, so the non-null assertion in login does not throw before the view has
     * touched the checkbox.
     */
    val mAgreementCheckedLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Set only after the token is saved, so observers can treat a value here as logged in.
     */
    val mLoginSuccessLiveData = MutableLiveData<LoginBean?>()
    private val loginRepository by lazy {
        LoginRepository()
    }


    /**
     * 发送验证码网络请求方法
     * 返回一个boolean，用于标明是否发送请求
     */
    fun sendSms(): Boolean {

        // An empty number and a malformed number get different toasts, and both end at the false
        // return.
        if (mMobileLiveData.value.isNullOrEmpty()) {
            uistateLiveData.value = UiStateChange.toast("请输入手机号")
        } else if (mMobileLiveData.value.toString().isMobile()) {
            // 发送请求
            launch(isShowDialog = true, {
                val sendSmsCodeParam = SendSmsCodeParam()
                sendSmsCodeParam.apply {
                    account = mMobileLiveData.value.toString()
                    captchaType = SendSmsCodeParam.CAPTCHATYPE_ULR
                }
                withContext(Dispatchers.IO) {
                    loginRepository.sendCode(sendSmsCodeParam)
                }

            })
            // Returned as soon as the coroutine is launched, before the send has finished or
            // failed.
            return true
        } else {
            uistateLiveData.value = UiStateChange.toast("请输入正确的手机号")
        }
        return false
    }

    /**
     * 登录的网络请求方法
     */
    fun login() {

        // Only the first unmet condition is reported, in this order: agreement, number present,
        // number format, code present.
        if (mAgreementCheckedLiveData.value!!.not()) {
            uistateLiveData.value = UiStateChange.toast("请阅读用户协议和隐私政策")
        } else if (mMobileLiveData.value.isNullOrEmpty()) {
            uistateLiveData.value = UiStateChange.toast("请输入手机号")
        } else if (mMobileLiveData.value.toString().isMobile().not()) {
            uistateLiveData.value = UiStateChange.toast("请输入正确的手机号")
        } else if (mCodeLiveData.value.isNullOrEmpty()) {
            uistateLiveData.value = UiStateChange.toast("请输入验证码")
        } else {
            // 执行登录
            launch(isShowDialog = true, {
                val loginParam = LoginParam()
                loginParam.apply {
                    account = mMobileLiveData.value
                    code = mCodeLiveData.value
                    authType = LoginParam.AUTHTYPE_MC
                }
                val result = withContext(Dispatchers.IO) {
                    loginRepository.login(loginParam)
                }
                val loginUser = result.data
                // Saved before the LiveData update, so an observer reacting to success can already
                // read the token.
                SpCache.saveToken(loginUser!!.accessToken)
                mLoginSuccessLiveData.value = loginUser
            })
        }
    }
}
