/*
 * Loads the template-and-essay groups for an issue and splits them into two observable streams:
 * the full group list and the essays of one selected group. The repository call runs on the IO
 * dispatcher, and the groups are then published. The first group's essays are selected straight
 * after loading, and getEssay switches to another group later.
 */
package com.solnovik.module_moxie.ui.makeprocess.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solnovik.lib_common.ext.launch
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.module_moxie.bean.MoxieEssayBean
import com.solnovik.module_moxie.bean.MoxieTemplateAndEssayBean
import com.solnovik.module_moxie.ui.makeprocess.repository.TopicRespository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoxieTemplateAndEssayViewModel : BaseViewModel() {
    internal val mTopicRepository: TopicRespository by lazy {
        TopicRespository()
    }

    var templateAndEssayLiveData = MutableLiveData<List<MoxieTemplateAndEssayBean>>()
    var essayLiveData = MutableLiveData<List<MoxieEssayBean>>()

    fun getTemplateAndEssay(
        issueId: String,
        replicationMethod: String,
        essayId: String
    ) {
        // The result is assigned after withContext returns, off the IO dispatcher. If data is
        // null, the group list becomes null and the essay list keeps its old value.
        launch(
            block = {
                val withContext = withContext(Dispatchers.IO) {
                    mTopicRepository.getTemplateAndEssay(issueId, replicationMethod, essayId)
                }
                templateAndEssayLiveData.value = withContext.data
                getEssay(0)
            },
            showErrorToast = true
        )
    }

    fun getEssay(index: Int) {
        templateAndEssayLiveData.value?.let {
            // The index must be below the list size: with two groups, index 2 changes nothing.
            if (it.size > index) {
                this.essayLiveData.value = it.get(index).essayList
            }
        }
    }
}
