/*
 * Builds a confirm box from dialog_ensure_layout on top of a plain Dialog with the custom style.
 * Use it in this order: construct, call builder() to inflate the layout and bind views, chain
 * setters, then show(). Before builder(), most setters silently do nothing because they null-check
 * their view, but setIncon throws. The lateinit layouts also throw if read before builder(). The
 * negative button dismisses the dialog after its listener runs; the positive button leaves closing
 * to the caller.
 */
package com.solnovik.lib_view.dialog

import android.app.Dialog
import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.solnovik.lib_view.R

/**
 * 仿ios弹出式对话框，底部或中间弹出
 * 如果没有调用 builder() 会导致控件null
 */
class EnsureDialog(private val context: Context) {

    /**
     * Screen metrics captured once, used for the 80% content width in builder().
     */
    private val display: DisplayMetrics
    private val dialog: Dialog
    /**
     * Fetched once at construction; later calls dereference it with !!.
     */
    private val dialogWindow: Window?
    private var mTvTitle: TextView? = null
    private var mTvSubTitle: TextView? = null
    private var mTvSure: TextView? = null
    private var mTvCancel: TextView? = null
    private var mIvIcon: ImageView? = null
    /**
     * Public, and reading it before builder() throws UninitializedPropertyAccessException.
     */
    lateinit var mLinearTop: LinearLayout
    private lateinit var mLinearBottom: LinearLayout
    lateinit var mLinearDialog: LinearLayout


    init {
        val resources = context.resources
        display = resources.displayMetrics
        // Anonymous subclass that only adds logging to onContentChanged and onStart.
        dialog = object : Dialog(this.context, R.style.Custom_Dialog_Style) {
            override fun onContentChanged() {
                super.onContentChanged()
                Log.e("xxxxxxxxx", "onContentChanged")
            }

            override fun onStart() {
                super.onStart()
                Log.e("xxxxxxxxx", "onStart")
            }
        }
        dialogWindow = dialog.window
    }

