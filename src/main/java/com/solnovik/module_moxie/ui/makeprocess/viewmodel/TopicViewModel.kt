/*
 * Fetches the questions for one issue and publishes them through LiveData. getQuestion starts a
 * coroutine, runs the repository request on the IO dispatcher, then hands the response's data to
 * observers.
 */
package com.solnovik.module_moxie.ui.makeprocess.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solnovik.lib_common.ext.launch
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.module_moxie.bean.TopicBean
import com.solnovik.module_moxie.ui.makeprocess.repository.TopicRespository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TopicViewModel : BaseViewModel() {

    /**
     * 题目列表请求
     */
    val mTopicRepository: TopicRespository by lazy {
        TopicRespository()
    }

    var mTopicsLiveData: MutableLiveData<List<TopicBean>> = MutableLiveData()

    /**
     * 获取题目
     */
    fun getQuestion(issueId: String) {
        launch(true, {
            withContext(Dispatchers.IO) {
                mTopicRepository.getQuestions(issueId)
            }.let {
                // Set through value on the context launch resumes on, which must be the main
                // thread for setValue to succeed.
                mTopicsLiveData.value = it.data
            }
        })
    }
}
