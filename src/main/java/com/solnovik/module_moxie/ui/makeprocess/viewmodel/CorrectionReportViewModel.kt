/*
 * Fetches an essay's correction report and a status from a history repository, runs each request
 * on the IO dispatcher, and publishes the response's data into its own LiveData for observers.
 */
package com.solnovik.module_moxie.ui.makeprocess.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solnovik.lib_common.ext.launch
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.module_moxie.bean.CorrectReportBean
import com.solnovik.module_moxie.bean.StatusBean
import com.solnovik.module_moxie.ui.makeprocess.repository.EssayHistoryRespository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CorrectionReportViewModel : BaseViewModel() {

    /**
     * Created on first access, then shared by both fetch methods.
     */
    val mHistoryRespository by lazy { EssayHistoryRespository() }

    val mCorrectReportLiveData = MutableLiveData<CorrectReportBean>()
    /**
     * Filled by getBigIssue, not by getCorrectReport.
     */
    val mCorrectStatusLiveData = MutableLiveData<StatusBean>()

    fun getCorrectReport(id : String) {
        launch(isLoading = true, block = {
            val result = withContext(Dispatchers.IO) { mHistoryRespository.getCorrectReport(id) }
            mCorrectReportLiveData.value = result.data
        })
    }

    fun getBigIssue(id: String) {
        launch(isLoading = true, block = {
            val result = withContext(Dispatchers.IO) { mHistoryRespository.getBigIssue(id) }
            mCorrectStatusLiveData.value = result.data
        })
    }
}
