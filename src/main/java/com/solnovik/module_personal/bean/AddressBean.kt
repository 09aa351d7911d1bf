/*
 * Moshi model of one saved address; every field is nullable, so missing JSON keys decode to null.
 */
package com.solnovik.module_personal.bean

import com.squareup.moshi.Json

data class AddressBean(
  @Json(name = "area") val area: String?,
  @Json(name = "fullAddr") val fullAddr: String?,
  @Json(name = "isDefault") val isDefault: String?,
  @Json(name = "name") val name: String?,
  @Json(name = "tel") val tel: String?,
  @Json(name = "id") val id: Int?,
)
