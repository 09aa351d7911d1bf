/*
 * Base view model that holds LiveData for page events and OCR results. uploadOcrPicture wraps the
 * file as a multipart form part and sends it on Dispatchers.IO, inside the launch extension,
 * through a lazily created CommonApiService repository. It then publishes the returned content.
 */
package com.solnovik.lib_common.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solnovik.lib_common.api.CommonApiService
import com.solnovik.lib_common.ext.launch
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * ViewModel 基类
 */
open class BaseViewModel : ViewModel() {

    /**
     * 页面事件：加载框、错误、提示
     */
    val uistateLiveData: MutableLiveData<UiStateChange> = MutableLiveData()

    /**
     * 拍照识别出的文字
     */
    val mOcrLiveData: MutableLiveData<String> = MutableLiveData()

    private val mCommonRepository by lazy {
        BaseRepository(CommonApiService::class.java)
    }

    /**
     * 上传照片识别文字，识别结果发到 mOcrLiveData
     */
    fun uploadOcrPicture(file: File) {
        // The form field is named file, and the part keeps the file's own name.
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", file.name, file.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
            .build()
        launch(true) {
            val result = withContext(Dispatchers.IO) {
                mCommonRepository.api.uploadOcrPicture(body).await()
            }
            // Set with setValue once the IO block returns; a null data or content is published as
            // null.
            mOcrLiveData.value = result.data?.content
        }
    }
}
