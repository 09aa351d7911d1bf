/*
 * Base dialog whose onCreateView calls onBeforeCreate, strips the title and window background,
 * then returns the view from bindView; onViewCreated then calls onBeforeInit and init. Each
 * onResume pins the window to the bottom at screen width and applies height when it was set.
 * Loading and message calls go to the shared dialog and toast instances and are skipped without an
 * activity or context.
 */
package com.solnovik.lib_common.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import com.solnovik.lib_util.ext.screenWidth
import com.solnovik.lib_view.dialog.LoadingDialog
import com.solnovik.lib_view.toast.SuperToast

/**
 * 项目BaseDialogFragment基类
 */
abstract class BaseDialogFragment : DialogFragment(), BaseView {
    /**
     * -1 keeps the WRAP_CONTENT height from initWindow; any other value replaces the window height
     * on every onResume, so set it before the dialog resumes.
     */
    var height = -1
    abstract fun bindView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?

    /**
     * 插入到onCreateView中bindView之前的位置,
     * 在这一部分可以做一些在view绑定前的准备工作，例如使用intent获取传递信息。
     *
     * @param savedInstanceState
     */
    open fun onBeforeCreate(savedInstanceState: Bundle?) {}
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        onBeforeCreate(savedInstanceState)
        // Runs before the view is handed back, because a window feature such as no-title can only
        // be requested before the dialog gets its content.
        initWindow()
        return bindView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBeforeInit(savedInstanceState)
        init(view, savedInstanceState)
    }

    /**
     * 插入到onViewCreated中的system和bind之后的位置,在view被bind完成之后进行数据初始化
     *
     * @param savedInstanceState
     */
    open fun onBeforeInit(savedInstanceState: Bundle?) {}
    abstract fun init(view: View, savedInstanceState: Bundle?)
    private fun initWindow() {
        // dialog is null when the fragment is not shown as a dialog, so every window step checks
        // it first.
        if (dialog != null) {
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onResume() {
        super.onResume()
        initDialog()
    }

    /**
     * Repeats on each resume; width comes from screenWidth of the current context, and the
     * attributes are written back only when a window exists.
     */
    private fun initDialog() {
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.setGravity(Gravity.BOTTOM)
        }
        var params: WindowManager.LayoutParams? = null
        if (dialog != null && dialog!!.window != null) {
            params = dialog!!.window!!.attributes
        }
        if (params != null) {
            params.width = context!!.screenWidth()
        }
        if (height != -1 && params != null) {
            params.height = height
        }
        if (dialog != null && dialog!!.window != null) {
            dialog!!.window!!.attributes = params
        }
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
        if (context != null) {
            SuperToast.instance.showToast(context!!, msg)
        }
    }

    override fun showToast(msg: String?) {
        if (context != null) {
            SuperToast.instance.showToast(context!!, msg)
        }
    }
}
