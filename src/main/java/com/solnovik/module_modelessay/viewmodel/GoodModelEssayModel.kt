/*
 * Backs the model essay screens. Each public method turns its arguments into a request body, runs
 * a ModelEssayRepository call on Dispatchers.IO inside the base class launch, and posts the reply
 * into one of the MutableLiveData fields for the screen to observe. Several methods share an
 * output field, so an observer of mEssaySuccess, mPraiseSuccess, mCollectSuccess, mEssayDetail or
 * mEssayUserList cannot tell from the value alone which call produced it. Paging state lives here
 * too: pageNumber for the essay and user lists, and arrayList for the answer tabs. Each is reset
 * on refresh and advanced only after a reply is posted.
 */
package com.solnovik.module_modelessay.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solnovik.lib_common.ext.launch
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.lib_common.mvvm.stateCallback.ListDataUiState
import com.solnovik.lib_common.mvvm.stateCallback.UpdateUiState
import com.solnovik.lib_util.util.JSONObjectUtil
import com.solnovik.module_modelessay.bean.Essay
import com.solnovik.module_modelessay.bean.EssayDetail
import com.solnovik.module_modelessay.bean.EssayUserList
import com.solnovik.module_modelessay.bean.ExamList
import com.solnovik.module_modelessay.bean.LikeDetail
import com.solnovik.module_modelessay.bean.UploadBean
import com.solnovik.module_modelessay.repository.ModelEssayRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

class GoodModelEssayModel : BaseViewModel() {

    /**
     * The page the next getModelEssayList or getEssayUserList request asks for. Each screen has its
     * own view model, so the essay list and the question list of a detail page never share it.
     */
    var pageNumber = 1

    /**
     * One page counter per answer-list tab, picked by the position argument of getMyAnswerList.
     * Valid positions are 0, 1 and 2; any other index throws ArrayIndexOutOfBoundsException. Every
     * slot starts at 1, the first page.
     */
    val arrayList = arrayOf(1, 1, 1)

    val mlistEssayBean: MutableLiveData<ListDataUiState<Essay>> =
        MutableLiveData<ListDataUiState<Essay>>()
    val mEssayDetail: MutableLiveData<UpdateUiState<EssayDetail?>> =
        MutableLiveData<UpdateUiState<EssayDetail?>>()
    /**
     * Filled by getExamList and requestExamList alike (the same exam list).
     */
    val mEssayExamList: MutableLiveData<UpdateUiState<List<ExamList>>> =
        MutableLiveData<UpdateUiState<List<ExamList>>>()
    /**
     * Posted by uploadEssay, makeQuestion and agree alike, so one observer hears all three.
     */
    val mEssaySuccess = MutableLiveData<UpdateUiState<Any?>>()
    /**
     * Shared by praise and cancelPraise, and the posted value carries nothing saying which of them
     * ran.
     */
    val mPraiseSuccess = MutableLiveData<UpdateUiState<Any?>>()
    /**
     * Shared by collect and cancelCollect in the same way.
     */
    val mCollectSuccess = MutableLiveData<UpdateUiState<Any?>>()
    val mLikeDetail: MutableLiveData<UpdateUiState<LikeDetail?>> =
        MutableLiveData<UpdateUiState<LikeDetail?>>()
    val uploadDetail: MutableLiveData<UpdateUiState<UploadBean?>> =
        MutableLiveData<UpdateUiState<UploadBean?>>()
    /**
     * Fed by getEssayUserList and also by getMyAnswerList, which posts its answer pages here.
     */
    val mEssayUserList: MutableLiveData<ListDataUiState<EssayUserList>> =
        MutableLiveData<ListDataUiState<EssayUserList>>()
    /**
     * Created on first access, which is the first request any method sends.
     */
    val modelEssayRepository: ModelEssayRepository by lazy {
        ModelEssayRepository()
    }
    /**
     * Only updateMyModelEssay posts here.
     */
    val mEssayUpdate = MutableLiveData<UpdateUiState<Any?>>()

    /**
     * 获取博文列表
     */
    fun getModelEssayList(isRefresh: Boolean, showLoading: Boolean) {
        // A refresh restarts paging at page 1, while load-more keeps the counter where the last
        // successful reply left it.
        if (isRefresh) {
            pageNumber = 1
        }
        launch(showLoading) {
            val result = withContext(Dispatchers.IO) {
                // Page size is fixed at 10. The counter is read when this block runs, not when the
                // method is called.
                modelEssayRepository.getModelEssayList(pageNumber, 10)
            }
            // The flags come from the page the server sent: a first page replaces the list, a
            // later one is appended, and hasMore says whether load-more stays on.
            mlistEssayBean.postValue(ListDataUiState(isSuccess = true, data = result.data))
            // Advanced only after the reply is posted. If the repository call throws, control
            // leaves the block before this line, so a retry asks for the same page. Example: a
            // refresh requests page 1, the counter becomes 2, and the next load-more requests page
            // 2.
            pageNumber++
        }
    }

