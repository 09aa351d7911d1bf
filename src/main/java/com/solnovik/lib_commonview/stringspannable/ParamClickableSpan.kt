/*
 * Colors a clickable run of text without underline and hands each click to an abstract handler,
 * together with the param and position fixed at construction.
 */
package com.solnovik.lib_commonview.stringspannable

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View

/**
 * 带参点击事件
 *
 */
abstract class ParamClickableSpan<T>(var color: Int, var param: T, var position:Int) :
    ClickableSpan() {


    /**
     * 带参
     */
    abstract fun onClick(widget: View?, param: T, position:Int)

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        //设置高亮的颜色
        ds.color = color
        //取消下划线
        ds.isUnderlineText = false
    }

    /**
     * The platform callback passes only the view, so this adds the stored param and position.
     */
    override fun onClick(widget: View) {
        Log.d("TAG", "onClick")

        onClick(widget, param,position)
    }


}
