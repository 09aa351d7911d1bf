/*
 * Base screen that runs a fixed startup order: onBeforeCreate before the platform onCreate, then
 * status bar setup, the subclass's bindView, a LoadingHelper around the first content child,
 * onBeforeInit and finally init. That LoadingHelper backs the show*View methods, and its reload
 * callback forwards to onReload. Each fragment helper runs and commits its own transaction on the
 * manager taken at construction. getResources fixes the font scale at 1.0 and, from Android N,
 * rebuilds density from the device's stable value. Loading, error and toast calls go to the shared
 * dialog and toast instances.
 */
package com.solnovik.lib_common.base

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.solnovik.lib_common.constants.Constants
import com.solnovik.lib_common.manager.ActivityManager
import com.solnovik.lib_util.util.StatusBarUtil
import com.solnovik.lib_view.dialog.LoadingDialog
import com.solnovik.lib_view.loadinghelper.LoadingHelper
import com.solnovik.lib_view.toast.SuperToast

import timber.log.Timber

/**
 * 项目BaseActivity基类
 */
abstract class BaseActivity : AppCompatActivity(), BaseView {
    /**
     * Set in onCreate before bindView runs, so subclasses can use it from bindView onward; reading
     * it earlier throws because it is lateinit.
     */
    lateinit var mInflater: LayoutInflater
        protected set
    open var loadingHelper: LoadingHelper? = null
    /**
     * Taken once when the activity object is built; every fragment helper below begins its
     * transaction on this same manager.
     */
    private val fm: FragmentManager = supportFragmentManager

    abstract fun bindView(savedInstanceState: Bundle?)

    /**
     * 插入到onCreate中super.onCreate之前的位置,
     * 在这一部分可以做一些在view绑定前的准备工作，例如使用intent获取传递信息。
     *
     * @param savedInstanceState
     */
    open fun onBeforeCreate(savedInstanceState: Bundle?) {}
    /**
     * The call order is a contract for subclasses: bindView must set the content view before the
     * LoadingHelper looks up the first child of the content frame, and init runs last, after the
     * helper and its reload listener exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so no view exists yet and saved fragment state has not been
        // restored.
        onBeforeCreate(savedInstanceState)
        super.onCreate(savedInstanceState)
        mInflater = LayoutInflater.from(this)
        setStatusBar()
        bindView(savedInstanceState)
        // Wraps the first child of android.R.id.content, normally the root view that bindView
        // passed to setContentView.
        loadingHelper = LoadingHelper((findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0), null)
        (loadingHelper as LoadingHelper).setOnReloadListener {
            this@BaseActivity.onReload()
        }
        onBeforeInit(savedInstanceState)
        init()
    }

    /**
     * init插入到onCreate中的system和bind之后的位置,在view被bind完成之后进行数据初始化
     * @param savedInstanceState
     */
    open fun onBeforeInit(savedInstanceState: Bundle?) {}
    abstract fun init()

