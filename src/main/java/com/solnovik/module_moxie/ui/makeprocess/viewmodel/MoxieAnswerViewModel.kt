/*
 * Fetches essay answers, a single short-essay answer and a correction count from the topic
 * repository, and submits a correction, publishing each outcome through LiveData. Every method
 * passes true to the common launch helper, runs its repository call on the IO dispatcher, then
 * sets a LiveData value once withContext returns. The methods share only the repository and can be
 * called in any order.
 */
package com.solnovik.module_moxie.ui.makeprocess.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solnovik.lib_common.ext.launch
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.module_moxie.bean.AnswerBean
import com.solnovik.module_moxie.bean.CorrectCountBean
import com.solnovik.module_moxie.ui.makeprocess.repository.TopicRespository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoxieAnswerViewModel : BaseViewModel() {
    val mAnswersLiveData = MutableLiveData<List<AnswerBean>>()
    val mOneAnswerLiveData = MutableLiveData<AnswerBean>()
    val mCorrectCountLiveData = MutableLiveData<CorrectCountBean>()
    val mOnSendCorrectSuccess = MutableLiveData<Boolean>()

    /**
     * Created on first use, then reused by every request.
     */
    private val mTopicRespository: TopicRespository by lazy {
        TopicRespository()
    }

    fun getAnswers(issueId: String, answerId: String, type: Int) {
        launch(true, {
            val answers = withContext(Dispatchers.IO) {
                mTopicRespository.getEssayAnswer(issueId, answerId, type)
            }

            // Only the response's data payload reaches observers.
            mAnswersLiveData.value = answers.data

        })
    }

    fun getSmallEssayOneAnswer(questionId: String) {
        launch(true, {
            val resultBean = withContext(Dispatchers.IO) {
                mTopicRespository.getSmallEssayOnAnswer(questionId)
            }

            mOneAnswerLiveData.value = resultBean.data

        })
    }

    fun getCorrectCount() {
        launch(true, {
            val resultData = withContext(Dispatchers.IO) {
                mTopicRespository.getCorrectCount()
            }

            mCorrectCountLiveData.value = resultData.data

        })
    }

    fun sendCorrect(id: String) {
        launch(true, {
            withContext(Dispatchers.IO) {
                mTopicRespository.sendCorrect(id)
            }

            // Set only after sendCorrect returns without throwing; its response is discarded.
            mOnSendCorrectSuccess.value = true

        })
    }
}
