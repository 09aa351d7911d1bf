/*
 * Binds each CityBean's name into the TextView of one personal_item_hot_city cell; the base
 * adapter inflates that layout per item and calls convert to fill it.
 */
package com.solnovik.module_personal.view.address.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnovik.module_personal.R
import com.solnovik.module_personal.bean.CityBean

/**
 * 热门城市：每格一个城市名，点击由选择弹窗处理
 */
class HotCityAdapter : BaseQuickAdapter<CityBean, BaseViewHolder>(R.layout.personal_item_hot_city) {

    override fun convert(holder: BaseViewHolder, item: CityBean) {
        holder.getView<TextView>(R.id.personal_tv_hot_city).text = item.name
    }
}
