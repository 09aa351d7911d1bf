/*
 * Carries a single read-only content string, with no @Json key annotation.
 */
package com.solnovik.lib_common.bean

data class UploadBean(
        val content: String
)
