/*
 * Binds address records into person_item_address rows and forwards taps on a row's edit icon to
 * the listener that the host registers through setOnIconClickListener. The listener receives the
 * tapped row's position.
 */
package com.solnovik.module_personal.view.address.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnovik.module_personal.R
import com.solnovik.module_personal.bean.AddressBean

class ItemAddressAdapter : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.person_item_address) {

    lateinit var mOnClickListener: OnIconClickListener

    fun setOnIconClickListener(onIconClickListener: OnIconClickListener) {
        mOnClickListener = onIconClickListener
    }

    override fun convert(holder: BaseViewHolder, item: AddressBean) {
        // Area and full address are joined directly, with no separator between them.
        holder.getView<TextView>(R.id.tv_address).text = item.area + item.fullAddr
        holder.getView<TextView>(R.id.tv_name).text = item.name
        holder.getView<TextView>(R.id.tv_phone).text = item.tel
        holder.getView<ImageView>(R.id.iv_edit).setOnClickListener {
            if (mOnClickListener != null) {
                // layoutPosition is read when the tap happens rather than when the row is bound,
                // so it reflects the row's current place in the list.
                mOnClickListener.comment(holder.layoutPosition)
            }
        }
    }

    interface OnIconClickListener {
        fun comment(position: Int)
    }

}
