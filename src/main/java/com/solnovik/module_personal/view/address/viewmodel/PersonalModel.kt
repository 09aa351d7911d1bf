package com.solnovik.module_personal.view.address.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solnovik.lib_common.ext.launch
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.lib_common.mvvm.stateCallback.ListDataUiState
import com.solnovik.lib_common.mvvm.stateCallback.UpdateUiState
import com.solnovik.lib_util.util.JSONObjectUtil
import com.solnovik.module_personal.bean.CollectEssayListBean
import com.solnovik.module_personal.bean.CollectListTopicBean
import com.solnovik.module_personal.bean.MaterialListBean
import com.solnovik.module_personal.bean.UserInfoBean
import com.solnovik.module_personal.view.address.repository.PersonalRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class PersonalModel : BaseViewModel() {

    /**
     * Shared by all three list loaders but only sent by getMyEssayList; a refresh of any list
     * resets it to 1, and this class never advances it.
     */
    var pageNumber = 0

    val mCollectTopicListBean: MutableLiveData<ListDataUiState<CollectListTopicBean>> =
        MutableLiveData<ListDataUiState<CollectListTopicBean>>()
    val mCollectEssayListBean: MutableLiveData<ListDataUiState<CollectEssayListBean>> =
        MutableLiveData<ListDataUiState<CollectEssayListBean>>()
    val deleteUpdate: MutableLiveData<UpdateUiState<Any>> =
        MutableLiveData<UpdateUiState<Any>>()
    val mUserInfoBean: MutableLiveData<UpdateUiState<UserInfoBean>> =
        MutableLiveData<UpdateUiState<UserInfoBean>>()


    val personalRepository: PersonalRepository by lazy {
        PersonalRepository()
    }

    val mMaterialListBean: MutableLiveData<ListDataUiState<MaterialListBean>> =
        MutableLiveData<ListDataUiState<MaterialListBean>>()

    val mFeedBackBean: MutableLiveData<UpdateUiState<Any>> =
        MutableLiveData<UpdateUiState<Any>>()

    /**
     * 收藏话题列表
     * @param isRefresh true刷新，false加载更多
     * @param showLoading 是否展示loading
     */
    fun getCollectTopicList(
        isRefresh: Boolean,
        showLoading: Boolean,
    ) {
        if (isRefresh) {
            pageNumber = 1
        }
        launch(showLoading, {
            val collectListTopicBean = withContext(Dispatchers.IO) {
                // No page is sent, so a refresh and a load-more both fetch the same list.
                personalRepository.getCollectTopicList()
            }
            val uiModel =
                ListDataUiState<CollectListTopicBean>(true, data = collectListTopicBean.data)
            // postValue works from any thread, whatever dispatcher launch resumes on; two quick
            // posts may collapse so only the last reaches observers.
            mCollectTopicListBean.postValue(uiModel)
        })

    }

    /**
     * 收藏文章列表
     * @param isRefresh true刷新，false加载更多
     * @param showLoading 是否展示loading
     */
    fun getCollectEssayList(
        isRefresh: Boolean,
        showLoading: Boolean,
    ) {
        if (isRefresh) {
            pageNumber = 1
        }
        launch(showLoading, {
            val collectEssayListBean = withContext(Dispatchers.IO) {
                personalRepository.getCollectEssayList()
            }
            val uiModel =
                ListDataUiState<CollectEssayListBean>(true, data = collectEssayListBean.data)
            mCollectEssayListBean.postValue(uiModel)
        })

    }

    /**
     *
     * 获取我的文章列表
     * @param isRefresh true刷新，false加载更多
     * @param showLoading 是否展示loading
     */
    fun getMyEssayList(isRefresh: Boolean, showLoading: Boolean, isVerify: String) {
        if (isRefresh) {
            pageNumber = 1
        }
        launch(showLoading, {
            val myEssayListBean = withContext(Dispatchers.IO) {
                // The only list request that carries pageNumber, so load-more here depends on the
                // caller moving pageNumber past 1 between calls.
                personalRepository.getMyEssayList(pageNumber, isVerify)
            }
            val uiModel = ListDataUiState<MaterialListBean>(true, data = myEssayListBean.data)
            // receiveMaterialListBean posts to this same LiveData, so observers cannot tell which
            // request produced a value.
            mMaterialListBean.postValue(uiModel)
        })

    }

    /**
     *
     * 删除定制文章
     */
    fun deleteModelEssay(id: String?, position: Int) {
        // A null id builds no body, so nothing is sent, no loading shows and deleteUpdate is not
        // posted.
        val obj = id?.let { JSONObjectUtil.getJSONObject("id", it) }
        obj?.let {
            val requestBody =
                obj.toString().toRequestBody("application/json;charset=utf-8".toMediaType())
            launch(true, {
                val deleteModelEssayResult = withContext(Dispatchers.IO) {
                    personalRepository.deleteModelEssay(requestBody)
                }
                deleteUpdate.postValue(UpdateUiState(true, deleteModelEssayResult.data))
            })
        }
    }

    /**
     * 取消收藏
     */
    fun cancelCollect(id: String?, type: String) {
        // With a null id the request is skipped and mCollectSuccess is never posted.
        val obj =
            id?.let { JSONObjectUtil.getJSONObject1("contingencyId", it, "type", type) }
        obj?.let {
            val requestBody =
                obj.toString().toRequestBody("application/json;charset=utf-8".toMediaType())
            // Runs without a loading indicator, unlike the other write requests here.
            launch(false, {
                val cancelCollectResult = withContext(Dispatchers.IO) {
                    personalRepository.cancelCollect(requestBody)
                }
                mCollectSuccess.postValue(UpdateUiState(true, cancelCollectResult.data))
            })
        }
    }

    /**
     * Declared below its first use, but it is set up at construction, before any method can run.
     */
    val mCollectSuccess: MutableLiveData<UpdateUiState<Any>> =
        MutableLiveData<UpdateUiState<Any>>()


    /**
     * 个人信息
     */
    fun requestUserInfo() {
        launch(false, {
            val userInfoBean = withContext(Dispatchers.IO) {
                personalRepository.requestUserInfo()
            }
            val uiModel = UpdateUiState<UserInfoBean>(true, data = userInfoBean.data)
            mUserInfoBean.postValue(uiModel)
        })

    }

    /**
     * 最新个性物料列表
     */
    fun receiveMaterialListBean() {
        launch(true, {
            val materialListBean = withContext(Dispatchers.IO) {
                personalRepository.receiveMaterialListBean()
            }
            val uiModel = ListDataUiState<MaterialListBean>(true, data = materialListBean.data)
            mMaterialListBean.postValue(uiModel)
        })
    }


    /**
     * 反馈
     */
    fun feedBack(content: String) {
        val obj = JSONObjectUtil.getJSONObject("content", content)
        val requestBody =
            obj.toString().toRequestBody("application/json;charset=utf-8".toMediaType())
        launch(true, {
            val feedBackResult = withContext(Dispatchers.IO) {
                personalRepository.feedBack(requestBody)
            }
            val uiModel = UpdateUiState<Any>(true, data = feedBackResult.data)
            mFeedBackBean.postValue(uiModel)
        })
    }

    /**
     * 修改昵称
     */
    fun updateNickName(name: String) {
        val obj = JSONObjectUtil.getJSONObject("name", name)
        val requestBody =
            obj.toString().toRequestBody("application/json;charset=utf-8".toMediaType())
        launch(true, {
            val updateNickNameResult = withContext(Dispatchers.IO) {
                personalRepository.updateNickName(requestBody)
            }
            val uiModel = UpdateUiState<Any>(true, data = updateNickNameResult.data)
            mUpdateNickName.postValue(uiModel)
        })
    }

    val mUpdateNickName: MutableLiveData<UpdateUiState<Any>> =
        MutableLiveData<UpdateUiState<Any>>()


    /**
     * 修改头像
     */
    fun updateAvatar(file: File) {
        // Sends one form part named "file" carrying the file's own name; the file is read only
        // when the request body is written.
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        val requestBody2 = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        builder.addFormDataPart("file", file.name, requestBody2)
        launch(true, {
            val updateAvatarResult = withContext(Dispatchers.IO) {
                // The multipart body is built here on the IO dispatcher, not when updateAvatar is
                // called.
                personalRepository.updateAvatar(builder.build())
            }
            val uiModel = UpdateUiState<Any>(true, data = updateAvatarResult.data)
            mUpdateAvatar.postValue(uiModel)
        })
    }

    val mUpdateAvatar: MutableLiveData<UpdateUiState<Any>> =
        MutableLiveData<UpdateUiState<Any>>()

    /**
     * Nothing is posted to LiveData; the outcome reaches the caller only through success.
     */
    fun cancelAccount(success: () -> Unit) {
        launch(true, {
            withContext(Dispatchers.IO) {
                personalRepository.cancelAccount()
            }
            // Reached only if the request returns without throwing, and runs after the switch back
            // from IO, not on the IO dispatcher.
            success()
        })
    }

}
