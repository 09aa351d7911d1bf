package com.solnovik.module_login

import com.solnovik.screenOf
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_common.mvvm.Statue
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_view.button.SuperButton
import com.solnovik.lib_view.edittext.SuperEditText
import com.solnovik.module_login.ui.introduction.IntroductionActivity
import com.solnovik.module_login.ui.login.view.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.solnovik.TestBackend.server
import com.solnovik.lib_view.R as ViewR

/** SMS code, log in, try it: the login screen opened by its route, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Before
    fun setUp() = startApp()

    /** The login screen as the app opens it: its route with the flags the callers pass. */
    private fun openLogin(flag: String = "showTryItText", value: Boolean = false): LoginActivity {
        // Only one flag is set. The default showTryItText=false opens the plain screen.
        RouterUtil.getInstance().pushActivityForBoolean(RuntimeEnvironment.getApplication(), "/login/ui/LoginActivity", flag, value)
        return Robolectric.buildActivity(LoginActivity::class.java, nextStarted()).setup().get()
    }

    /**
     * Text goes into the inner EditText with id et_content, which the SuperEditText wraps.
     */
    private fun SuperEditText.type(text: String) = findViewById<EditText>(ViewR.id.et_content).setText(text)

    private fun SuperEditText.codeButton(): SuperButton = findViewById(ViewR.id.sb_code)

    /** Sends a code to phone from the screen and returns the code the SMS gateway stand-in got. */
    private fun sendCode(login: LoginActivity, phone: String): String {
        login.mDataBinding.loginSetPhone.type(phone)
        login.mDataBinding.loginSetPhone.codeButton().performClick()
        // HIDE_LOADING marks the end of the send-code request, so only then has the server
        // recorded a code.
        waitUntil("sms code") { login.mViewModel.uistateLiveData.value?.statue == Statue.HIDE_LOADING }
        // !! fails the test when no code was recorded for this phone.
        return server.smsCode(phone)!!
    }

    /** Ticks the agreement, types the code and taps 登录. */
    private fun logIn(login: LoginActivity, code: String) {
        // performClick toggles the box, so it is clicked only when unticked; clicking a ticked box
        // would untick it.
        if (!login.mDataBinding.loginCbAgreentment.isChecked) login.mDataBinding.loginCbAgreentment.performClick()
        login.mDataBinding.loginSetCode.type(code)
        // The button must be enabled once agreement, phone and code are filled in. The check at
        // 629 shows it stays disabled without a code.
        assertTrue(login.mDataBinding.sbLogin.isEnabled)
        login.mDataBinding.sbLogin.performClick()
    }

    @Test
    fun sendCodeChecksThePhoneThenStartsTheCountdown() {
        val login = openLogin()
        val phoneField = login.mDataBinding.loginSetPhone
        phoneField.codeButton().performClick()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        phoneField.type("1234567")
        phoneField.codeButton().performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        // A rejected phone starts no countdown, so the button stays enabled.
        assertTrue("no countdown for a bad phone", phoneField.codeButton().isEnabled)

        val phone = newPhone()
        // Null before sending, which proves the code read afterwards came from this request.
        assertNull(server.smsCode(phone))
        val code = sendCode(login, phone)
        assertTrue(code.matches(Regex("\\d{6}")))
        assertFalse("countdown running", phoneField.codeButton().isEnabled)
        assertTrue(phoneField.codeButton().text.startsWith("重新获取"))
    }

    @Test
    fun loginChecksInputsInOrder() {
        val login = openLogin()
        val vm = login.mViewModel
        // Calls the view model directly so each call shows which check fails first: agreement,
        // then empty phone, then format, then code.
        vm.login()
        assertEquals("请阅读用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        login.mDataBinding.loginCbAgreentment.performClick()
        assertTrue(vm.mAgreementCheckedLiveData.value!!)
        vm.login()
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast())
        // Ten digits, rejected as a wrong phone format.
        login.mDataBinding.loginSetPhone.type("2380013800")
        vm.login()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        login.mDataBinding.loginSetPhone.type("13800138000")
        assertFalse("login waits for a code", login.mDataBinding.sbLogin.isEnabled)
        vm.login()
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun wrongCodeShowsTheErrorThenFirstLoginOpensIntroductionAndTheNextOneMain() {
        val phone = newPhone()
        val login = openLogin()
        val code = sendCode(login, phone)
        // Chooses a code that is sure to differ from the real one.
        logIn(login, if (code == "000000") "111111" else "000000")
        waitUntil("error toast") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(SpCache.isLogin())
        assertFalse(login.isFinishing)

        logIn(login, code)
        waitUntil("login") { login.isFinishing }
        assertTrue(SpCache.isLogin())
        // The first login of a phone also sets the try flag and opens the introduction at step 0.
        assertTrue(SpCache.isTry())
        val intro = nextStarted()
        assertEquals(IntroductionActivity::class.java.name, intro.component?.className)
        assertEquals(0, intro.getIntExtra("step", -1))

        // a second login of the same phone goes to the main screen
        SpCache.logout()
        // Resolved before the second login so the comparison uses the class name from the route
        // table.
        val main = screenOf("/home/ui/MainActivity")
        val again = openLogin()
        logIn(again, sendCode(again, phone))
        waitUntil("second login") { again.isFinishing }
        assertTrue(SpCache.isLogin())
        assertEquals(main, nextStarted().component?.className)
    }

    @Test
    fun withCloseButtonLoginOnlyCloses() {
        val login = openLogin("showCloseButton", true)
        assertEquals(View.VISIBLE, login.findViewById<View>(ViewR.id.iv_back).visibility)
        assertEquals(View.GONE, login.findViewById<View>(ViewR.id.tv_right).visibility)
        logIn(login, sendCode(login, newPhone()))
        waitUntil("login") { login.isFinishing }
        assertTrue(SpCache.isLogin())
        // With showCloseButton, a successful login only finishes the screen and starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun tryItOpensIntroduction() {
        val login = openLogin("showTryItText", true)
        assertEquals(View.INVISIBLE, login.findViewById<View>(ViewR.id.iv_back).visibility)
        val tryIt = login.findViewById<TextView>(ViewR.id.tv_right)
        assertEquals(View.VISIBLE, tryIt.visibility)
        assertEquals("试一试", tryIt.text.toString())
        // Try it sets the try flag without logging in and opens the introduction at step 0.
        tryIt.performClick()
        assertTrue(SpCache.isTry())
        assertFalse(SpCache.isLogin())
        val intro: Intent = nextStarted()
        assertEquals(IntroductionActivity::class.java.name, intro.component?.className)
        assertEquals(0, intro.getIntExtra("step", -1))
    }
}
