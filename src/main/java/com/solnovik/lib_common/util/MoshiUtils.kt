package com.solnovik.lib_common.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * 共用的 Moshi：有生成的 JsonAdapter 就用它，否则用 Kotlin 反射
 */
object MoshiUtils {
    val moshiBuild: Moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
}

/**
 * 对象转 json 字符串（按运行时类型），例如 toJson(list)
 */
fun toJson(value: Any?): String {
    return MoshiUtils.moshiBuild.adapter(Any::class.java).toJson(value)
}

/**
 * 对象转 json 字符串，扩展函数形式，例如 list.toJson()
 */
@JvmName("toJsonOf")
fun Any?.toJson(): String {
    return toJson(this)
}
