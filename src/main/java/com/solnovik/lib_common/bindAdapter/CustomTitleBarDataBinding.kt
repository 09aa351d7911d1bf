/*
 * Data binding adapter that lets layouts set a CustomTitleBar's title through ct_title; a null
 * title is passed to setTitle unchanged.
 */
package com.solnovik.lib_common.bindAdapter

import androidx.databinding.BindingAdapter

import com.solnovik.lib_view.titlebar.CustomTitleBar

object CustomTitleBarDataBinding {

    /**
     * 标题栏文字，布局里写 app:ct_title="@{...}"
     */
    @BindingAdapter(value = ["ct_title"], requireAll = false)
    @JvmStatic
    fun setTitle(titleBar: CustomTitleBar, title: String?) {
        titleBar.setTitle(title)
    }
}
