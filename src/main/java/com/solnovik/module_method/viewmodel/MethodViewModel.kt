/*
 * Fetches video and text method lists and details, saves and reads progress, and cancels text
 * methods through MethodRepository, publishing each result to a LiveData field for the UI. Every
 * public method wraps its repository call in the base class's launch helper and runs it on
 * Dispatchers.IO. It then wraps the response in a ListDataUiState or UpdateUiState flagged
 * successful and posts it. All four list loaders share one pageNumber counter: a refresh sets it
 * to 1 and each completed load advances it, so interleaving different lists on one instance moves
 * the same counter.
 */
package com.solnovik.module_method.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solnovik.lib_common.ext.launch
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.lib_common.mvvm.stateCallback.ListDataUiState
import com.solnovik.lib_common.mvvm.stateCallback.UpdateUiState
import com.solnovik.module_method.bean.MethodTextBean
import com.solnovik.module_method.bean.MethodTextDetailBean
import com.solnovik.module_method.bean.MethodTotal
import com.solnovik.module_method.bean.VideoDetailBean
import com.solnovik.module_method.bean.VideoListBean
import com.solnovik.module_method.repository.MethodRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

class MethodViewModel : BaseViewModel() {


    /**
     * Created on first access and then reused by every request of this instance.
     */
    val modelEssayRepository by lazy { MethodRepository() }

    /**
     * Page to request next; starts at 0 and is set to 1 only by a list call with isRefresh true.
     */
    var pageNumber: Int = 0

    val mVideoList: MutableLiveData<ListDataUiState<VideoListBean>> = MutableLiveData()

    val mTextList: MutableLiveData<ListDataUiState<MethodTextBean>> = MutableLiveData()

    val mVideoDetail: MutableLiveData<UpdateUiState<VideoDetailBean>> = MutableLiveData()

    val mTextDetail: MutableLiveData<UpdateUiState<MethodTextDetailBean>> = MutableLiveData()

    val mSaveProgress: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()

    val mCancelMethodText: MutableLiveData<UpdateUiState<Any>> = MutableLiveData()

    val mGetProgress: MutableLiveData<UpdateUiState<MethodTotal?>> = MutableLiveData()


