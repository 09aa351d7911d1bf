/*
 * Carries a collected flag as an Int, which defaults to 0 when not passed.
 */
package com.solnovik.module_moxie.bean

import com.squareup.moshi.Json

data class CollectionBean(
    @Json(name = "collected") var collected:Int=0
)
