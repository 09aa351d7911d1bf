/*
 * Gives SuperEditText two-way data binding on the content attribute: setValue pushes the bound
 * value into the view, getValue reads it back, and the valueChanged listener tells binding when to
 * read it.
 */
package com.solnovik.lib_common.bindAdapter

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.solnovik.lib_view.edittext.SuperEditText
import com.solnovik.lib_view.edittext.listener.OnInputTextListener

object SuperEditTextAdapter {

    @BindingAdapter(value = ["content"], requireAll = false)
    @JvmStatic
    fun setValue(view: SuperEditText, value: String?) {
        view.setValue(value)
    }

    @InverseBindingAdapter(attribute = "content", event = "valueChanged")
    @JvmStatic
    fun getValue(view: SuperEditText): String? {
        return view.getValue()
    }

    @BindingAdapter(value = ["valueChanged"], requireAll = false)
    @JvmStatic
    fun valueChanged(view: SuperEditText, inverseBindingListener: InverseBindingListener){
        // Each input callback makes data binding call getValue again and store the result in the
        // bound property.
        view.setOnInputTextListener(object :OnInputTextListener{
            override fun input() {
                inverseBindingListener.onChange()
            }
        })
    }
}
