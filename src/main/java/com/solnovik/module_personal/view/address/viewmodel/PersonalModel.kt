/*
 * Loads paged lists (collected topics, collected essays, the user's own essays, materials) and
 * sends delete, uncollect, feedback, nickname, avatar and account-cancel requests through
 * PersonalRepository. Each method runs its repository call on Dispatchers.IO inside launch, then
 * posts a ListDataUiState or UpdateUiState to a MutableLiveData that the screen observes. The list
 * loaders all read and advance the one shared pageNumber, so a refresh has to come before a
 * load-more of the same list. Two different lists loaded on one instance step the same counter.
 * JSON bodies are built with JSONObjectUtil and sent as UTF-8 JSON; the avatar goes as a multipart
 * form.
 */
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
     * The next page each list loader asks for; a refresh sets it to 1, and every page that comes
     * back moves it on by one.
     */
    var pageNumber = 0

    /**
     * Filled only by getCollectTopicList; each post carries one page plus the flags the list view
     * needs.
     */
    val mCollectTopicListBean: MutableLiveData<ListDataUiState<CollectListTopicBean>> =
        MutableLiveData<ListDataUiState<CollectListTopicBean>>()
    /**
     * Filled by both getCollectEssayList and getMyEssayList, so whichever screen observes it gets
     * pages from either loader.
     */
    val mCollectEssayListBean: MutableLiveData<ListDataUiState<CollectEssayListBean>> =
        MutableLiveData<ListDataUiState<CollectEssayListBean>>()
    /**
     * Carries the id that was sent for deletion rather than anything from the server.
     */
    val deleteUpdate: MutableLiveData<UpdateUiState<Any>> =
        MutableLiveData<UpdateUiState<Any>>()
    val mUserInfoBean: MutableLiveData<UpdateUiState<UserInfoBean>> =
        MutableLiveData<UpdateUiState<UserInfoBean>>()


    /**
     * Built on first use and then reused for every request from this model.
     */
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
        // A load-more leaves pageNumber where the last successful page put it.
        if (isRefresh) {
            pageNumber = 1
        }
        launch(showLoading, {
            val result = withContext(Dispatchers.IO) {
                // Page size is fixed at 10. For example, a refresh asks for page 1 and leaves
                // pageNumber at 2, so the next load-more asks for page 2.
                personalRepository.getMyCollectTopicList(pageNumber, 10)
            }
            // The counter moves only after the call returns, so a request that throws leaves it on
            // the same page for a retry. isFirstEmpty in the posted state is true only when a
            // refreshed first page is empty, which tells an empty list apart from the end of
            // paging.
            pageNumber++

            mCollectTopicListBean.postValue(ListDataUiState(isSuccess = true,
                isRefresh = result.data!!.isRefresh(),
                isEmpty = result.data!!.isEmpty(),
                hasMore = result.data!!.hasNextPage(),
                isFirstEmpty = result.data!!.isRefresh() && result.data!!.isEmpty(),
                listData = result.data!!.dataList
            )

            )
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
            val result = withContext(Dispatchers.IO) {
                // Paging and posting follow the same steps as getCollectTopicList.
                personalRepository.getMyCollectEssayList(pageNumber, 10)
            }
            pageNumber++

            mCollectEssayListBean.postValue(ListDataUiState(isSuccess = true,
                isRefresh = result.data!!.isRefresh(),
                isEmpty = result.data!!.isEmpty(),
                hasMore = result.data!!.hasNextPage(),
                isFirstEmpty = result.data!!.isRefresh() && result.data!!.isEmpty(),
                listData = result.data!!.dataList
            )

            )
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
            val result = withContext(Dispatchers.IO) {
                // isVerify is handed to the repository unchanged, alongside the shared page and
                // the fixed size of 10.
                personalRepository.getMyEssayList(pageNumber, 10, isVerify)
            }
            pageNumber++
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = result.data!!.isRefresh,
                isEmpty = result.data!!.isEmpty,
                hasMore = result.data!!.hasNextPage(),
                isFirstEmpty = result.data!!.isRefresh && result.data!!.isEmpty,
                listData = result.data!!.dataList
            )
            // Posts to the collected-essay LiveData, so an observer cannot tell which of the two
            // loaders produced the page.
            mCollectEssayListBean.postValue(listDataUiState)
        })

    }

    /**
     *
     * 删除定制文章
     */
    fun deleteModelEssay(id: String?, position: Int) {
        // A null id gives a null obj, and then no request is sent and nothing is posted.
        val obj = id?.let { JSONObjectUtil.getJSONObject("id", it) }
        obj?.let {
            val requestBody =
                obj.toString().toRequestBody("application/json;charset=utf-8".toMediaType())
            launch(true, {
                withContext(Dispatchers.IO) {
                    // The response is discarded; reaching the next step only means the call
                    // returned without throwing.
                    personalRepository.deleteModelEssay(requestBody)
                }
                // The deleted essay's id goes back, so the list removes that row.
                deleteUpdate.postValue(
                    UpdateUiState(
                        isSuccess = true, response = id
                    )
                )
            })
        }
    }

    /**
     * 取消收藏
     */
    fun cancelCollect(id: String?, type: String) {
        // The body has two keys, contingencyId holding the id and type holding the type argument.
        val obj =
            id?.let { JSONObjectUtil.getJSONObject1("contingencyId", it, "type", type) }
        obj?.let {
            val requestBody =
                obj.toString().toRequestBody("application/json;charset=utf-8".toMediaType())
            // Runs without a loading indicator, unlike the delete call.
            launch(false, {
                val cancelCollectResult = withContext(Dispatchers.IO) {
                    personalRepository.cancelCollect(requestBody)
                }
                // The server's data goes out as the response of a successful UpdateUiState.
                mCollectSuccess.postValue(UpdateUiState(true, cancelCollectResult.data))
            })
        }
    }

    /**
     * Declared below its use, but property initializers run at construction, before any method can
     * be called.
     */
    val mCollectSuccess: MutableLiveData<UpdateUiState<Any>> =
        MutableLiveData<UpdateUiState<Any>>()


    /**
     * 个人信息
     */
    fun requestUserInfo() {
        // Loads without a loading indicator; the user data from the response is posted as it
        // arrives.
        launch(false, {
            val result = withContext(Dispatchers.IO) {
                personalRepository.requestUserInfo()
            }

            val updateUiState = UpdateUiState(
                isSuccess = true,
                response = result.data
            )
            mUserInfoBean.postValue(updateUiState)
        })

    }

    /**
     * 最新个性物料列表
     */
    fun receiveMaterialListBean() {
        // Always the first page of 10: the screens only ask whether a book was claimed and list it.
        pageNumber = 1
        launch(true, {
            val result = withContext(Dispatchers.IO) {
                // Resetting pageNumber to 1 also moves any paging in progress for other lists on
                // this instance, since they share the counter.
                personalRepository.receiveMaterialList(pageNumber, 10)
            }
            // Leaves pageNumber at 2, which a later load-more of another list on this model would
            // pick up.
            pageNumber++
            val listDataUiState = ListDataUiState(
                isSuccess = true,
                isRefresh = result.data!!.isRefresh,
                isEmpty = result.data!!.isEmpty,
                hasMore = result.data!!.hasNextPage(),
                isFirstEmpty = result.data!!.isRefresh && result.data!!.isEmpty,
                listData = result.data!!.dataList
            )
            mMaterialListBean.postValue(listDataUiState)
        })
    }


    /**
     * 反馈
     */
    fun feedBack(content: String) {
        // The feedback text is sent as the single key content.
        val obj = JSONObjectUtil.getJSONObject("content", content)
        val requestBody =
            obj.toString().toRequestBody("application/json;charset=utf-8".toMediaType())
        launch(true, {
            val result = withContext(Dispatchers.IO) {
                personalRepository.feedBack(requestBody)
            }

            mFeedBackBean.postValue(
                UpdateUiState(
                    isSuccess = true, response = result.data
                )
            )
        })
    }

    /**
     * 修改昵称
     */
    fun updateNickName(name: String) {
        // The new nickname is sent as the single key name.
        val obj = JSONObjectUtil.getJSONObject("name", name)
        val requestBody =
            obj.toString().toRequestBody("application/json;charset=utf-8".toMediaType())
        launch(true, {
            val apiResponse = withContext(Dispatchers.IO) {
                personalRepository.updateNickname(requestBody)
            }
            // The response data goes into the data parameter, not response as the feedback and
            // delete results use.
            val uiState = UpdateUiState(true, data = apiResponse.data)
            mUpdateNickName.postValue(uiState)
        })
    }

    val mUpdateNickName: MutableLiveData<UpdateUiState<Any>> =
        MutableLiveData<UpdateUiState<Any>>()


    /**
     * 修改头像
     */
    fun updateAvatar(file: File) {
        // The form holds one part named file, whose filename is the local file's name.
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        // OkHttp reads the file's bytes when the request body is written, not here.
        val requestBody2 = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        builder.addFormDataPart("file", file.name, requestBody2)
        launch(true, {
            val apiResponse = withContext(Dispatchers.IO) {
                // Built inside the IO context, not when updateAvatar is called.
                val requestBody = builder.build()
                personalRepository.updateAvatar(requestBody)
            }
            val uiState = UpdateUiState(true, data = apiResponse.data)
            // Posted only after the upload call returns.
            mUpdateAvatar.postValue(uiState)
        })
    }

    val mUpdateAvatar: MutableLiveData<UpdateUiState<Any>> =
        MutableLiveData<UpdateUiState<Any>>()

    /**
     * Reports success through the callback instead of a LiveData. success runs after the IO call
     * returns and is skipped if that call throws.
     */
    fun cancelAccount(success: () -> Unit) {
        launch(true, {
            withContext(Dispatchers.IO) {
                personalRepository.cancelAccount()
            }
            success()
        })
    }

}
