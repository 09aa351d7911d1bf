/*
 * Argument-less callback; not a fun interface, so Kotlin implementers need an object expression.
 */
package com.solnovik.lib_view.edittext.listener

interface OnInputTextListener {
    fun input()
}