    /**
     * 上传文章
     */
    fun uploadEssay(title: String, content: String, examId: String) {
        val json = JSONObject()
        // On a JSONException the stack trace is printed and the request still goes out with
        // whatever fields were put before it.
        try {
            json.put("title", title)
            json.put("content", content)
            json.put("examId", examId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        val stringBody =
            json.toString().toRequestBody("application/json;charset=utf-8".toMediaType())

        launch(true) {
            val result = withContext(Dispatchers.IO) {
                modelEssayRepository.uploadUserEssay(stringBody)
            }
            // The first UpdateUiState argument is true in every post in this class; nothing here
            // posts a failed state.
            mEssaySuccess.postValue(UpdateUiState(true, result.data))
        }
    }

    /**
     * 编辑我的博文
     */
    fun updateMyModelEssay(id: String?, title: String?, content: String?, examId: String?) {
        var jsonObjectString: String? = null
        // All four values must be non-null. If any is null, no request is sent and mEssayUpdate
        // receives nothing, so the screen gets no callback.
        if (id != null) {
            if (title != null) {
                if (content != null) {
                    if (examId != null) {
                        jsonObjectString = JSONObjectUtil.getJSONObject3(
                            "id", id, "title", title, "content", content, "examId", examId
                        )
                    }
                }
            }
        }
        jsonObjectString?.let {
            val stringBody =
                it.toRequestBody("application/json;charset=utf-8".toMediaType())
            launch(isShowLoading = true) {
                val result = withContext(Dispatchers.IO) {
                    modelEssayRepository.updateModelEssay(stringBody)
                }
                mEssayUpdate.postValue(UpdateUiState(true, result.data))
            }
        }

    }

    /**
     * 获取博文详情
     */
    fun getEssayDetail(id: String?, showLoading: Boolean) {
        launch(showLoading) {
            val result = withContext(Dispatchers.IO) {
                // A null id is sent as an empty string rather than skipping the request.
                modelEssayRepository.getModelEssayDetail(id.orEmpty())
            }
            mEssayDetail.postValue(UpdateUiState(true, result.data))
        }
    }

    /**
     * 获取博文答题人员列表
     */
    fun getEssayUserList(id: String?, isRefresh: Boolean, isShowLoading: Boolean) {
        if (isRefresh) {
            pageNumber = 1
        }
        var jsonObjectString: String? = null
        // With a null id no request is sent, but the reset above has already run, so a refresh
        // still sets the counter to 1.
        if (id != null) {
            // The page number and the page size 10 are both passed as strings.
            jsonObjectString = JSONObjectUtil.getJSONObject2(
                "contingencyId", id, "pageNumber", pageNumber.toString(), "pageSize", 10.toString()
            )
        }
        jsonObjectString?.let {
            val stringBody =
                it.toRequestBody("application/json;charset=utf-8".toMediaType())
            launch(isShowLoading) {
                val result = withContext(Dispatchers.IO) {
                    modelEssayRepository.getEssayUserList(stringBody)
                }
                mEssayUserList.postValue(ListDataUiState(isSuccess = true, data = result.data))
                // Same rule as getModelEssayList: the counter moves only after a reply.
                // getModelEssayList advances this same field. The counter is read before launch
                // and raised only after the reply, so a second call made before the first returns
                // asks for the same page.
                pageNumber++
            }
        }

    }

    /**
     * 获取我的博文页答题
     */
    fun getEssayQuestionList(id: String) {
        launch(true) {
            val result = withContext(Dispatchers.IO) {
                // Sends the same detail request as getEssayDetail and posts to the same
                // mEssayDetail.
                modelEssayRepository.getModelEssayDetail(id)
            }
            mEssayDetail.postValue(UpdateUiState(true, result.data))
        }
    }

    /**
     * 获取博文页答题分数列表
     */
    fun getExamList(id: String) {
        launch(true) {
            val result = withContext(Dispatchers.IO) {
                modelEssayRepository.getExamList()
            }
            mEssayExamList.postValue(UpdateUiState(true, result.data))
        }
    }

    /**
     * 获取关联模考列表
     */
    fun requestExamList(showLoading: Boolean) {
        launch(showLoading) {
            val result = withContext(Dispatchers.IO) {
                // Same repository call and same target field as getExamList; here the caller
                // chooses the loading flag.
                modelEssayRepository.getExamList()
            }
            mEssayExamList.postValue(UpdateUiState(true, result.data))
        }
    }

    /**
     * 发起出题
     */
    fun makeQuestion(id: String?, content: String) {
        var jsonObjectString: String? = null
        if (id != null) {
            // The body carries the essay id under contingencyId plus the question text. A null id
            // sends nothing.
            jsonObjectString = JSONObjectUtil.getJSONObject1("contingencyId", id, "content", content)
        }
        jsonObjectString?.let {
            val stringBody =
                it.toRequestBody("application/json;charset=utf-8".toMediaType())
            launch(isShowLoading = true) {
                val result = withContext(Dispatchers.IO) {
                    modelEssayRepository.makeQuestion(stringBody)
                }
                mEssaySuccess.postValue(UpdateUiState(true, result.data))
            }
        }

    }

    /**
     * 同意要求 - 同意出题
     */
    fun agree(id: String?) {
        var jsonObjectString: String? = null
        if (id != null) {
            // Only the id is sent, under contingencyId; a null id sends nothing and posts nothing.
            jsonObjectString = JSONObjectUtil.getJSONObject("contingencyId", id)
        }
        jsonObjectString?.let {
            val stringBody =
                it.toRequestBody("application/json;charset=utf-8".toMediaType())
            launch(isShowLoading = true) {
                val result = withContext(Dispatchers.IO) {
                    modelEssayRepository.agree(stringBody)
                }
                mEssaySuccess.postValue(UpdateUiState(true, result.data))
            }
        }

    }

    /**
     * 获取我的答题列表
     */
    fun getMyAnswerList(isRefresh: Boolean, type: String?, showLoading: Boolean, position: Int) {
        if (isRefresh) {
            // Resets only the tab at position; the other tabs keep their pages.
            arrayList[position] = 1
        }
        var jsonObjectString: String? = null
        if (type != null) {
            jsonObjectString = JSONObjectUtil.getJSONObject2(
                "type", type, "pageNumber", arrayList[position].toString(), "pageSize", 10.toString()
            )
        }
        val stringBody =
            jsonObjectString!!.toRequestBody("application/json;charset=utf-8".toMediaType())
        launch(showLoading) {
            val result = withContext(Dispatchers.IO) {
                modelEssayRepository.getMyAnswerList(stringBody)
            }
            mEssayUserList.postValue(ListDataUiState(isSuccess = true, data = result.data))
            // Advances only this tab's counter after the reply. Example: position 2 after a
            // refresh requests page 1 and is left at 2.
            arrayList[position] = arrayList[position] + 1
        }
    }

    /**
     * 点赞
     */
    fun praise(id: String?) {
        var jsonObjectString: String? = null
        if (id != null) {
            jsonObjectString = JSONObjectUtil.getJSONObject("contingencyId", id)
        }
        jsonObjectString?.let {
            val stringBody =
                it.toRequestBody("application/json;charset=utf-8".toMediaType())
            // Praise and its cancel pass isShowLoading false. Collect passes true and
            // cancelCollect passes false.
            launch(isShowLoading = false) {
                val result = withContext(Dispatchers.IO) {
                    modelEssayRepository.praise(stringBody)
                }
                mPraiseSuccess.postValue(UpdateUiState(true, result.data))
            }
        }

    }

    /**
     * 取消点赞
     */
    fun cancelPraise(id: String?) {
        var jsonObjectString: String? = null
        if (id != null) {
            jsonObjectString = JSONObjectUtil.getJSONObject("contingencyId", id)
        }
        jsonObjectString?.let {
            val stringBody =
                it.toRequestBody("application/json;charset=utf-8".toMediaType())
            launch(isShowLoading = false) {
                val result = withContext(Dispatchers.IO) {
                    modelEssayRepository.cancelPraise(stringBody)
                }
                mPraiseSuccess.postValue(UpdateUiState(true, result.data))
            }
        }

    }

    /**
     * 收藏
     */
    fun collect(id: String?, type: String) {
        var jsonObjectString: String? = null
        if (id != null) {
            // type is sent as given, alongside the id under contingencyId.
            jsonObjectString = JSONObjectUtil.getJSONObject1("contingencyId", id, "type", type)
        }
        jsonObjectString?.let {
            val stringBody =
                it.toRequestBody("application/json;charset=utf-8".toMediaType())
            launch(isShowLoading = true) {
                val result = withContext(Dispatchers.IO) {
                    modelEssayRepository.collect(stringBody)
                }
                mCollectSuccess.postValue(UpdateUiState(true, result.data))
            }
        }
    }

    /**
     * 取消收藏
     */
    fun cancelCollect(id: String?, type: String) {
        var jsonObjectString: String? = null
        if (id != null) {
            jsonObjectString = JSONObjectUtil.getJSONObject1("contingencyId", id, "type", type)
        }
        jsonObjectString?.let {
            val stringBody =
                it.toRequestBody("application/json;charset=utf-8".toMediaType())
            launch(false) {
                val result = withContext(Dispatchers.IO) {
                    modelEssayRepository.cancelCollect(stringBody)
                }
                mCollectSuccess.postValue(UpdateUiState(true, result.data))
            }
        }

    }

    /**
     * 获取赞/收藏
     */
    fun getLikeDetail(id: String?) {
        launch(false) {
            val result = withContext(Dispatchers.IO) {
                // A null id becomes an empty string, as in getEssayDetail.
                modelEssayRepository.getLikeDetail(id.orEmpty())
            }
            mLikeDetail.postValue(UpdateUiState(true, result.data))
        }
    }

    //上传照片
    fun uploadPicture(file: File) {
        // One form-data part named file, carrying the file's name and contents, with
        // multipart/form-data as the part's own media type.
        val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val imgFile = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        builder.addFormDataPart("file", file.name, imgFile)
        launch(true) {
            val result = withContext(Dispatchers.IO) {
                // The multipart body is built inside the IO block, just before the call.
                modelEssayRepository.uploadPicture(builder.build())
            }
            uploadDetail.postValue(UpdateUiState(true, result.data))
        }
    }

}
