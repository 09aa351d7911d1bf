/*
 * Base fragment that pairs one reflected ViewModel with one data-binding layout and routes the
 * ViewModel's UI-state events to the loading, error and toast methods. onBeforeInit resolves the
 * ViewModel from the first type argument of the direct generic superclass, gets it from
 * ViewModelProvider and observes it. bindView inflates the layout and returns its root. Because
 * reflection can leave the ViewModel unset, isViewModelInitialised lets callers check before
 * touching it.
 */
package com.solnovik.lib_common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.lib_common.mvvm.Statue
import java.lang.reflect.ParameterizedType

/**
 * ViewModel+DataBinding的Fragment基类
 */
abstract class BaseVmFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseFragment() {
    //上下文ViewModel
    lateinit var mViewModel: VM
        /**
         * Outside code can read the ViewModel, but only subclasses can replace the reflected
         * instance.
         */
        protected set
    protected lateinit var mDataBinding: DB

    /**
     * 是否已经初始化
     */
    fun isViewModelInitialised(): Boolean = this::mViewModel.isInitialized

    override fun onBeforeInit(savedInstanceState: Bundle?) {
        super.onBeforeInit(savedInstanceState)
        // Runs the reflection lookup; if it returns early, isViewModelInitialised reports false.
        initModel()
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated detached from container; the caller attaches the returned root.
        mDataBinding = DataBindingUtil.inflate(
            inflater, getLayoutId(), container, false
        )

        return mDataBinding.root
    }

    /**
     * 往布局中填充控件
     */
    @LayoutRes
    abstract fun getLayoutId(): Int


    /**
     * 初始化MVVM模型
     */
    private fun initModel() {
        var type = javaClass.genericSuperclass

        // Stops here for a supertype without type arguments, leaving mViewModel uninitialised.
        if (type == null || type !is ParameterizedType) return

        // The first type argument must be a concrete ViewModel class, or this cast fails.
        val cls = type.actualTypeArguments[0] as Class<VM>

        // One instance per fragment, reused across configuration changes.
        mViewModel = ViewModelProvider(this).get(cls)
        registUiChange()
    }


    /**
     * 页面事件监听
     */
    private fun registUiChange() {
        mViewModel.uistateLiveData.observe(this, Observer { uiStateChange ->
            when (uiStateChange.statue) {
                // A null or empty msg falls back to the default loading text.
                Statue.LOADING -> showLoading(if (uiStateChange.msg != null && uiStateChange.msg!!.isNotEmpty()) uiStateChange.msg!! else "加载中……")
                Statue.HIDE_LOADING -> hideLoading()
                Statue.ERROR -> showError(uiStateChange.code, uiStateChange.msg)
                Statue.TOAST -> showToast(uiStateChange.msg)
                else -> {}
            }
        })
    }

}
