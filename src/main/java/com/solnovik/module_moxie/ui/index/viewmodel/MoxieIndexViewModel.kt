/*
 * Loads the index screen's data on each getIndexInfo call and splits it into three LiveData
 * fields, for banners, exams and model essays, that the screen can observe. The repository is
 * created lazily on first use.
 */
package com.solnovik.module_moxie.ui.index.viewmodel

import androidx.lifecycle.MutableLiveData

import com.solnovik.lib_common.bean.BannerBean
import com.solnovik.lib_common.bean.ModelEssayBean
import com.solnovik.lib_common.ext.launch
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.module_moxie.bean.ExamBean
import com.solnovik.module_moxie.ui.index.repository.MoxieIndexRepository

class MoxieIndexViewModel : BaseViewModel() {

    val moxieIndexRepository by lazy {
        MoxieIndexRepository()
    }

    val bannerLiveData = MutableLiveData<List<BannerBean>>()

    val examLiveData = MutableLiveData<List<ExamBean>>()

    var modelEssayLiveData = MutableLiveData<List<ModelEssayBean>>()


    fun getIndexInfo(){
        // The launch helper is asked to show loading while the request runs.
        launch(loading = true) {
            // When the result has no data, nothing is set and observers keep their previous
            // values.
            moxieIndexRepository.getIndexInfo().data?.let {
                // Setting value must happen on the main thread; the three fields are updated in
                // this order.
                bannerLiveData.value = it.bannerList
                examLiveData.value = it.examList
                modelEssayLiveData.value = it.modelEssayList
            }
        }

    }
}
