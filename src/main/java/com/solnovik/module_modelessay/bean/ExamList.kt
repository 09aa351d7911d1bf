/*
 * Moshi-mapped record for one exam entry; every field has a default, and isSelected is a mutable
 * flag with no @Json name.
 */
package com.solnovik.module_modelessay.bean

import com.squareup.moshi.Json

data class ExamList(
  @Json(name= "createTime") val createTime: String = "",
  @Json(name= "id") val id: String = "",
  @Json(name= "isAnswer") val isAnswer: Int = 0,
  @Json(name= "name") val name: String = "",
  @Json(name= "page") val page: String = "",
  var isSelected: Boolean = false
)
