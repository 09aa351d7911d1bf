/*
 * Collects a name, phone and address. The screen either saves the address and then claims
 * material, or adds or updates an address for the screen that opened it. init reads the route
 * extras, prefills the view model's live data, asks for location permission and starts a location
 * lookup whose result seeds the region picker. The confirm button calls add or update on the view
 * model. The observers in registObserver react to each success, either chaining into receive and
 * leaving for the main screen or returning the entered fields with RESULT_OK. The type extra
 * chooses which path runs.
 */
package com.solnovik.module_personal.view.address

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.location.BDLocationService
import com.solnovik.lib_common.location.BaiDuLocation
import com.solnovik.lib_common.location.BaiDuLocationListener
import com.solnovik.lib_common.manager.ActivityManager
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_view.button.SuperButton
import com.solnovik.module_personal.R
import com.solnovik.module_personal.databinding.PersonalActivityAddAddressBinding
import com.solnovik.module_personal.view.address.viewmodel.AddressViewModel
import com.tbruyelle.rxpermissions3.RxPermissions

@Route(path = "/personal/view/AddAddressActivity")
class AddAddressActivity : BaseVMActivity<AddressViewModel, PersonalActivityAddAddressBinding>() {

    /**
     * Filled from the "hideNo" extra by the syringe class when init calls inject; when true it
     * hides the not-receive option.
     */
    @JvmField
    var hideNo: Boolean = false
    private var mProvince: String = ""
    private var mCity: String = ""
    private var mArea: String = ""
    private var mFullAddr: String = ""

    /**
     * 0 means add then claim, 2 means update the address with id, and any other value adds and
     * returns a result.
     */
    var type: Int = 0

