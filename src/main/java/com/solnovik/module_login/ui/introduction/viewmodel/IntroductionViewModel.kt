/*
 * Loads introduction-page data for the UI: getIntroduction runs the repository request off the
 * main thread and publishes the result's data to mIntroductionLiveData for observers.
 */
package com.solnovik.module_login.ui.introduction.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solnovik.lib_common.ext.launch
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.module_login.bean.IntroductionBean
import com.solnovik.module_login.ui.introduction.repository.IntroductionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IntroductionViewModel :BaseViewModel() {
    val mIntroductionLiveData = MutableLiveData<IntroductionBean>()
    private val mIntroductionRepository: IntroductionRepository by lazy { //创建IntroductionRepository
        IntroductionRepository()
    }

    /**
     * 获取引导页信息
     */
    fun getIntroduction(){
        launch(true,{
            val result = withContext(Dispatchers.IO) {
                mIntroductionRepository.getIntroduction()
            }
            // This runs after withContext returns, so the value is set back on the launching
            // dispatcher rather than the IO thread; a null data field is published as null.
            mIntroductionLiveData.value = result.data
        })
    }
}
