/*
 * Holds a single content string as an immutable data class.
 */
package com.solnovik.module_modelessay.bean

data class UploadBean(val content: String)
