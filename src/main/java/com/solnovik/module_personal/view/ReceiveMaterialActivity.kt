/*
 * Shows the item a banner offers and lets the user claim it. The banner object comes from the
 * intent, and its name and image fill the title and header. Each time the screen resumes, the
 * personal model fetches the claimed-material list, and its observer switches the receive button
 * on or off. Pressing the button asks the address view model for the address list. That observer
 * then opens either the address list or the add-address screen. `init` must inject the extras
 * before anything reads `bannerInfo`.
 */
package com.solnovik.module_personal.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.target.ImageViewTarget
import com.solnovik.lib_common.aop.login.CheckLogin
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.bean.BannerInformation
import com.solnovik.lib_common.imageloader.ImageLoader
import com.solnovik.lib_common.mvvm.stateCallback.ListDataUiState
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_util.ext.getViewHeight
import com.solnovik.lib_view.button.SuperButton
import com.solnovik.lib_view.titlebar.CustomTitleBar
import com.solnovik.module_personal.R
import com.solnovik.module_personal.bean.AddressBean
import com.solnovik.module_personal.bean.MaterialListBean
import com.solnovik.module_personal.databinding.PersonalActivityReceiveMaterialBinding
import com.solnovik.module_personal.view.address.viewmodel.AddressViewModel
import com.solnovik.module_personal.view.address.viewmodel.PersonalModel

/**
 * banner广告传递的领取宣传品界面
 */
@Route(path = "/personal/view/ReceiveMaterialActivity")
class ReceiveMaterialActivity : BaseVMActivity<PersonalModel, PersonalActivityReceiveMaterialBinding>() {

    // Filled in from the intent by the ARouter syringe
    @JvmField
    var bannerInfo: BannerInformation? = null

    /**
     * A second view model beside the base class's `mViewModel`, and it owns the address list. It
     * is assigned only in `init`, so any access before `init` throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var mAddressViewModel : AddressViewModel

    override fun getLayoutId(): Int {
        return R.layout.personal_activity_receive_material
    }

    override fun init() {
        // Fills `bannerInfo` from the intent. It has to run before the title and image lines
        // below; without it the title is set to null and no image loads.
        ARouter.getInstance().inject(this)
        val customTitleBar = findViewById<CustomTitleBar>(R.id.personal_title_layout)
        customTitleBar.setTitle(bannerInfo?.name)

        // Built through `ViewModelProvider` with this activity as owner, so it is scoped to this
        // screen's lifecycle.
        mAddressViewModel = ViewModelProvider(this).get(AddressViewModel::class.java)
        registUiChange(mAddressViewModel)
        bannerInfo?.let {
            it.url?.let {
                // If the banner or its url is null, no image is requested and the image view keeps
                // its layout height.
                ImageLoader.getInstance().loadImage(it,
                    object : ImageViewTarget<Drawable?>(findViewById<ImageView>(R.id.personal_iv_bg)) {
                        override fun setResource(resource: Drawable?) {
                            resource?.let {
                                val imageLayout = findViewById<ImageView>(R.id.personal_iv_bg).layoutParams
                                // The new height is computed from the drawable's intrinsic width
                                // and height as passed to `getViewHeight`.
                                imageLayout.height = getViewHeight(baseContext, it.intrinsicWidth,
                                    it.intrinsicHeight)
                                // Setting `layoutParams` again, rather than only changing the
                                // height field, is what makes the view request a new layout with
                                // that height.
                                findViewById<ImageView>(R.id.personal_iv_bg).layoutParams = imageLayout
                                findViewById<ImageView>(R.id.personal_iv_bg).setImageDrawable(it)
                            }
                        }
                    }
                )
            }
        }
        registerObserver()
        findViewById<SuperButton>(R.id.personal_sb_receive).setOnClickListener (object : View.OnClickListener{
            @CheckLogin(moduleName = "10030100")
            override fun onClick(v: View?) {
                // The result is not used here; it arrives through the `mAddressListBean` observer
                // registered in `registerObserver`.
                mAddressViewModel.getAddressList(true,true)
            }
        })

    }

    private fun registerObserver() {
        var stateObserver = Observer<ListDataUiState<MaterialListBean>>{
            // The button is made visible only when a material-list result arrives, whether empty
            // or not.
            findViewById<SuperButton>(R.id.personal_sb_receive).visibility = View.VISIBLE
            // A non-empty list means the material was already claimed, so the button shows the
            // claimed text and is turned off. An empty list turns it on and leaves its text
            // unchanged.
            if (!it.isEmpty()){
                findViewById<SuperButton>(R.id.personal_sb_receive).text = "您已领取"
                findViewById<SuperButton>(R.id.personal_sb_receive).turnOff()
            }else{
                findViewById<SuperButton>(R.id.personal_sb_receive).turnOn()
            }
        }
        mViewModel.mMaterialListBean.observe(this,stateObserver)

        var addressListObservable = Observer<ListDataUiState<AddressBean>>{
            // Each emission navigates. If addresses exist, the user picks one on the list screen
            // with `isGetMaterial` and `isBanner` set. If there are none, the add-address screen
            // opens with `hideNo` and `isBanner` set.
            if(!it.isEmpty()){
                var bundle = Bundle()
                bundle.putBoolean("isGetMaterial", true)
                bundle.putBoolean("isBanner", true)
                RouterUtil.getInstance().pushActivity(this, "/personal/view/AddressListActivity", bundle)
            }else{
                var bundle = Bundle()
                bundle.putBoolean("hideNo",true)
                bundle.putBoolean("isBanner", true)
                RouterUtil.getInstance().pushActivity(this, "/personal/view/AddAddressActivity", bundle)
            }
        }
        mAddressViewModel.mAddressListBean.observe(this, addressListObservable)

    }

    override fun onResume() {
        super.onResume()
        // The list is fetched again on every resume, so returning from the address screens after
        // claiming refreshes the button state.
        mViewModel.receiveMaterialListBean()
    }
}