    /**
     * 设置状态栏高度和颜色
     */
    open fun setStatusBar() {
        // Marshmallow and later get a transparent bar; older versions get a fixed color instead,
        // and the text color and root view setup run on both branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.transparent(this)
        } else {
            Log.d("TAG", "version_code=" + Build.VERSION.SDK_INT)
            StatusBarUtil.setStatusBarColor(this, 0x40FFFFFF)
        }
        StatusBarUtil.setStatusTextLight(this, isLightStatusBar())
        StatusBarUtil.setRootView(this)
    }

    /**
     * 状态栏文字是否使用亮色
     *
     * @return
     */
    open fun isLightStatusBar(): Boolean {
        return true
    }

    /**
     * 添加Fragment
     *
     * @param resId
     * @param fragment
     */
    fun addFragment(resId: Int, fragment: Fragment) {
        // Each helper commits with commitAllowingStateLoss, so it does not throw when called after
        // state is saved, but such a change can be lost if the activity is later restored.
        val transaction = fm.beginTransaction()
        transaction.add(resId, fragment)
        transaction.commitAllowingStateLoss()
    }

    /**
     * 替换Fragment
     *
     * @param resId
     * @param fragment
     */
    fun replaceFragment(resId: Int, fragment: Fragment) {
        val transaction = fm.beginTransaction()
        transaction.replace(resId, fragment)
        transaction.commitAllowingStateLoss()
    }

    /**
     * 移除Fragment
     *
     * @param fragment
     */
    fun removeFragment(fragment: Fragment) {
        val transaction = fm.beginTransaction()
        transaction.remove(fragment)
        transaction.commitAllowingStateLoss()
    }

    /**
     * 显示Fragment
     *
     * @param fragment
     */
    fun showFragment(fragment: Fragment) {
        val transaction = fm.beginTransaction()
        transaction.show(fragment)
        transaction.commitAllowingStateLoss()
    }

    /**
     * 隐藏Fragment
     *
     * @param fragment
     */
    fun hideFragment(fragment: Fragment) {
        val transaction = fm.beginTransaction()
        transaction.hide(fragment)
        transaction.commitAllowingStateLoss()
    }

    override fun showLoading(msg: String) {
        LoadingDialog.instance.show(this, msg)
    }

    override fun hideLoading() {
        Log.d("TAG", javaClass.simpleName + "调用")
        LoadingDialog.instance.dimiss()
    }

    /**
     * The code goes only to the log; the toast shows just the message.
     */
    override fun showError(code: String, msg: String?) {
        Timber.e("code$code" + "msg$msg")
        SuperToast.instance.showToast(baseContext, msg)
    }

    override fun showToast(msg: String?) {
        SuperToast.instance.showToast(baseContext, msg)
    }

    open fun onBack(v: View) {
        onBackPressed()
    }

    /**
     * FROM_HISTORY and FROM_COLLECTION each pass a screen name to killBeforeActivity, and any
     * other value takes the third branch; this activity finishes itself in every case after the
     * manager call.
     */
    protected fun backHome(from: String) {
        if (from == Constants.FROM_HISTORY) {
            ActivityManager.instance.killBeforeActivity(javaClass, "MoxieHistoryActivity")
        } else if (from == Constants.FROM_COLLECTION) {
            ActivityManager.instance.killBeforeActivity(javaClass, "CollectActivity")
        } else {
            ActivityManager.instance.killBeforeActivityWithoutMainActivity(javaClass)
        }
        finish()
    }

    /**
     * 加载动画
     */
    open fun showLoadingView() {
        // loadingHelper is null until onCreate builds it, so this and the other show*View methods
        // throw if called before then.
        loadingHelper!!.showLoadingView()
    }

    /**
     * 展示内容界面
     */
    open fun showContentView() {
        loadingHelper!!.showContentView()
    }

    /**
     * Runs on every resource lookup. fontScale is fixed at 1.0, so text ignores the system font
     * size. From Android N, density comes from DENSITY_DEVICE_STABLE: with a stable 480 dpi and
     * DENSITY_DEFAULT 160 the threshold is 3.0, so a current density of 2.75 gives densityDpi 441
     * (480 × 0.92 = 441.6, truncated), while 3.0 or more gives 480.
     */
    override fun getResources(): Resources {
        val resources = super.getResources() //获取资源
        //修改系统字体大小设置为标准大小
        val configuration = Configuration()
        configuration.fontScale = 1.0f
        val displayMetrics = resources.displayMetrics
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (displayMetrics.density < DisplayMetrics.DENSITY_DEVICE_STABLE.toFloat() / DisplayMetrics.DENSITY_DEFAULT) {
                displayMetrics.densityDpi = (DisplayMetrics.DENSITY_DEVICE_STABLE * 0.92).toInt()
            } else {
                displayMetrics.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE
            }
            configuration.densityDpi = displayMetrics.densityDpi
        }
        createConfigurationContext(configuration)
        // densityDpi was already written into this object's displayMetrics above;
        // updateConfiguration then applies the font scale and density to the same Resources object
        // that is returned.
        resources.updateConfiguration(configuration, displayMetrics)
        return resources
    }

    /**
     * 展示错误界面
     */
    open fun showErrorView() {
        loadingHelper!!.showErrorView()
    }

    /**
     * 展示空数据界面
     */
    open fun showEmptyView() {
        loadingHelper!!.showEmptyView()
    }

    /**
     * 展示自定义View
     */
    open fun showCustomView(viewType: Any?) {
        // viewType must be non-null; the !! throws on null before the helper is reached.
        loadingHelper!!.showView(viewType!!)
    }

    /**
     * Called by the reload listener set up in onCreate; does nothing unless overridden.
     */
    protected open fun onReload() {}
}
