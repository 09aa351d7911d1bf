/*
 * Resizes a container by dragging its handle. The view inflates its own layout and turns each
 * vertical move on the handle into a height change of the container. That height is kept between
 * minHeight and maxHeight, each plus the handle's height. Content views go into an inner frame
 * through addChildView. The starting height is set in a posted block, so contentHeight is read
 * only when that block runs.
 */
package com.solnovik.module_moxie.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import com.solnovik.module_moxie.R

class DragPanelView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyInt: Int = 0
) : RelativeLayout(context, attrs, defStyInt), View.OnTouchListener {

  private val mDragView by lazy {
    findViewById<ImageView>(R.id.moxie_iv_drag)
  }

  private val mDragContainer by lazy {
    findViewById<RelativeLayout>(R.id.moxie_fl_drag_container)
  }

  private val mDragContent by lazy {
    findViewById<FrameLayout>(R.id.moxie_fl_drag_content)
  }

  var maxHeight = -1

  var minHeight = -1

  var contentHeight = -1

  init {
    LayoutInflater.from(context).inflate(R.layout.moxie_view_drag_panel, this)
    mDragView.setOnTouchListener(this)
    // Posted so the handle has been measured; the container starts at contentHeight plus the
    // handle height.
    post {
      val layoutParams = mDragContainer.layoutParams as LayoutParams
      layoutParams.height = contentHeight + mDragView.measuredHeight
      mDragContainer.layoutParams = layoutParams
    }
  }




  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)


  }

  override fun onTouch(v: View?, event: MotionEvent?): Boolean {
    var consume = false
    when (event?.action) {
      MotionEvent.ACTION_DOWN -> {
        downY = event.rawY.toInt()
        consume = true
      }
      MotionEvent.ACTION_MOVE -> {
        val moveY = event.rawY.toInt()
        // Positive when the finger moves up, so dragging up grows the panel; downY is reset on
        // each move, so every step applies only the change since the last event.
        val diff = downY - moveY

        changeDragContainerHeight(diff)

        downY = moveY
        consume = true
      }
    }
    return consume
  }

  private var downY = 0

  private fun dragContainerHeight(): Int {
    return mDragContainer.measuredHeight
  }

  private fun realMaxHeight(): Int {
    return maxHeight + mDragView.measuredHeight
  }

  private fun realMinHeight(): Int {
    return minHeight + mDragView.measuredHeight
  }

  /**
   * Adds the delta to the container's last measured height and applies the result only inside the
   * real min..max range; an out-of-range move is dropped, not clamped. Example: handle 40, min
   * 100, max 400, measured 300 and delta 20 give 320, which lies inside 140..440 and is applied.
   */
  private fun changeDragContainerHeight(height: Int) {
    val layoutParams = mDragContainer.layoutParams as LayoutParams
    val newHeight = dragContainerHeight() + height
    Log.d("TAG","newHieght=$newHeight")
    Log.d("TAG","realMinHeight=${realMinHeight()}")
    Log.d("TAG","realMaxHeight=${realMaxHeight()}")
    if (newHeight in realMinHeight()..realMaxHeight()) {
      layoutParams.height = newHeight
      mDragContainer.layoutParams = layoutParams
    }
  }

  fun addChildView(view: View) {
    mDragContent.addView(view)
  }

  fun addChildView(view: View, layoutParams: FrameLayout.LayoutParams) {
    mDragContent.addView(view, layoutParams)
  }
}
