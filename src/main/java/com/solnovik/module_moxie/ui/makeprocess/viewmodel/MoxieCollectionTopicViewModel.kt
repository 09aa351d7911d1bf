/*
 * Sends collect and uncollect requests for a question to TopicRespository on the IO dispatcher,
 * then publishes the new collected state through collectionStatusLiveData.
 */
package com.solnovik.module_moxie.ui.makeprocess.viewmodel

import androidx.lifecycle.MutableLiveData

import com.solnovik.lib_common.ext.launch
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.module_moxie.bean.postparam.CollectionParam
import com.solnovik.module_moxie.ui.makeprocess.repository.TopicRespository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *@description 模写系列题目收藏ViewModel
 */
class MoxieCollectionTopicViewModel : BaseViewModel() {

    /**
     * Only set after the repository call returns without throwing: true after collecting, false
     * after uncollecting.
     */
    val collectionStatusLiveData = MutableLiveData<Boolean>()

    private val mTopicRespository by lazy { TopicRespository() }

    fun collectionTopic(
        examId: String,
        questionId: String,
        replicationMethod: String,
        essayId: String
    ) {
        val param = CollectionParam(examId, questionId, replicationMethod, essayId)
        // The status is assigned only after withContext finishes, so observers never see a state
        // the server has not accepted.
        launch(true, {
            withContext(Dispatchers.IO) {  mTopicRespository.collectionTopic(param)}
            collectionStatusLiveData.value = true
        })
    }

    fun unCollectionTopic(
        examId: String,
        questionId: String,
        replicationMethod: String
    ) {
        // Built without essayId, unlike the collect request.
        val param = CollectionParam(examId, questionId, replicationMethod)
        launch(true, {
            withContext(Dispatchers.IO) {  mTopicRespository.unCollcetionTopic(param) }
            collectionStatusLiveData.value = false
        })
    }


}
