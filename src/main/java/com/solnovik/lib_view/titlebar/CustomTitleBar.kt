/*
 * Builds a title bar view that inflates its own layout into itself and configures it from XML
 * attributes. The init block reads the CustomTitleBar styleable into private fields, inflates
 * view_title_bar, and then initView passes those fields through the same public setters that
 * callers use later. Child views are found lazily by id, so they resolve only after the inflate.
 * The right side shows one of three kinds of content: text, an icon or an added layout.
 * mRightType, set by showRight, decides which view setRightClickListener attaches to.
 */
package com.solnovik.lib_view.titlebar

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.solnovik.lib_util.ext.getStatusHeight
import com.solnovik.lib_view.R

/**
 * Custom title bar
 *
 * @param context
 * @param attrs
 * @param defStyleAttr
 */
class CustomTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Each lazy lookup runs once, on its first read. Reads must come after the inflate in init,
     * because the ids exist in the hierarchy only from then on.
     */
    private val mContentView: RelativeLayout by lazy {
        findViewById(R.id.rl_content)
    }
    private val mTitleView: TextView by lazy {
        findViewById(R.id.tv_title)
    }
    private val mBackView: ImageView by lazy {
        findViewById(R.id.iv_back)
    }
    private val mRightTextView: TextView by lazy {
        findViewById(R.id.tv_right)
    }
    private val mRightIconView: ImageView by lazy {
        findViewById(R.id.iv_right)
    }
    private val mRightLayoutView: FrameLayout by lazy {
        findViewById(R.id.fl_right)
    }
    private val mLine: View by lazy {
        findViewById(R.id.v_line)
    }

    /**
     * Attributes
     *
     */
    private var mRightText: String = ""
    /**
     * Holds one of the RIGHT_TYPE_ values. setRightClickListener reads it and showRight overwrites
     * it.
     */
    private var mRightType:Int = RIGHT_TYPE_TEXT

    //资源 Resources
    private var mBackIcon: Drawable? = null

    //资源 Resources
    private var mBackIconColor: ColorStateList? = null

    //背景
    private var mContentBackground = 0
    private var mTitle: String? = null

    private var mTitleColor = 0
    private var mRightTextColor = 0
    private var mRightIcon: Drawable? = null

    private var mRightLayoutResId = 0

    /**
     * Only when this is true does initView fill the right side and call showRight; otherwise it
     * changes no right view's visibility.
     */
    private var isShowRight = false

    private var mRightDrawableLeft: Drawable? = null //left图标
    private var mRightDrawableRight: Drawable? = null //right图标
    private var mRightDrawableTop: Drawable? = null //top图标
    private var mRightDrawableBottom: Drawable? = null //bottom图标
    private var mRightDrawablePadding = 0


    private var mRightMarginEnd = 0

    private var isShowLine = false

    /**
     * These are compared against the int read from ct_right_type. A value outside 0 to 2 matches
     * no branch in initView or showRight, so nothing is shown or hidden.
     */
    companion object {
        val RIGHT_TYPE_TEXT = 0
        val RIGHT_TYPE_ICON = 1
        val RIGHT_TYPE_VIEW = 2
    }

    init {
        //解析静态属性
        if (attrs != null) {
            // When attrs is null this block is skipped and every field keeps its declared default;
            // for example, all color fields stay 0. The TypedArray is recycled in finally, so it
            // is released even if a read throws.
            val a = context.obtainStyledAttributes(attrs, R.styleable.CustomTitleBar)
            try {
                mBackIcon = a.getDrawable(R.styleable.CustomTitleBar_ct_back_icon)
                mBackIconColor = a.getColorStateList(R.styleable.CustomTitleBar_ct_back_tint)
                // Missing color attributes fall back to the bg_primary and txt_title resource
                // colors rather than to 0.
                mContentBackground = a.getColor(R.styleable.CustomTitleBar_ct_background, context.resources.getColor(R.color.bg_primary))
                mTitle = a.getString(R.styleable.CustomTitleBar_ct_title)
                mTitleColor = a.getColor(R.styleable.CustomTitleBar_ct_title_color, context.resources.getColor(R.color.txt_title))
                mRightText = a.getString(R.styleable.CustomTitleBar_ct_right_title) ?: ""
                mRightTextColor = a.getColor(R.styleable.CustomTitleBar_ct_right_title_color, context.resources.getColor(R.color.txt_title))
                mRightIcon = a.getDrawable(R.styleable.CustomTitleBar_ct_right_icon)
                mRightType = a.getInt(R.styleable.CustomTitleBar_ct_right_type, RIGHT_TYPE_TEXT)
                mRightLayoutResId = a.getResourceId(R.styleable.CustomTitleBar_ct_right_layout, 0)
                isShowRight = a.getBoolean(R.styleable.CustomTitleBar_ct_show_right, false)
                mRightDrawableLeft = a.getDrawable(R.styleable.CustomTitleBar_ct_right_title_drawableLeft)
                mRightDrawableRight = a.getDrawable(R.styleable.CustomTitleBar_ct_right_title_drawableRight)
                mRightDrawableTop = a.getDrawable(R.styleable.CustomTitleBar_ct_right_title_drawableTop)
                mRightDrawableBottom = a.getDrawable(R.styleable.CustomTitleBar_ct_right_title_drawableBottom)
                // getDimensionPixelOffset truncates, so a dimension resolving to 10.6px becomes
                // 10.
                mRightDrawablePadding = a.getDimensionPixelOffset(R.styleable.CustomTitleBar_ct_right_title_drawablePadding, 0)
                mRightMarginEnd = a.getDimensionPixelOffset(R.styleable.CustomTitleBar_ct_right_marginEnd, 0)
                isShowLine = a.getBoolean(R.styleable.CustomTitleBar_ct_show_line, false)
            } finally {
                a.recycle()
            }
        }
        // Inflating with this as root attaches the layout's views as children here. It must run
        // before initView, whose setters read the lazy views.
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this)
        initView()
    }

    /**
     * Init view
     *
     */
    private fun initView() {
        // Replaces the content's top padding with the value from getStatusHeight and keeps the
        // other three sides. If that call returns 72, the top padding becomes 72 whatever the
        // layout set.
        mContentView.setPadding(
            mContentView.paddingLeft,
            context.getStatusHeight(),
            mContentView.paddingRight,
            mContentView.paddingBottom
        )

        //内部设置参数
        //返回按钮
        setBackIcon(mBackIcon)
        setBackColor(mBackIconColor)
        setMBackgroundColor(mContentBackground)
        //标题
        setTitle(mTitle)
        setTitleColor(mTitleColor)

        //右边文字
        setRightText(mRightText)
        setRightTextColor(mRightTextColor)
        setRightMarginEnd(mRightMarginEnd)
        // The type-specific setters run first and showRight runs last, so the chosen view already
        // has its content when it becomes visible and the other two are GONE.
        if (isShowRight) {
            if (mRightType == RIGHT_TYPE_TEXT) {
                setRightText(mRightText)
                setRightTextColor(mRightTextColor)
                setRightTextDrawable(mRightDrawableLeft, mRightDrawableTop, mRightDrawableRight, mRightDrawableBottom)
                setRightDrawablePadding(mRightDrawablePadding)
            } else if (mRightType == RIGHT_TYPE_ICON) {
                setRightIcon(mRightIcon)
            } else if (mRightType == RIGHT_TYPE_VIEW) {
                setRightLayoutView(mRightLayoutResId)
            }
            showRight(mRightType)
        }

        if(isShowLine){
            setLineVisibility(View.VISIBLE)
        }else{
            setLineVisibility(View.GONE)
        }
    }

    /**
     * Hide back icon
     *
     */
    fun hideBackIcon() {
        // INVISIBLE, unlike GONE, keeps the icon's space in the layout.
        mBackView.visibility = INVISIBLE
    }

    /**
     * Show back icon
     *
     */
    fun showBackIcon() {
        mBackView.visibility = VISIBLE
    }

    /**
     * Set back icon
     *
     * @param drawable
     */
    fun setBackIcon(drawable: Drawable?) {
        // A null drawable is ignored, so the inflated icon stays.
        if (drawable != null) mBackView.setImageDrawable(drawable)
    }

    /**
     * Set back color
     *
     * @param colors
     */
    fun setBackColor(colors: ColorStateList?) {
        if (colors != null) mBackView.imageTintList = colors
    }

    /**
     * Set content background color
     *
     * @param color
     */
    fun setMBackgroundColor(color: Int) {
        // A color of -1 is skipped and the current background is kept; any other value, including
        // 0, is applied.
        if (color != -1) mContentView.setBackgroundColor(color)
    }

    /**
     * Set title
     *
     * @param title
     */
    fun setTitle(title: String?) {
        // A null or empty title hides the view with GONE, and a non-empty one makes it visible
        // again, so repeated calls can switch between the two states.
        if (mTitleView == null) {
            return
        } else if (title.isNullOrEmpty()) {
            mTitleView.visibility = GONE
        } else {
            mTitleView.visibility = VISIBLE
            mTitleView.text = title
        }
    }

    /**
     * Set title color
     *
     * @param color
     */
    fun setTitleColor(color: Int) {
        if (mTitleView == null) {
            return
        } else {
            mTitleView.setTextColor(color)
        }
    }

    /**
     * Get title view use findView in activity
     *
     */
    fun getTitleView(): View {
        // Returns the lazily found TextView typed as View, so callers must cast it to use TextView
        // methods.
        return mTitleView
    }


    fun setLineVisibility(visibility:Int) {
        mLine.visibility = visibility
    }

    /**
     * Show right
     *
     * @param type right layout type
     */
    fun showRight(type: Int) {
        // The type is recorded before any visibility changes, so a later setRightClickListener
        // targets the view shown here.
        mRightType = type
        if (type == RIGHT_TYPE_TEXT) {
            mRightTextView.visibility = VISIBLE
            mRightIconView.visibility = GONE
            mRightLayoutView.visibility = GONE
        } else if (type == RIGHT_TYPE_ICON) {
            mRightTextView.visibility = GONE
            mRightLayoutView.visibility = GONE
            mRightIconView.visibility = VISIBLE
        } else if (type == RIGHT_TYPE_VIEW) {
            mRightTextView.visibility = GONE
            mRightIconView.visibility = GONE
            mRightLayoutView.visibility = VISIBLE
        }
    }

    /**
     * Hide right
     *
     */
    fun hideRight() {
        // Leaves mRightType unchanged, so setRightClickListener still picks its target by the last
        // type passed to showRight.
        mRightTextView.visibility = GONE
        mRightIconView.visibility = GONE
        mRightLayoutView.visibility = GONE
    }

    /**
     * Set right text
     *
     * @param title
     */
    fun setRightText(title: CharSequence?) {
        if (mRightTextView == null) {
            return
        } else {
            mRightTextView.text = title
        }
    }

    /**
     * Set right text enable click
     *
     * @param click
     */
    fun setRightTextEnableClick(click:Boolean) {
        if (mRightTextView == null) {
            return
        } else {
            // Only sets isClickable. setOnClickListener also makes a view clickable, so call this
            // after setRightClickListener to turn clicks off.
            mRightTextView.isClickable = click
        }
    }

    /**
     * Set right text color
     *
     * @param color
     */
    fun setRightTextColor(color: Int) {
        if (mRightTextView == null) {
            return
        } else {
            mRightTextView.setTextColor(color)
        }
    }

    /**
     * Set right icon
     *
     * @param icon
     */
    fun setRightIcon(icon: Drawable?) {
        Log.d("TAG", "setRightIcon")
        if (mRightIconView == null) {
            return
        } else {
            mRightIconView.setImageDrawable(icon)
        }
    }

    /**
     * Set right layout view
     *
     * @param viewResource
     */
    fun setRightLayoutView(viewResource: Int) {
        // An id of 0 adds nothing. Inflating with a null root drops the layout root's layout_
        // attributes, so addView gives the view default params from the FrameLayout. Each call
        // adds another child rather than replacing the previous one.
        if (viewResource != 0) {
            val rightView = LayoutInflater.from(context).inflate(viewResource, null)
            mRightLayoutView.addView(rightView)
        }
    }

    fun setRightLayoutView(view: View?) {
        if (mRightLayoutView == null) return
        // Adds without removing earlier children. A view that already has a parent makes addView
        // throw.
        mRightLayoutView.addView(view)
    }

    fun removeRightLayoutView(view: View?) {
        if (mRightLayoutView == null) return
        // Pairs with the View overload of setRightLayoutView to take back a view added there.
        mRightLayoutView.removeView(view)
    }

    /**
     * T is unchecked. A wrong type only fails where the caller uses the result, as a
     * ClassCastException. Like findViewById, an id missing from the right layout gives null.
     */
    fun <T : View> getRightViewById(id:Int): T {
        return mRightLayoutView.findViewById(id)
    }

    /**
     * A method to set the right icon that accepts an integer resource id.
     *
     * @param icon
     */
    fun setRightIcon(icon:Int) {
        if (mRightIconView == null) {
            return
        } else {
            // Unlike the Drawable overload, this takes a resource id and lets the ImageView load
            // it.
            mRightIconView.setImageResource(icon)
        }
    }

    /**
     * Set right text drawable
     *
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    fun setRightTextDrawable(
        left: Drawable?
        , top: Drawable?
        , right: Drawable?
        , bottom: Drawable?
    ) {
        if (mRightTextView == null) {
            return
        } else {
            // Each drawable is drawn at its intrinsic size, and a null argument leaves that side
            // empty.
            mRightTextView.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
        }
    }

    /**
     * Set right drawable padding
     *
     * @param padding
     */
    fun setRightDrawablePadding(padding: Int) {
        if (mRightTextView == null) {
            return
        } else {
            mRightTextView.compoundDrawablePadding = padding
        }
    }


    /**
     * Set right click listener
     *
     * @param onClickListener
     */
    fun setRightClickListener(onClickListener: OnClickListener?) {
        // Depends on mRightType, so call showRight first when switching type. For RIGHT_TYPE_VIEW
        // nothing is attached; listeners then belong on views inside the custom layout, which
        // getRightViewById can reach.
        if (mRightType == RIGHT_TYPE_TEXT) {
            mRightTextView.setOnClickListener(onClickListener)
        } else if (mRightType == RIGHT_TYPE_ICON) {
            mRightIconView.setOnClickListener(onClickListener)
        }
    }


    fun setRightMarginEnd(margin: Int){
       if(mRightTextView == null) return

        // LayoutParams here resolves to RelativeLayout.LayoutParams, so the right text's parent
        // must be a RelativeLayout or the cast throws. Only the right margin is changed, and
        // assigning the params back requests a new layout.
        val layoutParams = mRightTextView.layoutParams as LayoutParams
            layoutParams.rightMargin = margin
        mRightTextView.layoutParams = layoutParams
    }
}
