package com.solnovik.lib_util.ext

import android.view.View

fun View.measureTitleBarHeight() {
    setPadding(left, getStatusHeight(context), right, bottom)
}
