package com.solnovik.module_moxie.bean

import com.solnovik.lib_common.bean.BannerBean
import com.solnovik.lib_common.bean.ModelEssayBean
import com.squareup.moshi.Json

/**
 * 模拟写作首界面的信息
 *
 * @param bannerList [BannerBean] 广告位信息
 * @param examList [ExamBean] 考试信息
 * @param modelEssayList [ModelEssayBean] 范文信息
 */
data class MoxieIndexBean(
        @Json(name = "bannerList")
        var bannerList: List<BannerBean>?,
        @Json(name = "examList")
        var examList: List<ExamBean>?,
        @Json(name = "modelEssayList")
        var modelEssayList: List<ModelEssayBean>?
)
