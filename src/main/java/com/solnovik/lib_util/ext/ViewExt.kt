/*
 * Sets a view's top padding from getStatusHeight, keeping the other three sides.
 */
package com.solnovik.lib_util.ext

import android.view.View

fun View.measureTitleBarHeight() {
    setPadding(paddingLeft, getStatusHeight(context), paddingRight, paddingBottom)
}
