/*
 * Fetches essay titles for an exam paper and type, numbers them, and publishes the list through
 * titlesLiveData. getTitles makes the MoxieRepository call on Dispatchers.IO inside the shared
 * launch helper, then sets positions before posting.
 */
package com.solnovik.module_moxie.ui.makeprocess.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solnovik.lib_common.ext.launch
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.module_moxie.bean.EssayTitleBean
import com.solnovik.module_moxie.ui.makeprocess.repository.MoxieRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MoxieSelectTitleViewModel : BaseViewModel() {

    val titlesLiveData: MutableLiveData<List<EssayTitleBean>> = MutableLiveData()
    private val moxieRepository: MoxieRepository by lazy { MoxieRepository() }

    fun getTitles(examPaperId: String, type: Int) {
        launch(
            proBarFlag = true,
            block = {
                val moxieResp = withContext(Dispatchers.IO) {
                    moxieRepository.getTitleList(examPaperId, type)
                }
                val data = moxieResp.data
                data?.let {
                    // Titles are numbered starting from 1
                    for (index in it.indices) {
                        // Each bean's position is overwritten in place with its index plus one, so
                        // the third title gets 3.
                        it[index].position = index + 1
                    }
                    // If data is null, nothing is posted and observers keep any earlier list.
                    titlesLiveData.value = it
                }
            }
        )
    }
}
