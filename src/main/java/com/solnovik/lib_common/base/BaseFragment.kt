/*
 * Base fragment that builds its view through bindView, then in onViewCreated calls onBeforeCreate,
 * onBeforeInit and init, finds the optional status bar and toolbar views and offsets them for the
 * status bar. lazyLoadData fires at most once, checked both at view creation and on each resume.
 * Lifecycle, visibility and configuration callbacks are forwarded to an ImmersionBar proxy, which
 * works with immersionBarEnabled and initImmersionBar here. Loading and message calls go to the
 * shared dialog and toast instances and are skipped without an activity or context.
 */
package com.solnovik.lib_common.base

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.components.SimpleImmersionOwner
import com.gyf.immersionbar.components.SimpleImmersionProxy
import com.solnovik.lib_common.R
import com.solnovik.lib_view.dialog.LoadingDialog
import com.solnovik.lib_view.toast.SuperToast

import timber.log.Timber

/**
 * 项目BaseFragment基类
 */
abstract class BaseFragment() : Fragment(), BaseView, SimpleImmersionOwner {
    var toolbar: Toolbar? = null
    var statusBarView: View? = null
    val mSimpleImmersionProxy = SimpleImmersionProxy(this)
    /**
     * Belongs to the fragment instance, not its view, so recreating the view does not run
     * lazyLoadData again.
     */
    private var isFirst = true

    /**
     * Loads only while the lifecycle reports STARTED and only on the first such call; once isFirst
     * is false, every later call does nothing.
     */
    private fun onVisible() {
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            lazyLoadData()
            isFirst = false
        }
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    abstract fun bindView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return bindView(inflater, container, savedInstanceState)
    }

    /**
     * 插入到onViewCreated中的system之前的位置,
     * 在这一部分可以做一些在view绑定前的准备工作，例如使用intent获取传递信息。
     *
     * @param savedInstanceState
     */
    open fun onBeforeCreate(savedInstanceState: Bundle?) {}
    abstract fun init(savedInstanceState: Bundle?)

    /**
     * init插入到onViewCreated中的system和bind之后的位置,在view被bind完成之后进行数据初始化
     *
     * @param savedInstanceState
     */
    open fun onBeforeInit(savedInstanceState: Bundle?) {}
    open fun lazyLoadData() {}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onBeforeCreate runs here, after the view already exists; the id lookups below come after
        // init, so init cannot use toolbar or statusBarView.
        onBeforeCreate(savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        onBeforeInit(savedInstanceState)
        init(savedInstanceState)
        // Both ids are optional: findViewById returns null when the layout lacks them, and
        // fitsLayoutOverlap then does nothing.
        statusBarView = view.findViewById(R.id.status_bar_view)
        toolbar = view.findViewById(R.id.toolbar)
        fitsLayoutOverlap()
        onVisible()
    }

    override fun showLoading(msg: String) {
        if (activity != null) {
            LoadingDialog.instance.show(activity!!, msg)
        }
    }

    override fun hideLoading() {
        LoadingDialog.instance.dimiss()
    }

    override fun showError(code: String, msg: String?) {
        Timber.e("code$code" + "msg$msg")
        if (context != null) {
            SuperToast.instance.showToast(context!!, msg)
        }
    }

    override fun showToast(msg: String?) {
        if (context != null) {
            SuperToast.instance.showToast(context!!, msg)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mSimpleImmersionProxy.onDestroy()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        mSimpleImmersionProxy.setUserVisibleHint(isVisibleToUser)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mSimpleImmersionProxy.onActivityCreated(savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        mSimpleImmersionProxy.onHiddenChanged(hidden)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mSimpleImmersionProxy.onConfigurationChanged(newConfig)
    }

    /**
     * Subclasses that want the proxy to apply initImmersionBar override this to return true.
     */
    override fun immersionBarEnabled(): Boolean {
        return false
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .navigationBarColor(R.color.white)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * statusBarView takes precedence; the toolbar is adjusted only when the layout has no status
     * bar view.
     */
    fun fitsLayoutOverlap() {
        if (statusBarView != null) {
            ImmersionBar.setStatusBarView(this, statusBarView)
        } else if (toolbar != null) {
            ImmersionBar.setTitleBar(this, toolbar)
        }
    }

    /**
     * 加载失败重试
     */
    open fun onReload() {}
}
