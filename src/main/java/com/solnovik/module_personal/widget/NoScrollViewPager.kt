/*
 * A ViewPager whose touch paging is off until setScroll(true); while off, its children still
 * receive touches but the pager swallows any touch that reaches it.
 */
package com.solnovik.module_personal.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class NoScrollViewPager:ViewPager{
    private var isScroll = false
    constructor(context: Context):super(context)
    constructor(context: Context,attrs:AttributeSet?):super(context,attrs)

    fun setScroll(scroll:Boolean){
        isScroll = scroll
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if(isScroll){
            return super.onInterceptTouchEvent(ev)
        }else{
            // Not intercepting leaves child views clickable while paging is disabled.
            return false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if(isScroll){
            return super.onTouchEvent(ev)
        }else{
            // Returning true consumes the event without passing it to ViewPager, so no swipe
            // starts.
            return true
        }
    }
}
