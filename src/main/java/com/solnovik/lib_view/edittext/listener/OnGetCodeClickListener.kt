/*
 * Functional interface, so a Kotlin lambda can serve as the get-code click callback.
 */
package com.solnovik.lib_view.edittext.listener

fun interface OnGetCodeClickListener {
    fun click(): Boolean
}
