/*
 * Holds an address as six named JSON fields, all required, with isDefault and id carried as
 * integers.
 */
package com.solnovik.module_personal.postparam

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressParam(
    @Json(name = "name") var name: String,
    @Json(name = "tel") var tel: String,
    @Json(name = "area") var area: String,
    @Json(name = "fullAddr") var fullAddr: String,
    @Json(name = "isDefault") var isDefault: Int,
    @Json(name = "id") var id: Int
)
