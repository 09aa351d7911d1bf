/*
 * Moshi model of a city with its nested AreaBean districts, which may be null; toString prints
 * every field.
 */
package com.solnovik.module_personal.bean

import com.squareup.moshi.Json

data class CityBean(
  @Json(name = "id")
  var id: Int,
  @Json(name = "name")
  var name: String,
  @Json(name = "pid")
  var pid: Int,
  @Json(name = "district")
  var district: List<AreaBean>?
) {
  override fun toString(): String {
    return "CityBean(id=$id, name='$name', pid=$pid, district=$district)"
  }
}
