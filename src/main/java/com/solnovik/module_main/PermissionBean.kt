package com.solnovik.module_main

import com.squareup.moshi.Json

/**
 * 需要登录的权限：id 对应 @CheckLogin 的 moduleName
 */
class PermissionBean(
    @Json(name = "id") var id: String,
    @Json(name = "name") var name: String
)
