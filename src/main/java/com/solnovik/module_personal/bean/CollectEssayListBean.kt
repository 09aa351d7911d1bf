/*
 * Holds one essay entry that Moshi fills from the JSON keys named in the @Json annotations, with
 * the isVerify key stored in the verify property.
 */
package com.solnovik.module_personal.bean

import com.squareup.moshi.Json

/**
 * 收藏的范文 / 我的范文；isVerify：0 未审核，1 审核通过，2 审核未通过
 */
data class CollectEssayListBean(
    @Json(name = "id") val id: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "content") val content: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "examName") val examName: String?,
    @Json(name = "examId") val examId: String?,
    @Json(name = "isVerify") val verify: String?,
    @Json(name = "createTime") val createTime: Long?
) {
    /**
     * Returns the raw verify string, which may be null.
     */
    fun isVerify(): String? = verify
}
