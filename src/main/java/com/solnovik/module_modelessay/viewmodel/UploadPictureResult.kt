package com.solnovik.module_modelessay.viewmodel

import com.solnovik.lib_http.DataResult
import com.solnovik.module_modelessay.bean.UploadBean
import okhttp3.MultipartBody
import kotlin.jvm.internal.Ref

/**
 * 上传图片结果
 */
internal class UploadPictureResult(private val model: GoodModelEssayModel,
                                  private val mbody: Ref.ObjectRef<*>
) {
    suspend operator fun invoke(): DataResult<UploadBean> {
        // The body is built at call time, so parts added before invoke are sent. OkHttp rejects a
        // builder with no parts.
        val body = (mbody.element as MultipartBody.Builder).build()
        return model.modelEssayRepository.uploadPicture(body)
    }

}
