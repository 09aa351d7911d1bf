/*
 * Moshi model of one essay title, whose status defaults to 0 in the constructor.
 */
package com.solnovik.module_moxie.bean

import com.squareup.moshi.Json

data class EssayTitleBean(
    @Json(name = "essayId") var essayId: String,
    @Json(name = "status") var status: Int = 0,
    @Json(name = "title") var title: String
) {
    /**
     * Body properties are left out of the data-class equals, hashCode and copy.
     */
    var position: Int = 0
    var isSelected: Boolean = false
}
