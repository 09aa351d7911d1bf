package com.solnovik.module_moxie.bean

import com.squareup.moshi.Json

/**
 * 模拟写作的方法列表实体类
 */
data class MoxieMethodBean(
        /**
         * 该方法的描述
         */
        @Json(name = "description")
        var description: String,
        /**
         * 该类型的标题
         */
        @Json(name = "title")
        var title: String,
        /**
         * 类型（见Constants文件中MOXIE_METHOD_xxx的值）
         */
        @Json(name = "type")
        var type: Int,
        /**
         * 展示图片URL
         */
        @Json(name = "image")
        var image: String?,
        /**
         * 视频解析地址URL
         */
        @Json(name = "videoUrl")
        var video: String?,
        /**
         * 问题id
         */
        @Json(name = "issueId")
        var issueId: String?,
        /**
         * 写作状态
         */
        @Json(name = "status")
        var status: String?
)
