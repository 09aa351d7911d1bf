package com.solnovik.lib_common.api

import com.solnovik.lib_common.bean.UploadBean
import com.solnovik.lib_http.DataResult
import kotlinx.coroutines.Deferred
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 公共接口
 */
interface CommonApiService {
    /**
     * 拍照识别文字，body 为 multipart，图片放在 file 字段
     */
    @POST("/replication/v1/ocr")
    fun uploadOcrPicture(@Body requestBody: RequestBody): Deferred<DataResult<UploadBean>>
}