    /**
     * Example: a refresh call asks for page 1 with size 10, and pageNumber becomes 2. The next
     * call with isRefresh false asks for page 2.
     */
    fun getMethodVideoList(isRefresh: Boolean, showLoading: Boolean) {
        if (isRefresh) {
            pageNumber = 1
        }
        launch(
            showLoading,
            {
                val result = withContext(Dispatchers.IO) {
                    modelEssayRepository.getMethodVideoList(pageNumber, 10)
                }
                // Advanced only after the repository call returns, so if that call throws, the
                // same page is requested next time.
                pageNumber++
                val loadState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = result.data!!.isRefresh,
                    isEmpty = result.data!!.isEmpty,
                    hasNextPage = result.data!!.hasNextPage(),
                    isFirstEmpty = result.data!!.isRefresh && result.data!!.isEmpty,
                    listData = result.data!!.dataList
                )
                // postValue hands the value to the main thread; if several values are posted
                // before it runs, observers see only the last one.
                mVideoList.postValue(loadState)
            }
        )
    }

    /**
     * The detail is posted with isSuccess true and its data exactly as returned, which may be
     * null.
     */
    fun getMethodVideoDetail(id: String?) {
        launch(
            true, {
                val result = withContext(Dispatchers.IO) {
                    modelEssayRepository.getMethodVideoDetail(id)
                }
                val loadState =
                    UpdateUiState(isSuccess = true, result.data)
                mVideoDetail.postValue(loadState)
            }
        )
    }

    /**
     * Same paging flow as getMethodVideoList, but it loads the user's own list. It posts to the
     * same mVideoList, so its observer cannot tell which list a value came from.
     */
    fun getMyMethodVideoList(isRefresh: Boolean, showLoading: Boolean) {
        if (isRefresh) {
            pageNumber = 1
        }
        launch(
            showLoading,
            {
                val result = withContext(Dispatchers.IO) {
                    modelEssayRepository.getMyMethodVideoList(pageNumber, 10)
                }
                pageNumber++
                val loadState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = result.data!!.isRefresh,
                    isEmpty = result.data!!.isEmpty,
                    hasNextPage = result.data!!.hasNextPage(),
                    isFirstEmpty = result.data!!.isRefresh && result.data!!.isEmpty,
                    listData = result.data!!.dataList
                )
                mVideoList.postValue(loadState)
            }
        )
    }


    /**
     * Loading indicator is always requested; the result goes to mTextDetail unchanged.
     */
    fun getMethodTextDetail(id: String?) {
        launch(
            true, {
                val result = withContext(Dispatchers.IO) {
                    modelEssayRepository.getMethodTextDetail(id)
                }
                val loadState =
                    UpdateUiState(isSuccess = true, result.data)
                mTextDetail.postValue(loadState)
            }
        )
    }

    /**
     * Text counterpart of the video list loader, sharing pageNumber with it.
     */
    fun getMethodTextList(isRefresh: Boolean, showLoading: Boolean) {
        if (isRefresh) {
            pageNumber = 1
        }
        launch(
            showLoading,
            {
                val result = withContext(Dispatchers.IO) {
                    modelEssayRepository.getMethodTextList(pageNumber, 10)
                }
                pageNumber++
                val loadState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = result.data!!.isRefresh,
                    isEmpty = result.data!!.isEmpty,
                    hasNextPage = result.data!!.hasNextPage(),
                    isFirstEmpty = result.data!!.isRefresh && result.data!!.isEmpty,
                    listData = result.data!!.dataList
                )
                // isFirstEmpty is true only when a refresh returned no items, letting the UI show
                // an empty state rather than an end-of-list state.
                mTextList.postValue(loadState)
            }
        )
    }

    /**
     * The user's own text list also posts to mTextList, so general and own text results share one
     * observer.
     */
    fun getMyMethodTextList(isRefresh: Boolean, showLoading: Boolean) {
        if (isRefresh) {
            pageNumber = 1
        }
        launch(
            showLoading,
            {
                val result = withContext(Dispatchers.IO) {
                    modelEssayRepository.getMyMethodTextList(pageNumber, 10)
                }
                pageNumber++
                val loadState = ListDataUiState(
                    isSuccess = true,
                    isRefresh = result.data!!.isRefresh,
                    isEmpty = result.data!!.isEmpty,
                    hasNextPage = result.data!!.hasNextPage(),
                    isFirstEmpty = result.data!!.isRefresh && result.data!!.isEmpty,
                    listData = result.data!!.dataList
                )
                mTextList.postValue(loadState)
            }
        )
    }

    /**
     * The JSON request body is built on the calling thread before the coroutine starts.
     * truePosition is sent under the key duration, and progress is sent as a string.
     */
    fun saveProgress(id: String?, type: String, progress: String, truePosition: Long) {
        val json = JSONObject()
        try {
            json.put("contingencyId", id)
            json.put("type", type)
            json.put("progress", progress)
            json.put("duration", truePosition)
        } catch (e: JSONException) {
            // On a JSONException the error is only printed, and the body is still sent with
            // whatever keys were added before it.
            e.printStackTrace()
        }
        val stringBody = json.toString()
            .toRequestBody("application/json;charset=utf-8".toMediaType())
        launch(
            true, {
                val result = withContext(Dispatchers.IO) {
                    // The same prebuilt RequestBody is passed to saveProgressTotal.
                    modelEssayRepository.saveProgressTotal(stringBody)
                }
                val loadState =
                    UpdateUiState(isSuccess = true, result.data)
                mSaveProgress.postValue(loadState)
            }
        )
    }

    /**
     * The response data is typed MethodTotal? and is posted even when null.
     */
    fun getProgress(id: String?) {
        launch(
            true, {
                val result = withContext(Dispatchers.IO) {
                    modelEssayRepository.getProgressTotal(id)
                }
                val loadState =
                    UpdateUiState(isSuccess = true, result.data)
                mGetProgress.postValue(loadState)
            }
        )
    }

    /**
     * Sends a single-key JSON body of the form {"id": id} and reports the outcome through
     * mCancelMethodText.
     */
    fun cancelMethodText(id:String){
        val json = JSONObject()
        try {
            json.put("id", id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Uses the same JSON media type as saveProgress.
        val stringBody = json.toString()
            .toRequestBody("application/json;charset=utf-8".toMediaType())
        launch(
            true, {
                val result = withContext(Dispatchers.IO) {
                    modelEssayRepository.cancelTextMethod(stringBody)
                }
                val loadState =
                    UpdateUiState(isSuccess = true, result.data)
                mCancelMethodText.postValue(loadState)
            }
        )
    }
}