    /**
     * 构建对话框，初始化控件
     *
     * @return 当前对象
     */
    fun builder(): EnsureDialog {
        val inflater = LayoutInflater.from(context)
        //获取对话框布局
        val view = inflater.inflate(R.layout.dialog_ensure_layout, null, false)
        mLinearDialog = view.findViewById<View>(R.id.linear_dialog) as LinearLayout
        mLinearBottom = view.findViewById<View>(R.id.linear_bottom) as LinearLayout
        mLinearTop = view.findViewById<View>(R.id.linear_top) as LinearLayout
        mIvIcon = view.findViewById<View>(R.id.iv_icon) as ImageView
        mTvTitle = view.findViewById<View>(R.id.tv_title) as TextView
        mTvSubTitle = view.findViewById<View>(R.id.tv_sub_title) as TextView
        mTvSure = view.findViewById<View>(R.id.tv_sure) as TextView
        mTvCancel = view.findViewById<View>(R.id.tv_cancel) as TextView
        //定义Dialog布局和参数
        dialog.setContentView(view)
        // Example: a 1080 px screen gives an 864 px wide box whose height wraps its content.
        val layoutParams = FrameLayout.LayoutParams(
            (display.widthPixels * 0.8).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        mLinearDialog.layoutParams = layoutParams
        // Centered by default; setGravity can override this afterwards.
        dialogWindow!!.setGravity(Gravity.CENTER)
        return this
    }

    /**
     * 设置显示位置
     */
    fun setGravity(gravity:Int): EnsureDialog {
        dialogWindow!!.setGravity(gravity)
        return this
    }


    /**
     * 设置标题的icon图标
     *
     * @param drawable
     * @return
     */
    fun setIncon(drawable: Int): EnsureDialog {
        // Throws if builder() was not called; the icon is made visible only here.
        mIvIcon!!.visibility = View.VISIBLE
        mIvIcon!!.setImageResource(drawable)
        return this
    }

    /**
     * 设置标题
     *
     * @param title
     * @return
     */
    fun setTitle(title: String): EnsureDialog {
        // An empty title falls back to a fixed default label.
        if ("" == title) {
            if (mTvTitle != null){
                mTvTitle!!.text = ("标题")
            }
        } else {
            if (mTvTitle != null){
                mTvTitle!!.text = title
            }
        }
        return this
    }

    fun setTitle(title: String, color: Int): EnsureDialog {
        if ("" == title) {
            if (mTvTitle != null){
                mTvTitle!!.text = ("标题")
            }
        } else {
            if (mTvTitle != null) {
                mTvTitle!!.text = title
            }
        }
        // The color is applied even when the default label is used.
        if (mTvTitle != null) {
            mTvTitle!!.setTextColor(color)
        }
        return this
    }

    /**
     * 设置副标题，默认隐藏
     *
     * @param title
     * @return
     */
    fun setSubTitle(title: String): EnsureDialog {
        // An empty subtitle hides the view; a non-empty one shows it and sets the title's gravity
        // to BOTTOM.
        if ("" == title) {
            if (mTvSubTitle != null){
                mTvSubTitle!!.visibility = View.GONE
            }
        } else {
            if (mTvSubTitle != null) {
                mTvSubTitle!!.visibility = View.VISIBLE
            }
            if (mTvTitle != null) {
                mTvTitle!!.setGravity(Gravity.BOTTOM)
            }
            if (mTvSubTitle != null) {
                mTvSubTitle!!.text = title
            }
        }
        return this
    }

    fun setSubTitle(title: String, color: Int): EnsureDialog {
        // The empty case also sets placeholder text, though the view is hidden.
        if ("" == title) {
            if (mTvSubTitle != null) {
                mTvSubTitle!!.visibility = View.GONE
                mTvSubTitle!!.text = "标题"
            }
        } else {
            if (mTvSubTitle != null){
                mTvSubTitle!!.visibility = View.VISIBLE
            }
            if (mTvTitle != null) {
                mTvTitle!!.setGravity(Gravity.BOTTOM)
            }
            if (mTvSubTitle != null) {
                mTvSubTitle!!.text = title
            }
        }
        // The color is applied in both branches.
        if (mTvSubTitle != null){
            mTvSubTitle!!.setTextColor(color)
        }
        return this
    }

    /**
     * 设置属性确定按钮文案、回调事件
     *
     * @param text
     * @param listener
     * @return
     */
    fun setPositiveButton(
        text: String,
        listener: View.OnClickListener
    ): EnsureDialog {
        // Empty text falls back to a fixed confirm label.
        if ("" == text) {
            if (mTvSure != null) {
                mTvSure!!.text = ("确认")
            }
        } else {
            if (mTvSure != null) {
                mTvSure!!.text = text
            }
        }
        if (mTvSure != null) {
            // Only forwards the click, so the dialog stays open unless the listener dismisses it.
            mTvSure!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    listener.onClick(view)
                }
            })
        }
        return this
    }


    fun setPositiveButton(
        text: String,
        color: Int,
        listener: View.OnClickListener
    ): EnsureDialog {
        if ("" == text) {
            if (mTvSure != null) {
                mTvSure!!.text = ("确认")
            }
        } else {
            if (mTvSure != null) {
                mTvSure!!.text = text
            }
        }
        // Same as the two-argument version, plus a text color.
        if (mTvSure != null){
            mTvSure!!.setTextColor(color)
        }
        if (mTvSure != null){
            mTvSure!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    listener.onClick(view)
                }
            })
        }
        return this
    }

    /**
     * 设置关闭按钮文案、回调事件
     *
     * @param text
     * @param listener
     * @return
     */
    fun setNegativeButton(
        text: String,
        listener: View.OnClickListener
    ): EnsureDialog {
        // Empty text falls back to a fixed cancel label.
        if ("" == text) {
            if (mTvCancel != null){
                mTvCancel!!.text = ("取消")
            }
        } else {
            if (mTvCancel != null) {
                mTvCancel!!.text = text
            }
        }
        if (mTvCancel != null) {
            // The listener runs first, then the dialog is dismissed.
            mTvCancel!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    listener.onClick(view)
                    dialog.dismiss()
                }
            })
        }
        return this
    }

    fun setNegativeButton(
        text: String,
        color: Int,
        listener: View.OnClickListener
    ): EnsureDialog {
        if ("" == text) {
            if (mTvCancel != null) {
                mTvCancel!!.text = ("取消")
            }
        } else {
            if (mTvCancel != null) {
                mTvCancel!!.text = text
            }
        }
        // Same as the two-argument version, plus a text color.
        if (mTvCancel != null){
            mTvCancel!!.setTextColor(color)
        }
        if (mTvCancel != null) {
            mTvCancel!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    listener.onClick(view)
                    dialog.dismiss()
                }
            })
        }
        return this
    }


    fun setCancelable(cancelable: Boolean): EnsureDialog {
        // Passed straight to the wrapped Dialog.
        dialog.setCancelable(cancelable)
        return this
    }




    /**
     * 关闭dialog
     */
    fun dismiss(): EnsureDialog {
        // Returns this so it can be chained.
        dialog.dismiss()
        return this
    }

    /**
     * 显示dialog
     */
    fun show() {
        // Shows whatever content builder() set.
        dialog.show()
    }


}
