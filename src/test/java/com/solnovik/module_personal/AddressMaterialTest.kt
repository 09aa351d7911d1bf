/*
 * Drives the address, region-dialog, material-claim and logistics screens under Robolectric
 * against TestBackend as a freshly logged-in user, with location permission granted and a fixed
 * location supplied through a system property. Each test opens a screen by route or from the
 * intent the previous screen queued, builds it with launch, and passes activity results back by
 * hand with receiveResult, because Robolectric neither starts activities nor routes results
 * between them. Network-backed changes are awaited with waitUntil, and backend state is checked
 * directly with call. The helpers at the end pick region-wheel items by their text.
 */
package com.solnovik.module_personal

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.baidu.location.LocationClient
import com.contrarywind.view.WheelView
import com.solnovik.TestBackend
import com.solnovik.lib_common.base.Keys
import com.solnovik.lib_common.bean.BannerInformation
import com.solnovik.lib_router.PersonalRouter
import com.solnovik.lib_view.button.SuperButton
import com.solnovik.lib_view.recyclerview.RecyclerViewEmptySupport
import com.solnovik.module_personal.view.LogisticsActivity
import com.solnovik.module_personal.view.LogisticsMaterialActivity
import com.solnovik.module_personal.view.ReceiveMaterialActivity
import com.solnovik.module_personal.view.UserInfoSettingActivity
import com.solnovik.module_personal.view.address.AddAddressActivity
import com.solnovik.module_personal.view.address.AddressListActivity
import com.solnovik.module_personal.view.address.AddressSelectDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Addresses, the region dialog, claiming the book and the logistics list. */
@RunWith(RobolectricTestRunner::class)
class AddressMaterialTest {

    @Before
    fun setUp() {
        startApp()
        login()
        // Grants both location permissions before any screen opens, for the region dialog's
        // use-location step in the first test.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // LocationClient gets a fixed comma-separated reading; the edit step expects its province,
        // city and district as the region, and its last two fields joined as the street detail.
        System.setProperty(LocationClient.LOCATION_PROPERTY, "22.54,113.93,广东省,深圳市,南山区,科技园路,1号")
    }

    @After
    fun tearDown() {
        // Clears the fixed location so it does not carry into other test classes.
        System.clearProperty(LocationClient.LOCATION_PROPERTY)
        // Restores the review delay that the material test sets to 0: the backend.reviewDelayMs
        // property if given, else 10,000 ms.
        TestBackend.server.setReviewDelayMillis(java.lang.Long.getLong("backend.reviewDelayMs", 10_000L))
    }

    @Test
    fun addressIsAddedWithTheRegionDialogThenEditedFromTheLocation() {
        val list = open<AddressListActivity>(PersonalRouter.AddressListActivity)
        val addButton = list.findViewById<SuperButton>(R.id.tv_addAddress)
        // The add button is visible only while the list is empty, as the GONE check after the
        // first row confirms, so waiting on it waits out the first load.
        waitUntil("empty list") { addButton.visibility == View.VISIBLE }
        assertEquals("添加新地址", addButton.text.toString())
        addButton.performClick()
        // The list starts the form for a result under Keys.requestUpdateAddress; the test takes
        // that queued intent and builds the form itself.
        val toAdd = shadowOf(list).nextStartedActivityForResult
        assertEquals(Keys.requestUpdateAddress, toAdd.requestCode)
        val add = launch<AddAddressActivity>(toAdd.intent)

        // empty fields are refused in form order
        click(add, R.id.personal_btn_receive)
        assertEquals("请输入收货人", ShadowToast.getTextOfLatestToast())
        add.findViewById<EditText>(R.id.personal_et_name).setText("张三")
        add.findViewById<EditText>(R.id.personal_et_tel).setText("13812345678")
        // With name and phone filled, the region is the next empty field, so the refusal moves on
        // to it.
        click(add, R.id.personal_btn_receive)
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast())

        // region dialog: province, city and area from the stand-in's regions
        val dialog = openRegionDialog(add)
        // The dialog opens on the located region before any wheel is moved.
        assertTrue(dialog.text(R.id.personal_tv_location).startsWith("广东省深圳市南山区"))
        // Wheels are picked top-down, and pick idles the looper after each one, so each lower
        // wheel holds the items for the choice above it before it is searched.
        dialog.pick(R.id.personal_wheel_provice, "江苏省")
        dialog.pick(R.id.personal_wheel_city, "苏州市")
        dialog.pick(R.id.personal_wheel_area, "虎丘区")
        dialog.requireView().findViewById<View>(R.id.personal_tv_confirm).performClick()
        // Confirming writes the three picked names, joined with no separator, into the form's
        // region field.
        assertEquals("江苏省苏州市虎丘区", add.findViewById<TextView>(R.id.personal_tv_address).text.toString())
        add.findViewById<EditText>(R.id.personal_et_fulladdress).setText("干将路8号")
        click(add, R.id.personal_btn_receive)
        // The form finishes only after the save goes through, so isFinishing marks the save.
        waitUntil("address added") { add.isFinishing }
        // Hands the form's result to the list, which reloads on it; the row count below waits for
        // that reload.
        shadowOf(list).receiveResult(toAdd.intent, Activity.RESULT_OK, shadowOf(add).resultIntent)
        val rows = list.findViewById<RecyclerViewEmptySupport>(R.id.recyclerView)
        waitUntil("list reloaded") { rows.adapter!!.itemCount == 1 }
        // The row joins region and street detail, here the three picked names followed by the
        // typed detail.
        assertEquals("江苏省苏州市虎丘区干将路8号", row(rows, 0).findViewById<TextView>(R.id.tv_address).text.toString())
        assertEquals(View.GONE, addButton.visibility)

