/*
 * Base for dialogs whose subclass supplies a layout ID and click wiring; onCreate inflates that
 * layout, sizes and positions the window from screen metrics, then runs beforeInit and initEvent.
 * Gravity, width and height percent and background resource are read only in onCreate, so set them
 * before the first show(). getViewByID and getRootView need mRootView, which exists only once
 * onCreate has run.
 */
package com.solnovik.lib_view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

abstract class BaseDialog(context: Context, themeResId: Int = 0) : Dialog(context, themeResId) {

    /**
     * Per-ID view cache filled by getViewByID; it is never cleared.
     */
    private val mViews = SparseArray<View>()
    private var gravity = Gravity.CENTER

    /**
     * 在setContentView之后、initEvent之前调用
     */
    open fun beforeInit(savedInstanceState: Bundle?) {
    }

    /**
     * 获取资源ID
     */
    protected abstract fun getLayoutID(): Int

    /**
     * 控件点击事件
     */
    protected abstract fun initEvent()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Hides the status bar while the dialog is shown.
        window!!.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        val layoutRes = getLayoutID()
        // A layout ID of 0 fails fast, with the subclass name in the message.
        if (layoutRes == 0) {
            throw NullPointerException(javaClass.simpleName + "没有设置资源文件")
        }
        // Inflated with no parent, so the window attributes below decide the size.
        mRootView = inflater.inflate(layoutRes, null)
        setContentView(mRootView)
        val window = this.window
        val wl = window!!.attributes
        val rootDisplay = context.resources.displayMetrics
        // width and height hold the full screen size in pixels, not the dialog's size.
        height = rootDisplay.heightPixels
        width = rootDisplay.widthPixels
        // Example: on a 1080 px wide screen, wPercent 0 gives 864 px (80%), and wPercent 0.5 gives
        // 540 px.
        if (getWidthPercent() != 0f) {
            wl.width = (width * wPercent).toInt()
        } else {
            wl.width = (width * 0.8).toInt()
        }
        // Height is only overridden for a non-zero percent; otherwise the window keeps its default
        // height.
        if (getHeightPercent() != 0f) {
            wl.height = (height * hPercent).toInt()
        }
        // 0 keeps the theme's background.
        if (resID != 0) {
            window.setBackgroundDrawableResource(resID)
        }
        wl.gravity = gravity
        window.attributes = wl
        // Runs after content and window setup, so both hooks can look up views.
        beforeInit(savedInstanceState)
        initEvent()
    }

    /**
     * 通过资源ID获取控件（带缓存）
     */
    fun <V : View> getViewByID(viewId: Int): V {

        // The first lookup searches mRootView, and later lookups of the same ID return the cached
        // view.
        var view: View? = mViews.get(viewId)
        if (view == null) {
            try {
                view = mRootView.findViewById<View>(viewId)
            } catch (e: NullPointerException) {
                throw NullPointerException("请确认资源文件不为空")
            }

            mViews.put(viewId, view)
        }
        return view as V
    }


    /**
     * 添加控件点击事件
     */
    fun setOnClickListener(listener: View.OnClickListener?, vararg views: View) {
        // A null listener throws; otherwise every passed view gets the same listener.
        if (listener == null) {
            throw NullPointerException("BaseFragment：#.setOnClickListener()方法参数 (View.OnClickListener listener) 为null；#附：监听都不给,你想做啥?")
        }
        var i = 0
        val size = views.size

        while (i < size) {
            views[i].setOnClickListener(listener)
            i++
        }
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }


    var width: Int = 0
    var height: Int = 0
    /**
     * 0 means "use the default" in onCreate (80% width, default height).
     */
    private var wPercent: Float = 0.toFloat()
    private var hPercent: Float = 0.toFloat()
    protected lateinit var mRootView: View

    fun getHeightPercent(): Float {
        return hPercent
    }

    /**
     * Setters return this so calls can be chained before show().
     */
    fun setHeightPercent(mHeightPercent: Float): BaseDialog {
        hPercent = mHeightPercent
        return this
    }

    fun getRootView(): View {
        return mRootView
    }

    /*提示*/
    fun showShortToast(s: String) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
    }


    fun getWidthPercent(): Float {
        return wPercent
    }


    fun setWidthpercent(widthPercent: Float): BaseDialog {
        wPercent = widthPercent
        return this
    }

    /**
     * Window background drawable resource; 0 means none is set.
     */
    private var resID: Int = 0

    fun getRootResID(): Int {
        return resID
    }

    fun setRootResID(rootResID: Int): BaseDialog {
        resID = rootResID
        return this
    }


}