    @JvmField
    var isBanner: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.personal_activity_add_address
    }

    override fun init() {
        // Must run before hideNo and isBanner are read, since this call is what copies them from
        // the extras.
        ARouter.getInstance().inject(this)
        if (hideNo) {
            findViewById<TextView>(R.id.personal_tv_not_receive).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.personal_tv_not_receive).visibility = View.VISIBLE
        }
        // Absent extras give null here, and that null is put into the live data.
        mArea1 = intent.getStringExtra("area")
        mFullAddr1 = intent.getStringExtra("fullAddr")
        mTel = intent.getStringExtra("tel")
        mName = intent.getStringExtra("name")
        id = intent.getIntExtra("id", 0)
        isGetMaterial = intent.getBooleanExtra("isGetMaterial", false)
        mViewModel.mNameLiveData.value = mName
        mViewModel.mTelLiveData.value = mTel
        mViewModel.mAreaLiveData.value = mArea1
        mViewModel.mFullAddrLiveData.value = mFullAddr1
        type = intent.getIntExtra("type", 0)
        // Any non-zero type hides the option again, overriding hideNo, and relabels the confirm
        // button.
        if (type != 0) {
            findViewById<TextView>(R.id.personal_tv_not_receive).visibility = View.GONE
            findViewById<SuperButton>(R.id.personal_btn_receive).text = "保存"
        }
        mDataBinding.viewModel = mViewModel
        registObserver()
        // request emits one boolean, true only if every listed permission is granted; only then
        // does the location lookup start.
        RxPermissions(this)
            .request(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).subscribe {
                if (it) {
                    startLoaction()
                } else {
                    showToast("请打开定位权限，以便获取您当前的位置")
                }
            }
    }

    private fun registObserver() {
        mViewModel.mAddSuccessLiveData.observe(this, Observer {
            if (it) {
                // Example: with type 0 a successful add triggers receive, which the next observer
                // handles; with type 1 the screen finishes at once and passes back isGetMaterial.
                if (type == 0) {
                    mViewModel.receive()
                } else {
                    val intent = Intent().apply {
                        putExtra("isGetMaterial", isGetMaterial)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        })
        mViewModel.mReceiveSuccessLiveData.observe(this, Observer {
            if (it && type == 0) {
                showToast("领取成功")
                // With isBanner, killBeforeActivity gets this class and "ReceiveMaterialActivity"
                // and the screen closes; otherwise killBeforeActivityWithoutMainActivity runs and
                // MainActivity is opened before closing.
                if (isBanner) {
                    ActivityManager.getInstance()
                        .killBeforeActivity(this.javaClass, "ReceiveMaterialActivity")
                    finish()
                } else {
                    ActivityManager.getInstance().killBeforeActivityWithoutMainActivity(this.javaClass)
                    RouterUtil.getInstance()
                        .pushActivity(baseContext, "/home/ui/MainActivity")
                    finish()
                }
            }
        })
        mViewModel.mUpdateSuccessLiveData.observe(this, Observer {
            if (it) {
                val intent = Intent().apply {
                    // toString() on a null live-data value gives the text "null", so an unset
                    // field is returned as "null".
                    putExtra("area", mViewModel.mAreaLiveData.value.toString())
                    putExtra("fullAddr", mViewModel.mFullAddrLiveData.value.toString())
                    putExtra("tel", mViewModel.mTelLiveData.value.toString())
                    putExtra("name", mViewModel.mNameLiveData.value.toString())
                    putExtra("id", id)
                    putExtra("isGetMaterial", isGetMaterial)
                }
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        })
    }

    /**
     * Stays null until the first successful location callback, so the picker gets null if
     * permission was refused or no fix has arrived yet.
     */
    private var mBdLocation: BaiDuLocation? = null
    var isGetMaterial = false
    var id = 0
    private var mArea1: String? = ""
    private var mFullAddr1: String? = ""
    private var mTel: String? = ""
    private var mName: String? = ""
    /**
     * Each success replaces the stored location, while failures are only logged and the previous
     * value stays.
     */
    private fun startLoaction() {
        val bdLocationService = BDLocationService(baseContext)
        bdLocationService.registerListener(object : BaiDuLocationListener() {
            override fun onSuccess(bdLocation: BaiDuLocation) {
                mBdLocation = bdLocation
            }

            override fun onFailure(code: Int, msg: String) {
                Log.d("TAG", "code=$code,msg=$msg")
            }

        })
        bdLocationService.start()
    }

    fun onViewClick(v: View) {
        when (v.id) {
            R.id.personal_tv_address -> {
                // The dialog starts from the last selection, which is empty strings on the first
                // open.
                val addressSelectDialog = AddressSelectDialog(mProvince, mCity, mArea, mBdLocation)
                addressSelectDialog.setOnAddressSelectListener(object : AddressSelectDialog.OnAddressSelectListener {
                    override fun onSelect(province: String, city: String, area: String, fullAddress: String) {
                        mProvince = province
                        mCity = city
                        mArea = area
                        mFullAddr = fullAddress
                        // The parts are joined without separators, so province A, city B and area
                        // C show as ABC.
                        findViewById<TextView>(R.id.personal_tv_address).text = province + city + area
                        findViewById<EditText>(R.id.personal_et_fulladdress).text = Editable.Factory.getInstance().newEditable(fullAddress)
                    }
                })
                addressSelectDialog.show(supportFragmentManager, "")
            }
            // Leaves without claiming: it calls killBeforeActivityWithoutMainActivity and opens
            // MainActivity before closing.
            R.id.personal_tv_not_receive -> {//暂时不领取
                ActivityManager.getInstance().killBeforeActivityWithoutMainActivity(this.javaClass)
                RouterUtil.getInstance()
                    .pushActivity(baseContext, "/home/ui/MainActivity")
                finish()
            }
            R.id.personal_btn_receive -> {//确认领取
                // Only type 2 updates; types 0 and 1 both add, and the add observer decides what
                // follows.
                if (type != 2) {
                    mViewModel.add()
                } else {
                    mViewModel.update(id)
                }
            }
        }
    }
}
