package com.solnovik.module_main.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solnovik.lib_common.ext.launch
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.module_main.ui.repository.MainRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainViewModel : BaseViewModel() {
    private val mainRepository: MainRepository by lazy { MainRepository() }

    val mNoReadLiveData = MutableLiveData<Int>()
    fun getNoReadTotal() {
        // The request runs on IO and the value is set back on the launch context; null data yields
        // null, not 0.
        launch(false, block = {
            val result = withContext(Dispatchers.IO) { mainRepository.getNoReadTotal() }
            mNoReadLiveData.value = result.data?.noReadTotal
        })
    }

}
