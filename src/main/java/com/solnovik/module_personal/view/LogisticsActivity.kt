/*
 * Lists the user's material shipments. init asks PersonalModel for the list, sets up the
 * RecyclerView with ItemLogisticsAdapter and ll_empty as its empty view, and fills the adapter
 * whenever mMaterialListBean emits. Tapping an item's copy icon opens an EnsureDialog whose
 * confirm button puts that row's trackNo on the system clipboard.
 */
package com.solnovik.module_personal.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.mvvm.stateCallback.ListDataUiState
import com.solnovik.lib_view.dialog.EnsureDialog
import com.solnovik.lib_view.recyclerview.RecyclerViewEmptySupport
import com.solnovik.module_personal.R
import com.solnovik.module_personal.bean.MaterialListBean
import com.solnovik.module_personal.databinding.PersonalLogisticsBinding
import com.solnovik.module_personal.view.address.adapter.ItemLogisticsAdapter
import com.solnovik.module_personal.view.address.viewmodel.PersonalModel

@Route(path = "/personal/view/LogisticsActivity")
class LogisticsActivity : BaseVMActivity<PersonalModel, PersonalLogisticsBinding>() {


    /**
     * Assigned in init before any listener or observer uses it; lateinit throws if it is read
     * earlier.
     */
    lateinit var itemLogisticsAdapter : ItemLogisticsAdapter

    override fun getLayoutId(): Int {
       return R.layout.personal_logistics
    }

    /**
     * Kept in a field so the confirm button's listener, built inside the same builder chain, can
     * dismiss the dialog after copying.
     */
    var ensureDialog: EnsureDialog? = null

    override fun init() {
        mViewModel.receiveMaterialListBean()
        itemLogisticsAdapter = ItemLogisticsAdapter()
        findViewById<RecyclerViewEmptySupport>(R.id.recyclerView).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerViewEmptySupport>(R.id.recyclerView).adapter = itemLogisticsAdapter
        findViewById<RecyclerViewEmptySupport>(R.id.recyclerView).setEmptyView(findViewById<LinearLayout>(R.id.ll_empty))
        // The position is used when confirm is pressed, not when the dialog opens, to read
        // data[position].trackNo.
        itemLogisticsAdapter.setOnIconClickListener(object: ItemLogisticsAdapter.OnIconClickListener {
            override fun copy(position: Int) {
                ensureDialog = EnsureDialog(this@LogisticsActivity).builder()
                    .setGravity(17)
                    .setTitle("复制成功", resources.getColor(R.color.base_black))
                    .setSubTitle("")
                    .setCancelable(true)
                    .setNegativeButton("取消", object : View.OnClickListener {
                        override fun onClick(v: View?) {

                        }
                    })
                    .setPositiveButton(
                        "确认",
                        resources.getColor(R.color.white), object : View.OnClickListener {
                            override fun onClick(v: View?) {
                                //获取剪贴板管理器
                                var cm : ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager;
                                // 创建Uri型ClipData
                                var mClipData = ClipData.newRawUri("Label", Uri.parse(itemLogisticsAdapter.data[position].trackNo));
                                // 将ClipData内容放到系统剪贴板里。
                                cm.setPrimaryClip(mClipData);
                                showToast("复制成功")
                                ensureDialog?.dismiss()
                            }
                        }
                    )
                ensureDialog!!.show()
            }
        })
        mViewModel.mMaterialListBean.observe(this, Observer<ListDataUiState<MaterialListBean>> {
            // setNewInstance replaces the adapter's whole list with each emission's listData.
            itemLogisticsAdapter.setNewInstance(it.listData)
        })
    }
}
