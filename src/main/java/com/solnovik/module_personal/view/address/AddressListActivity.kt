/*
 * Shows the user's saved addresses and, when opened with the isGetMaterial extra, lets them
 * confirm a claim. init injects router extras, wires the ProxyClick handler and the adapter's edit
 * callback, requests the list, and observes two LiveData streams from AddressViewModel. The list
 * state drives the bottom button's visibility and label, and the claim result closes the screen.
 * Adding or editing an address goes to AddAddressActivity under Keys.requestUpdateAddress.
 * onActivityResult then either reloads the list or replaces it with the edited entry.
 */
package com.solnovik.module_personal.view.address

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.base.Keys
import com.solnovik.lib_common.manager.ActivityManager
import com.solnovik.lib_common.mvvm.stateCallback.ListDataUiState
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_view.button.SuperButton
import com.solnovik.module_personal.R
import com.solnovik.module_personal.bean.AddressBean
import com.solnovik.module_personal.databinding.PersonalAddressBinding
import com.solnovik.module_personal.view.address.adapter.ItemAddressAdapter
import com.solnovik.module_personal.view.address.viewmodel.AddressViewModel
import kotlinx.android.synthetic.main.personal_address.*

@Route(path = "/personal/view/AddressListActivity")
class AddressListActivity : BaseVMActivity<AddressViewModel, PersonalAddressBinding>() {

    // Assigned in init; reading it before init runs throws UninitializedPropertyAccessException.
    lateinit var itemAddressAdapter: ItemAddressAdapter
    // Filled from the "isBanner" intent extra by the ARouter syringe
    @JvmField var isBanner = false
    // Read from the intent in init; it switches the bottom button between adding an address and
    // confirming a claim.
    var isGetMaterial = false

