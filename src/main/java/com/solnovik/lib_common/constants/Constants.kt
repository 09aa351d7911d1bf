/*
 * Shared mutable tags naming where a screen was opened from, plus integer codes for three method
 * types; any caller can reassign them.
 */
package com.solnovik.lib_common.constants

object Constants {
    // 来源标记
    var FROM_TITLEBAR_RIGHT: String = "titleBarRight"
    var FROM_BOTTOM_BAR: String = "bottomBar"
    var FROM_ALL: String = "all"
    var FROM_SMALL_ESSAY: String = "samllEssay"
    var FROM_INDEX: String = "index"
    var FROM_HISTORY: String = "hisotry"
    var FROM_COLLECTION: String = "collection"

    var MOXIE_METHOD_BIG_ESSAY_TJ = 1
    var MOXIE_METHOD_BIG_ESSAY_BL = 2
    var MOXIE_METHOD_SMALL_EASSY = 3
}
