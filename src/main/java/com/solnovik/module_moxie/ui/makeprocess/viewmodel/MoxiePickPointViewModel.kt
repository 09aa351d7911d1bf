/*
 * Loads the underlining introduction through a lazily created TopicRespository and publishes it to
 * observers through mIntroductionLiveData. getUnderliningIntroduction makes the repository call on
 * Dispatchers.IO inside the shared launch helper, then sets the response data once withContext
 * returns.
 */
package com.solnovik.module_moxie.ui.makeprocess.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solnovik.lib_common.ext.launch
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.module_moxie.bean.UnderliningIntroductionBean
import com.solnovik.module_moxie.ui.makeprocess.repository.TopicRespository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoxiePickPointViewModel:BaseViewModel() {

    val mIntroductionLiveData: MutableLiveData<UnderliningIntroductionBean> =
        MutableLiveData()
    private val mTopicRespository: TopicRespository by lazy { TopicRespository() }

    fun getUnderliningIntroduction() {
        launch(
            proBarFlag = true,
            block = {
                val moxieResp = withContext(Dispatchers.IO) {
                    // The response data is assigned to the LiveData without a null check.
                    mTopicRespository.getUnderliningIntroduction()
                }
                mIntroductionLiveData.value = moxieResp.data
            }
        )
    }
}
