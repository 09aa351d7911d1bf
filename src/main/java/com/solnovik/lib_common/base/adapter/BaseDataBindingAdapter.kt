/*
 * A BaseQuickAdapter that binds each item to one data-binding variable in every row. It can also
 * push extra shared variables, set through addOtherVariable, into each row on every bind.
 */
package com.solnovik.lib_common.base.adapter

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class BaseDataBindingAdapter<T, B : ViewDataBinding> constructor(
    val layoutId: Int,
    val variableId: Int
) : BaseQuickAdapter<T, BaseDataBindingHolder<B>>(
    layoutId
) {
    private val otherVariableMap = HashMap<Int, Any>()

    override fun convert(holder: BaseDataBindingHolder<B>, item: T) {
        // dataBinding is null when the layout is not a binding layout, and then nothing is set.
        holder.dataBinding?.setVariable(variableId, item)
        if (otherVariableMap.isNotEmpty()) {
            for (key in otherVariableMap.keys) {
                holder.dataBinding?.setVariable(key, otherVariableMap[key])
            }
        }
    }

    /**
     * Reusing an id replaces its value. Rows already on screen keep the old value until they are
     * bound again.
     */
    fun addOtherVariable(variableId: Int, value: Any) {
        otherVariableMap[variableId] = value
    }
}
