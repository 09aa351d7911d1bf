/*
 * Wraps four issue-record operations for the UI. Each method runs one repository call on the IO
 * dispatcher inside the shared launch helper, then publishes one field of the reply to its own
 * LiveData. The methods share only the lazily built repository and do not depend on each other, so
 * callers may invoke them in any order.
 */
package com.solnovik.module_moxie.ui.makeprocess.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solnovik.lib_common.ext.launch
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.module_moxie.bean.postparam.IssueRecordParam
import com.solnovik.module_moxie.ui.makeprocess.repository.TopicRespository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoxieIssueViewModel : BaseViewModel() {
    val mScanAnswerIdLiveData = MutableLiveData<String>()
    val mSendAnswerIdLiveData = MutableLiveData<String>()
    val mIssueAnswerLiveData = MutableLiveData<String>()
    val mIssueStatusLiveData = MutableLiveData<Boolean>()

    private val mTopicRespository : TopicRespository by lazy {
        TopicRespository()
    }

    fun scanIssue(param : IssueRecordParam){
        launch (true,{
            val mResult = withContext(Dispatchers.IO){
                mTopicRespository.scanIssue(param)
            }
            // If the reply has null data, null is published here, so observers must handle a null
            // id.
            mScanAnswerIdLiveData.value = mResult.data?.id
        })
    }
    fun sendIssue(param : IssueRecordParam){
        launch (true,{
            val mResult = withContext(Dispatchers.IO){
                mTopicRespository.sendIssue(param)
            }
            mSendAnswerIdLiveData.value = mResult.data?.id
        })
    }
    fun queryIssue(param: IssueRecordParam){
        launch (true,{
            val mResult = withContext(Dispatchers.IO){
                mTopicRespository.queryRecord(param)
            }
            // Setting value rather than posting requires the coroutine to be back on the main
            // thread after withContext.
            mIssueAnswerLiveData.value = mResult.data?.answer
        })
    }
    fun getIssueRecordStatus(param: IssueRecordParam){
        launch (true,{
            val mResult = withContext(Dispatchers.IO){
                mTopicRespository.getIssueRecordStatus(param)
            }
            // Only a status of 1 gives true; any other status, or null data, gives false.
            mIssueStatusLiveData.value = mResult.data?.status == 1
        })
    }
}
