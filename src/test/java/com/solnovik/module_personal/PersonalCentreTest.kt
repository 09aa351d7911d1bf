/*
 * Covers the personal centre fragment and the settings, feedback, about and user-info screens
 * under Robolectric against TestBackend. setUp only starts the app logged out; each test logs in
 * where it needs a user, and the feedback and about tests run without one. Screens are opened by
 * route, and the intents they start are compared by class name. Saved state is checked through
 * SpCache, the clipboard, the cache directory or direct backend calls. showCentre hosts the centre
 * fragment in a bare AppCompatActivity, so a fresh fragment can be built after the login state
 * changes.
 */
package com.solnovik.module_personal

import android.app.Activity
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.solnovik.TestBackend
import com.solnovik.screenOf
import com.solnovik.lib_common.base.Keys
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_router.PersonalRouter
import com.solnovik.lib_util.util.CommonUtil
import com.solnovik.module_personal.view.AboutActivity
import com.solnovik.module_personal.view.EditInfoActivity
import com.solnovik.module_personal.view.FeedBackActivity
import com.solnovik.module_personal.view.SettingActivity
import com.solnovik.module_personal.view.UserInfoSettingActivity
import com.solnovik.module_personal.view.address.repository.PersonalRepository
import com.solnovik.module_personal.view.fragment.PersonalCenterFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The personal centre, settings, feedback, about and user info against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PersonalCentreTest {

    @Before
    fun setUp() = startApp()

    @Test
    fun centreShowsTheUserOrThePlaceholderAndOpensItsEntries() {
        // login returns the 11-digit phone it registered.
        val phone = login()
        // With a read total of 2, the logged-in centre shows its red dot.
        SpCache.saveReadTotal(2)
        var centre = showCentre()
        // The name is a fixed prefix plus the phone from index 7, its last four digits; for
        // 13123456789 that is 6789.
        waitUntil("user name") { centre.text(R.id.tv_name) == "用户" + phone.substring(7) }
        assertEquals(View.VISIBLE, centre.requireView().findViewById<View>(R.id.personal_v_red_point).visibility)

        val entries = mapOf(
            R.id.ll_setting to screenOf(PersonalRouter.SettingActivity),
            R.id.constraint_collect to screenOf(PersonalRouter.CollectActivity),
            R.id.ll_my_modelessay to screenOf(PersonalRouter.MyModelEssayActivity),
            R.id.ll_my_method to screenOf("/method/view/MyMethodActivity"),
            R.id.constraint_moxie to screenOf("/moxie/ui/MoxieHistoryActivity"),
        )
        // Each entry must start its route's screen; nextStarted removes the intent, so each click
        // is checked on its own.
        for ((id, screen) in entries) {
            centre.requireView().findViewById<View>(id).performClick()
            assertEquals(screen, nextStarted().component!!.className)
        }
        centre.requireView().findViewById<View>(R.id.iv_avatar).performClick()
        val userInfo = nextStarted()
        assertEquals(UserInfoSettingActivity::class.java.name, userInfo.component!!.className)
        // The avatar opens user info and passes the shown name as username.
        assertEquals("用户" + phone.substring(7), userInfo.getStringExtra("username"))

        // copy the PC address
        centre.requireView().findViewById<View>(R.id.ll_computer).performClick()
        // Copying is confirmed in a dialog first; after that the clipboard holds the address text
        // shown in tv_copy.
        confirmDialog()
        assertEquals(centre.text(R.id.tv_copy), clipboardText())

        // logged out: the placeholder, no red dot
        SpCache.logout()
        SpCache.saveReadTotal(0)
        // A fresh fragment reads the logged-out state from the start.
        centre = showCentre()
        assertEquals("", centre.text(R.id.tv_name))
        assertEquals(View.GONE, centre.requireView().findViewById<View>(R.id.personal_v_red_point).visibility)
    }

    @Test
    fun settingsClearTheCacheLogOutAndCancelTheAccount() {
        login()
        // 4096 bytes in the cache directory show as 4.00KB, which is 4096 / 1024 with two
        // decimals.
        File(app.cacheDir, "page.bin").writeBytes(ByteArray(4096))
        var settings = open<SettingActivity>(PersonalRouter.SettingActivity)
        assertEquals("4.00KB", settings.findViewById<TextView>(R.id.tv_cache).text.toString())
        click(settings, R.id.cl_clear)
        // Clearing deletes the file, and the label switches to the 0K form.
        assertEquals("0K", settings.findViewById<TextView>(R.id.tv_cache).text.toString())
        assertFalse(File(app.cacheDir, "page.bin").exists())
        click(settings, R.id.cl_feedback)
        assertEquals(FeedBackActivity::class.java.name, nextStarted().component!!.className)
        click(settings, R.id.cl_about)
        assertEquals(AboutActivity::class.java.name, nextStarted().component!!.className)

        val loginScreen = screenOf("/login/ui/LoginActivity")
        click(settings, R.id.tv_exit)
        // After the confirmed logout, the session is gone, the login screen is started with
        // isLogout, and settings finishes.
        confirmDialog()
        assertFalse(SpCache.isLogin())
        val loginIntent = nextStarted()
        assertEquals(loginScreen, loginIntent.component!!.className)
        assertTrue(loginIntent.getBooleanExtra("isLogout", false))
        assertTrue(settings.isFinishing)

        // cancel the account: the user and its token go
        login()
        // The token is kept so it can be presented again after the account is cancelled.
        val token = SpCache.getToken()!!
        settings = open(PersonalRouter.SettingActivity)
        click(settings, R.id.cl_cancel_account)
        confirmDialog()
        // Cancelling waits on the backend, so the test waits until SpCache is logged out.
        waitUntil("account cancelled") { !SpCache.isLogin() }
        assertEquals(loginScreen, nextStarted().component!!.className)
        SpCache.saveToken(token)
        // With the old token put back, the user query gets the asserted message instead of a user.
        assertEquals("请先登录", call("/manager/v1/user").getString("message"))
    }

    @Test
    fun feedbackIsRefusedWhenEmptyKeptTo500AndSent() {
        val feedback = open<FeedBackActivity>(PersonalRouter.FeedBackActivity)
        // An empty submit only shows a toast and leaves the screen open.
        click(feedback, R.id.tv_upload)
        assertEquals("请输入意见反馈内容", ShadowToast.getTextOfLatestToast())
        assertFalse(feedback.isFinishing)

        val content = feedback.findViewById<EditText>(R.id.edit_content)
        // When the field is at 500 characters with the cursor at the end, one more insert is
        // dropped, so the length stays 500 and the counter reads 500/500.
        content.setText("反".repeat(500))
        content.setSelection(500)
        content.text.insert(500, "馈")
        assertEquals(500, content.text.length)
        assertEquals("500/500", feedback.findViewById<TextView>(R.id.textCount).text.toString())

        content.setText("希望多一些申论题目")
        click(feedback, R.id.tv_upload)
        // Sending finishes the screen once the backend answers.
        waitUntil("feedback sent") { feedback.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheAgreement() {
        val about = open<AboutActivity>(PersonalRouter.AboutActivity)
        // The version label is v, a space, and the app's version name.
        assertEquals("v " + CommonUtil.getAppVersionName(app), about.findViewById<TextView>(R.id.tv_version).text.toString())
        val web = screenOf("/home/ui/WebActivity")
        val text = about.findViewById<TextView>(R.id.about)
        val spanned = text.text as Spanned
        // Taps the clickable span that starts at offset 2 of the about text; first throws if no
        // span starts there.
        spanned.getSpans(0, spanned.length, ClickableSpan::class.java).first { spanned.getSpanStart(it) == 2 }.onClick(text)
        val page = nextStarted()
        assertEquals(web, page.component!!.className)
        assertEquals("用户协议", page.getStringExtra("title"))
    }

    @Test
    fun userInfoEditsTheNicknameAndUploadsTheAvatar() {
        login()
        // The screen shows the nickname passed in the extras.
        val user = open<UserInfoSettingActivity>(PersonalRouter.UserInfoSettingActivity,
            Bundle().apply { putString("username", "旧昵称"); putString("avatar", "") })
        assertEquals("旧昵称", user.findViewById<TextView>(R.id.tv_nickname).text.toString())

        click(user, R.id.cl_address)
        assertEquals(screenOf(PersonalRouter.AddressListActivity), nextStarted().component!!.className)

        // nickname
        click(user, R.id.cl_nickname)
        // The nickname editor is opened for a result under Keys.requestUpdateNickName.
        val toEdit = shadowOf(user).nextStartedActivityForResult
        assertEquals(Keys.requestUpdateNickName, toEdit.requestCode)
        val edit = launch<EditInfoActivity>(toEdit.intent)
        edit.findViewById<EditText>(R.id.editText).setText("写作达人")
        // The toolbar's right action saves, and the editor finishes with RESULT_OK once the name
        // is stored.
        click(edit, com.solnovik.lib_view.R.id.tv_right)
        waitUntil("nickname saved") { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        // Handing the result back updates the shown nickname, and the repository read then
        // confirms that the backend stored it.
        shadowOf(user).receiveResult(toEdit.intent, Activity.RESULT_OK, shadowOf(edit).resultIntent)
        assertEquals("写作达人", user.findViewById<TextView>(R.id.tv_nickname).text.toString())
        assertEquals("写作达人", runBlocking { PersonalRepository().requestUserInfo() }.data!!.name)

        // avatar from the camera: request code 910, uploaded, and no OCR upload (909 is BaseVMActivity's)
        click(user, R.id.cl_avatar)
        // Takes the first option of the picker dialog, which starts a capture for a result.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_first).performClick()
        val camera = shadowOf(user).nextStartedActivityForResult
        assertEquals(910, camera.requestCode)
        // A 512-byte file in the cache serves as the captured photo; path and compressPath both
        // point at it.
        val photo = File(app.cacheDir, "avatar.png").apply { writeBytes(ByteArray(512) { it.toByte() }) }
        val media = LocalMedia().apply { path = photo.path; compressPath = photo.path }
        // PictureSelector.putIntentResult packs the media list into the result intent the screen
        // receives.
        shadowOf(user).receiveResult(camera.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(arrayListOf(media)))
        // The upload is done once mUpdateAvatar holds a value, and mOcrLiveData must still be
        // empty.
        waitUntil("avatar uploaded") { user.mViewModel.mUpdateAvatar.value != null }
        assertNull(user.mViewModel.mOcrLiveData.value)
        val avatar = runBlocking { PersonalRepository().requestUserInfo() }.data!!.avatar
        // The stored avatar must sit under the backend's files/ path; the assertion message shows
        // the actual value on failure.
        assertTrue(avatar, avatar.startsWith(TestBackend.server.baseUrl() + "files/"))
    }

    /**
     * Builds the centre fresh in a bare AppCompatActivity. The fragment comes from its ARouter
     * route and is added with commitNow, so its view exists when this returns.
     */
    private fun showCentre(): PersonalCenterFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ARouter.getInstance().build(PersonalRouter.PersonalCenterFragment).navigation() as PersonalCenterFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Reads a text view in the fragment; requireView throws if the fragment has no view.
     */
    private fun Fragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()
}
