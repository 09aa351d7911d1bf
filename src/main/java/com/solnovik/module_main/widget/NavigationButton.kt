/*
 * Bottom navigation button that inflates an icon, a title and a red dot into itself, then fills
 * them from the nb_title, nb_icon and nb_title_color XML attributes. The attributes are read into
 * the public fields first, the layout is inflated next, and only non-null values are pushed into
 * the views. Because the views are filled once in init, setting title, icon or titleColor later
 * changes no view. changeRedPoint shows or hides the dot, and tag is a separate String field read
 * by getTag.
 */
package com.solnovik.module_main.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import com.solnovik.module_main.R

/**
 *   Desc: 底部导航栏按钮
 */
class NavigationButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Lazy, so the first lookup must come after the inflate in init; before it, the lookup finds
     * no child.
     */
    private val mIconView by lazy { findViewById<ImageView>(R.id.main_iv_navigation_icon) }
    private val mTitleView by lazy { findViewById<TextView>(R.id.main_tv_navigation_title) }
    private val mRedPoint by lazy { findViewById<ImageView>(R.id.main_iv_red_dot) }
    var title: String? = null
    private var tag: String? = null
    var icon: Drawable? = null
    var titleColor: ColorStateList? = null

    var fragment: Fragment? = null

    init {
        if (null != attrs) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.NavigationButton)
            try {
                    title = array.getString(R.styleable.NavigationButton_nb_title)
                    icon = array.getDrawable(R.styleable.NavigationButton_nb_icon)
                    titleColor = array.getColorStateList(R.styleable.NavigationButton_nb_title_color)
            } finally {
                array.recycle()
            }
        }
        LayoutInflater.from(context).inflate(R.layout.main_view_navigation_button, this, true)
        if (null != title) {
            mTitleView.text = title
        }
        if (null != icon) {
            mIconView.setImageDrawable(icon)
        }
        if (null != titleColor) {
            mTitleView.setTextColor(titleColor)
        }
    }

    /**
     * Returns the String stored by setTag(String?), not a value stored through
     * View.setTag(Object), which is not overridden.
     */
    override fun getTag() = tag

    fun setTag(tag: String?) {
        this.tag = tag
    }

    /**
     * GONE rather than INVISIBLE, so the hidden dot takes no space in the row.
     */
    fun changeRedPoint(bool: Boolean) {
        if (bool) {
            mRedPoint.visibility = View.VISIBLE
        } else {
            mRedPoint.visibility = View.GONE
        }
    }

}
