/*
 * Shows up to three avatar images in one horizontal row, each in a TeacherWidget. addTeachers
 * trims the list, adds or removes child views so their count matches it, stores the list and
 * requests layout. onMeasure then takes one cell size from the first child, and onLayout places
 * each shown child side by side at that size and loads its image. Widgets are cached by position
 * and reused, so a shorter list removes views from the layout but keeps the widgets for a later,
 * longer list.
 */
package com.solnovik.module_method.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class TeacherLayout : LinearLayout {
    /**
     * Set by addTeachers to the number of shown entries; with a single row, onLayout maps index to
     * column directly, e.g. for 3 entries index 2 gives row 2 / 3 = 0 and column 2 % 3 = 2.
     */
    private var columnCount = 6
    private val rowCount = 1
    /**
     * Cell size copied from the first child's measured size in onMeasure; onLayout gives every
     * child this same width and height.
     */
    private var gridWidth = 0
    private var gridHeight = 0
    /**
     * Gap between cells; nothing here assigns it, so it stays 0 and cells touch.
     */
    private var gridSpacing = 0
    /**
     * Entries from the last non-empty addTeachers call, at most three; its size is what the next
     * call compares against to decide which children to add or remove.
     */
    private var mTeacherListBean: List<String>? = null
    private var teacherWidgets: MutableList<TeacherWidget>? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    private fun initView() {
        orientation = HORIZONTAL
        teacherWidgets = ArrayList()
    }

    /**
     * Null or empty input only hides the layout and returns, leaving the children and the stored
     * list unchanged.
     */
    fun addTeachers(datas: List<String>?) {
        if (datas == null || datas.isEmpty()) {
            visibility = INVISIBLE
            return
        }
        visibility = VISIBLE
        if (visibility != VISIBLE) {
            visibility = VISIBLE
        }
        // At most three teachers are shown
        val fileList = if (datas.size > 3) {
            datas.subList(0, 3)
        } else {
            datas
        }
        columnCount = fileList.size
        // The first call adds every child; later calls add or remove only the difference, e.g.
        // going from 3 entries to 1 removes the views at indexes 1 and 2, and going from 1 back to
        // 3 re-adds the cached widgets for 1 and 2.
        if (mTeacherListBean == null) {
            for (i in 0 until columnCount) {
                val teacherWidget = getTeacherWidget(i)
                var childParams = teacherWidget.layoutParams
                if (childParams == null) {
                    childParams = generateDefaultLayoutParams()
                }
                // addViewInLayout does not request a layout per child; the single requestLayout at
                // the end covers all the changes.
                addViewInLayout(teacherWidget, i, childParams, true)
            }
        } else {
            val oldFileCount = mTeacherListBean!!.size
            if (oldFileCount > columnCount) {
                removeViewsInLayout(columnCount, oldFileCount - columnCount)
            } else if (oldFileCount < columnCount) {
                for (i in oldFileCount until columnCount) {
                    val teacherWidget = getTeacherWidget(i) ?: return
                    var childParams = teacherWidget.layoutParams
                    if (childParams == null) {
                        childParams = generateDefaultLayoutParams()
                    }
                    addViewInLayout(teacherWidget, i, childParams, true)
                }
            }
        }
        mTeacherListBean = fileList
        requestLayout()
    }

    /**
     * Returns the cached widget for this position or creates one and appends it; addTeachers asks
     * for positions in rising order, so a new widget lands at index position.
     */
    fun getTeacherWidget(position: Int): TeacherWidget {
        return if (position < teacherWidgets!!.size) {
            teacherWidgets!![position]
        } else {
            val teacherWidget = TeacherWidget(context)
            teacherWidgets!!.add(teacherWidget)
            teacherWidget
        }
    }


    /**
     * Measures itself normally, then measures the first child against the same specs and keeps its
     * size as the cell size for onLayout.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        val height = measuredHeight

        if (mTeacherListBean != null && mTeacherListBean!!.isNotEmpty() && mTeacherListBean!!.isNotEmpty()) {
            val childView = getChildAt(0)
            measureChild(childView, widthMeasureSpec, heightMeasureSpec)
            gridWidth = childView.measuredWidth
            gridHeight = childView.measuredHeight
        }
        setMeasuredDimension(width, height)
    }

    /**
     * Places children left to right in steps of cell width plus spacing from the left padding,
     * e.g. with 40-pixel cells child 2 starts at 2 × 40 + paddingLeft. The image load is started
     * again on every layout pass.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (mTeacherListBean == null) return
        val size = mTeacherListBean!!.size
        for (index in 0 until size) {
            val rowIndex = index / columnCount
            val columnIndex = index % columnCount
            val childView = getChildAt(index) as TeacherWidget
            val childLeft = columnIndex * (gridWidth + gridSpacing) + paddingLeft
            val childTop = rowIndex * (gridHeight + gridSpacing) + paddingTop
            childView.layout(childLeft, childTop, childLeft + gridWidth, childTop + gridHeight)
            childView.showTeacherPic(mTeacherListBean!![index])
        }
    }

    companion object {
        private const val TAG = "CommentContentsLayout"
    }
}
