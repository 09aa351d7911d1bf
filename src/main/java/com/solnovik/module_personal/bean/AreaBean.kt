/*
 * Moshi model of a district entry with id, name and pid, all non-null.
 */
package com.solnovik.module_personal.bean

import com.squareup.moshi.Json

data class AreaBean(
  @Json(name = "id")
  var id: Int,
  @Json(name = "name")
  var name: String,
  @Json(name = "pid")
  var pid: Int
)
