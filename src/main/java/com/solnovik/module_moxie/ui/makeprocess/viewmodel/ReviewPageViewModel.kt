/*
 * Fetches a review page's questions with one repository request on the IO dispatcher and spreads
 * the response over three LiveData fields: materials, questions and the returned id.
 */
package com.solnovik.module_moxie.ui.makeprocess.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.solnovik.lib_common.ext.launch
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.lib_http.DataResult
import com.solnovik.module_moxie.bean.MoxieMaterialBean
import com.solnovik.module_moxie.bean.ReviewQuestionsBean
import com.solnovik.module_moxie.bean.TopicBean
import com.solnovik.module_moxie.ui.makeprocess.repository.TopicRespository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReviewPageViewModel : BaseViewModel() {
    val issueId = MutableLiveData<String>()
    val topics = MutableLiveData<List<TopicBean>>()
    val materials = MutableLiveData<List<MoxieMaterialBean>>()

    val mTopicRepository: TopicRespository by lazy {
        TopicRespository()
    }

    fun getTopics(examPaperId: String, replicationMethod: String, answerId: String) {
        // A null data payload sets all three fields to null rather than leaving them unchanged.
        // Observers see materials first, then topics, then issueId.
        launch(block = {
            val topicLists: DataResult<ReviewQuestionsBean> = withContext(Dispatchers.IO) {
                mTopicRepository.getTopics(examPaperId, replicationMethod, answerId)
            }
            materials.value = topicLists.data?.materialList
            topics.value = topicLists.data?.questionList
            issueId.value = topicLists.data?.id
            Log.d("TAG", "issueId=" + issueId.value)
        }, showErrorToast = true)
    }
}
