/*
 * Base dialog fragment that pairs one ViewModel, found by reflection, with one data-binding
 * layout, following the same flow as the Activity base class. onBeforeInit resolves the first type
 * argument of the runtime class's direct generic superclass, gets that ViewModel from a
 * ViewModelProvider scoped to this fragment and observes its uistateLiveData. bindView inflates
 * getLayoutId() without attaching it and returns the binding's root as the view.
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
 * MVVM的Fragment基类
 */
abstract class BaseVMDialogFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseDialogFragment() {
    //上下文ViewModel
    protected lateinit var mViewModel: VM
    /**
     * Assigned in bindView and unset until then.
     */
    protected lateinit var mDataBinding: DB

    override fun onBeforeInit(savedInstanceState: Bundle?) {
        super.onBeforeInit(savedInstanceState)
        initModel()
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false, so the inflater does not add the root to container; the
        // returned root is placed by the caller.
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

        // Returns early when the direct superclass has no type arguments, leaving mViewModel unset
        // so later access throws.
        if (type == null || type !is ParameterizedType) return

        val cls = type.actualTypeArguments[0] as Class<VM>
        // Scoped to this fragment, so each fragment instance gets its own ViewModel, kept across
        // configuration changes.
        mViewModel = ViewModelProvider(this).get(cls)
        registUiChange()
    }

    /**
     * 页面事件监听
     */
    private fun registUiChange() {
        // With the fragment as lifecycle owner, the observer is removed once the fragment is
        // destroyed.
        mViewModel.uistateLiveData.observe(this, Observer { uiStateChange ->
            when (uiStateChange.statue) {
                // A null or empty msg shows the default loading text.
                Statue.LOADING -> showLoading(if (uiStateChange.msg != null && uiStateChange.msg!!.isNotEmpty()) uiStateChange.msg!! else "加载中……")
                Statue.HIDE_LOADING -> hideLoading()
                Statue.ERROR -> showError(uiStateChange.code, uiStateChange.msg)
                Statue.TOAST -> showToast(uiStateChange.msg)
                else -> {}
            }
        })
    }

    

}