        // edit: prefilled, region taken from the location
        row(rows, 0).findViewById<View>(R.id.iv_edit).performClick()
        val toEdit = shadowOf(list).nextStartedActivityForResult
        val edit = launch<AddAddressActivity>(toEdit.intent)
        // Idles so the form's prefill from the edit intent is applied before the fields are read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("张三", edit.findViewById<EditText>(R.id.personal_et_name).text.toString())
        assertEquals("保存", edit.findViewById<TextView>(R.id.personal_btn_receive).text.toString())
        edit.findViewById<EditText>(R.id.personal_et_name).setText("李四")
        // Choosing the location instead of the wheels replaces the region and also overwrites the
        // street detail from the fixed reading.
        openRegionDialog(edit).requireView().findViewById<View>(R.id.personal_tv_use_location).performClick()
        assertEquals("广东省深圳市南山区", edit.findViewById<TextView>(R.id.personal_tv_address).text.toString())
        assertEquals("科技园路1号", edit.findViewById<EditText>(R.id.personal_et_fulladdress).text.toString())
        click(edit, R.id.personal_btn_receive)
        waitUntil("address updated") { edit.isFinishing }
        shadowOf(list).receiveResult(toEdit.intent, Activity.RESULT_OK, shadowOf(edit).resultIntent)
        assertEquals("李四", row(rows, 0).findViewById<TextView>(R.id.tv_name).text.toString())
        // The backend still holds exactly one address, so saving the edit updated the record
        // rather than adding a second, and its area is the located region.
        val saved = call("/replication-center/v1/address?pageNumber=1&pageSize=10").getJSONObject("data").getJSONArray("dataList")
        assertEquals(1, saved.length())
        assertEquals("广东省深圳市南山区", saved.getJSONObject(0).getString("area"))
    }

    @Test
    fun materialIsClaimedThroughAnAddressAndLogisticsCopiesTheTappedNumber() {
        // No review delay here, so the backend's delayed steps cannot run into waitUntil's
        // 10-second deadline.
        TestBackend.server.setReviewDelayMillis(0)
        // user info → logistics: nothing claimed yet
        val user = open<UserInfoSettingActivity>(PersonalRouter.UserInfoSettingActivity,
            Bundle().apply { putString("username", "u"); putString("avatar", "") })
        click(user, R.id.cl_logistics)
        // The material screen is started asynchronously after the tap, so the test waits until an
        // intent is queued.
        waitUntil("material list") { shadowOf(app).peekNextStartedActivity() != null }
        val getMaterial = launch<LogisticsMaterialActivity>(nextStarted())
        // Claiming opens the address list for a result, and the material screen finishes itself,
        // as the next assertion checks.
        click(getMaterial, R.id.login_sb_receiving)
        val list = launch<AddressListActivity>(shadowOf(getMaterial).nextStartedActivityForResult.intent)
        assertTrue(getMaterial.isFinishing)

        // claim mode without an address: add one, then 确认领取
        val button = list.findViewById<SuperButton>(R.id.tv_addAddress)
        waitUntil("empty list") { button.visibility == View.VISIBLE }
        button.performClick()
        val toAdd = shadowOf(list).nextStartedActivityForResult
        val add = launch<AddAddressActivity>(toAdd.intent)
        add.findViewById<EditText>(R.id.personal_et_name).setText("王五")
        add.findViewById<EditText>(R.id.personal_et_tel).setText("13900001111")
        // The region is written straight into the field, skipping the dialog that the first test
        // covers.
        add.findViewById<TextView>(R.id.personal_tv_address).text = "北京市北京市海淀区"
        add.findViewById<EditText>(R.id.personal_et_fulladdress).setText("中关村大街1号")
        click(add, R.id.personal_btn_receive)
        waitUntil("address added") { add.isFinishing }
        shadowOf(list).receiveResult(toAdd.intent, Activity.RESULT_OK, shadowOf(add).resultIntent)
        // In claim mode the same button switches to the claim label once the list holds the new
        // address; both are awaited so the click claims with that address.
        waitUntil("claim button") { button.text.toString() == "确认领取" && list.itemAddressAdapter.data.size == 1 }
        button.performClick()
        waitUntil("claimed") { list.isFinishing }
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast())

        // logistics: the book with its tracking number; copy copies the tapped row's number
        val logistics = launch<LogisticsActivity>(nextStarted())
        // singleOrNull gives null for zero or several items, so this holds only once exactly one
        // item carries a tracking number.
        waitUntil("book shipped") { logistics.itemLogisticsAdapter.data.singleOrNull()?.trackNo != null }
        val book = logistics.itemLogisticsAdapter.data[0]
        assertEquals("申论摹写训练手册（纸质版）", book.name)
        val rows = logistics.findViewById<RecyclerViewEmptySupport>(R.id.recyclerView)
        row(rows, 0).findViewById<View>(R.id.tv_copy).performClick()
        confirmDialog()
        assertEquals(book.trackNo, clipboardText())
        // Two copies that differ only in trackNo show that copying reads the tapped row: row 1
        // must yield SF0002, not the first row's number.
        logistics.itemLogisticsAdapter.setNewInstance(mutableListOf(book.copy(trackNo = "SF0001"), book.copy(trackNo = "SF0002")))
        row(rows, 1).findViewById<View>(R.id.tv_copy).performClick()
        confirmDialog()
        assertEquals("SF0002", clipboardText())
        // Posting the book claim again directly must answer with code 0002.
        assertEquals("0002", call("/replication-center/v1/book", "{}").getString("code"))
    }

    @Test
    fun bannerMaterialWithoutAnAddressGoesToTheAddressFormAndIsClaimedOnce() {
        val banner = BannerInformation(null, 0, 1, "免费领取资料", 3, null, null)
        val receive = open<ReceiveMaterialActivity>(PersonalRouter.ReceiveMaterialActivity, Bundle().apply { putParcelable("bannerInfo", banner) })
        val button = receive.findViewById<SuperButton>(R.id.personal_sb_receive)
        waitUntil("claim state") { button.visibility == View.VISIBLE }
        button.performClick()
        // With no saved address, the claim goes straight to the address form.
        waitUntil("address list asked") { shadowOf(app).peekNextStartedActivity() != null }
        val toAdd = nextStarted()
        // The form intent carries hideNo and isBanner, and with them the form hides its
        // not-receive option, as the next check shows.
        assertTrue(toAdd.getBooleanExtra("hideNo", false) && toAdd.getBooleanExtra("isBanner", false))
        val add = launch<AddAddressActivity>(toAdd)
        assertEquals(View.GONE, add.findViewById<View>(R.id.personal_tv_not_receive).visibility)
        add.findViewById<EditText>(R.id.personal_et_name).setText("赵六")
        add.findViewById<EditText>(R.id.personal_et_tel).setText("13700002222")
        add.findViewById<TextView>(R.id.personal_tv_address).text = "上海市上海市徐汇区"
        add.findViewById<EditText>(R.id.personal_et_fulladdress).setText("漕溪北路2号")
        click(add, R.id.personal_btn_receive)
        // In banner mode the form itself claims and finishes, with the same success toast as the
        // list claim.
        waitUntil("claimed") { add.isFinishing }
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast())
        // Reloads the claim state through the view model so the button reflects the claim.
        receive.mViewModel.receiveMaterialListBean()
        waitUntil("claimed state") { button.text.toString() == "您已领取" }
        // Once claimed, the button is disabled, so the material cannot be claimed again from it.
        assertFalse(button.isEnabled)
    }

    /**
     * Opens the region dialog on the form and returns it once its regions are loaded. The looper
     * is idled before the click so the form's pending work has run, and after it so the dialog
     * fragment is attached; last() takes the most recently added dialog.
     */
    private fun openRegionDialog(activity: AddAddressActivity): AddressSelectDialog {
        shadowOf(android.os.Looper.getMainLooper()).idle()
        click(activity, R.id.personal_tv_address)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<AddressSelectDialog>().last()
        waitUntil("regions") { dialog.wheel(R.id.personal_wheel_area).adapter.itemsCount > 0 }
        return dialog
    }

    private fun AddressSelectDialog.wheel(id: Int) = requireView().findViewById<WheelView>(id)

    private fun AddressSelectDialog.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /**
     * Selects the item whose text equals name; first throws NoSuchElementException if nothing
     * matches, which fails the test before the wheel moves.
     */
    private fun AddressSelectDialog.pick(id: Int, name: String) {
        val wheel = wheel(id)
        // The index is found through the adapter; onItemSelected is then called explicitly so the
        // dialog reacts as it would to a user scroll.
        wheel.currentItem = (0 until wheel.adapter.itemsCount).first { wheel.adapter.getItem(it) == name }
        wheel.onItemSelected()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}