    // Bound to the layout through mDataBinding.click, so the layout's button calls addAddress.
    inner class ProxyClick{
        fun addAddress(){
            // In claim mode an empty list leaves nothing to claim with, so the user is sent to add
            // an address first; otherwise receive is called and its outcome arrives through
            // mReceiveSuccessLiveData.
            if(isGetMaterial){
                if(itemAddressAdapter.data.isEmpty()){
                    val bundle = Bundle()
                    bundle.putInt("type",1)
                    bundle.putBoolean("isGetMaterial",isGetMaterial)
                    RouterUtil.getInstance().pushActivityResult(this@AddressListActivity, "/personal/view/AddAddressActivity", bundle, Keys.requestUpdateAddress)
                }else{
                    mViewModel.receive()
                }
            }else{
                // Type 1 carries no address fields, unlike the edit path, which sends type 2 with
                // the tapped entry's fields.
                val bundle = Bundle()
                bundle.putInt("type",1)
                RouterUtil.getInstance().pushActivityResult(this@AddressListActivity, "/personal/view/AddAddressActivity", bundle, Keys.requestUpdateAddress)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.personal_address

    override fun init() {
        // Must run before the observers below read isBanner.
        ARouter.getInstance().inject(this)
        isGetMaterial = intent.getBooleanExtra("isGetMaterial",false)
        mDataBinding.click = ProxyClick()
        itemAddressAdapter = ItemAddressAdapter()
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = itemAddressAdapter
        recyclerView.setEmptyView(findViewById<View>(R.id.ll_empty) as LinearLayout?)
        itemAddressAdapter.setOnIconClickListener(object :ItemAddressAdapter.OnIconClickListener{
            override fun comment(position: Int) {
                val bundle = Bundle()
                bundle.putInt("type",2)
                // id is nullable, so the key is simply left out when the entry has none.
                itemAddressAdapter.data[position].id?.let { bundle.putInt("id", it) }
                bundle.putString("area",itemAddressAdapter.data[position].area)
                bundle.putString("fullAddr",itemAddressAdapter.data[position].fullAddr)
                bundle.putString("tel",itemAddressAdapter.data[position].tel)
                bundle.putString("name",itemAddressAdapter.data[position].name)
                bundle.putBoolean("isGetMaterial",isGetMaterial)
                RouterUtil.getInstance().pushActivityResult(this@AddressListActivity, "/personal/view/AddAddressActivity", bundle, Keys.requestUpdateAddress)
            }
        })

        //加载地址列表数据
        mViewModel.getAddressList(true, false)

        // LiveData delivers its latest value when the observer becomes active, so a reply that
        // arrives before this call is not lost.
        mViewModel.mAddressListBean.observe(this, object :Observer<ListDataUiState<AddressBean>>{
            override fun onChanged(it: ListDataUiState<AddressBean>) {
                // An empty list keeps the button available for adding, and the empty list still
                // replaces any rows the adapter held.
                if(it.isEmpty){
                    findViewById<SuperButton>(R.id.tv_addAddress).visibility = View.VISIBLE
                    findViewById<SuperButton>(R.id.tv_addAddress).text = "添加新地址"
                    itemAddressAdapter.setNewInstance(it.listData)
                }else{
                   // Outside claim mode the button is hidden once any address exists; in claim
                   // mode it becomes the confirm button.
                   if(!isGetMaterial){
                       findViewById<SuperButton>(R.id.tv_addAddress).visibility = View.GONE
                   }else{
                       findViewById<SuperButton>(R.id.tv_addAddress).visibility = View.VISIBLE
                       findViewById<SuperButton>(R.id.tv_addAddress).text = "确认领取"
                   }
                   // Only the first entry is displayed; a list of three addresses shows one row.
                   itemAddressAdapter.setNewInstance(it.listData.subList(0,1))
                }
            }
        })

        mViewModel.mReceiveSuccessLiveData.observe(this, object : Observer<Boolean>{
            override fun onChanged(t: Boolean?) {
                // Only a true result acts; false leaves the screen open.
                if(t!!){
                    // From a banner the screen just closes; otherwise it calls
                    // killBeforeActivityWithoutMainActivity with this class, opens
                    // LogisticsActivity and finishes.
                    if(isBanner){
                        showToast("领取成功")
                        finish()
                    }else{
                        showToast("领取成功")
                        ActivityManager.getInstance().killBeforeActivityWithoutMainActivity(this@AddressListActivity::class.java)
                        RouterUtil.getInstance().pushActivity(baseContext, "/personal/view/LogisticsActivity")
                        finish()
                    }
                }
            }
        })
    }

    // Only RESULT_OK replies to Keys.requestUpdateAddress are handled; any other result is
    // ignored.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(resultCode == Activity.RESULT_OK) {
            if(requestCode == Keys.requestUpdateAddress){
                // A local that shadows the field, read from the result intent and false when data
                // is null.
                val isGetMaterial = data != null && data.getBooleanExtra("isGetMaterial", false)
                if(isGetMaterial){
                    findViewById<SuperButton>(R.id.tv_addAddress).visibility = View.VISIBLE
                    findViewById<SuperButton>(R.id.tv_addAddress).text = "确认领取"
                    // The button is switched to confirm before the reload returns; the list
                    // observer then sets it again from the new data.
                    mViewModel.getAddressList(true, false)
                }else if(data?.hasExtra("id") != true){
                    // A new address (the result carries no id): reload the list.
                    mViewModel.getAddressList(true, false)
                }else{
                    // The edited address is rebuilt from the result extras instead of reloading,
                    // and replaces the whole list with that single entry.
                    val id = data?.getIntExtra("id",0)
                    val area = data?.getStringExtra("area")
                    val fullAddr = data?.getStringExtra("fullAddr")
                    val tel = data?.getStringExtra("tel")
                    val name = data?.getStringExtra("name")
                    // Strings missing from the result stay null; the id is present because this
                    // branch is reached only when the result has one.
                    val bean = AddressBean(area,fullAddr,"1",name,tel,id)
                    // Hidden just as the list observer does outside claim mode when the list is
                    // non-empty.
                    findViewById<SuperButton>(R.id.tv_addAddress).visibility = View.GONE
                    itemAddressAdapter.data.clear()
                    itemAddressAdapter.addData(bean)
                    itemAddressAdapter.notifyDataSetChanged()
                }
            }
        }
    }

}
