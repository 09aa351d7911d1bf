/*
 * Callback that hands its implementer one String value through onComplete.
 */
package com.solnovik.lib_view.edittext.listener

interface OnInputCompleteListener {
    fun onComplete(value: String)
}
