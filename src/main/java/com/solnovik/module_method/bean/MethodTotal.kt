/*
 * Progress count from getProgressTotal, read from the JSON key total.
 */
package com.solnovik.module_method.bean

data class MethodTotal(
    val total: Int
)
