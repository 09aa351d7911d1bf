/*
 * Screen for the point-picking step. Init injects the launch fields, wires the title-bar buttons,
 * then subscribes to the view model's introduction data before asking the view model to load it.
 * The loaded bean supplies an image shown on screen and a video for the explanation dialog. The
 * explain button opens that dialog, whose two callbacks forward the same launch fields to either
 * the offline-correction screen or the essay-writing screen. The dialog is kept in a field so
 * onPause can stop its video.
 */
package com.solnovik.module_moxie.ui.makeprocess

import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.imageloader.ImageLoader
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.bean.TopicBean
import com.solnovik.module_moxie.databinding.MoxieActivityPickPointBinding
import com.solnovik.module_moxie.ui.dialog.MoxiePickPointVideoDialog
import com.solnovik.module_moxie.ui.makeprocess.viewmodel.MoxiePickPointViewModel
import com.solnovik.module_moxie.util.ModuleRouterUtil

@Route(path = "/moxie/ui/PickPointActivity")
class PickPointActivity : BaseVMActivity<MoxiePickPointViewModel, MoxieActivityPickPointBinding>() {
  private lateinit var mTemplateTextView: TextView
  private lateinit var mMaterialTextView: TextView
  /**
   * Null until the explain button is first tapped. Each tap replaces it with a new dialog.
   */
  private var mPickPointVideoDialog: MoxiePickPointVideoDialog? = null
  private lateinit var mTopicTextView: TextView
  @JvmField
  var examPaperId: String = ""
  @JvmField
  var type: Int = 0
  @JvmField
  var topics: ArrayList<TopicBean>? = null
  @JvmField
  var questionId: String = ""
  @JvmField
  var issueId: String = ""
  @JvmField
  var writeId: String = ""
  @JvmField
  var from: String = ""
  override fun init() {
    // Must precede the log line and the click handlers, which read writeId and the other injected
    // fields.
    ARouter.getInstance().inject(this)
    Log.d("TAg", "writeId=$writeId")
    mTemplateTextView = mDataBinding.moxieTitleLayout.getRightViewById(R.id.moxie_top_right_tempalte) as TextView
    mMaterialTextView = mDataBinding.moxieTitleLayout.getRightViewById(R.id.moxie_top_right_material) as TextView
    mTopicTextView = mDataBinding.moxieTitleLayout.getRightViewById(R.id.moxie_top_right_topic) as TextView
    mTemplateTextView.visibility = View.GONE
    mMaterialTextView.setOnClickListener { v -> onViewClick(v) }
    mTopicTextView.setOnClickListener { v -> onViewClick(v) }
    // The observer is registered before the load is requested, so the result of
    // getUnderliningIntroduction is delivered to it.
    registerObserver()
    mViewModel.getUnderliningIntroduction()
  }

  override fun getLayoutId(): Int {
    return R.layout.moxie_activity_pick_point
  }

  private fun registerObserver() {
    mViewModel
        .mIntroductionLiveData
        .observe(this, Observer { bean ->
          bean?.image?.let {
            ImageLoader.getInstance().loadImage(
                it,
              findViewById<View>(R.id.moxie_iv_pickpoint_img) as ImageView
            )
          }
        })
  }

  /**
   * Dispatches by view id. Ids with no branch hit the empty else and do nothing.
   */
  fun onViewClick(v: View) {
    when (v.id) {
      R.id.moxie_top_right_material -> {
        ModuleRouterUtil.pushMaterialActivity(this, examPaperId, type)
      }
      R.id.moxie_top_right_topic -> {
        ModuleRouterUtil.pushMoxieSmallEssayTopicActivity(this, issueId)
      }
      R.id.moxie_sb_pickpoint_explain -> {
        // This is null if the introduction has not loaded yet, and the dialog then receives a null
        // video.
        val bean = mViewModel.mIntroductionLiveData.value
        // The first callback opens OfflineCorrectActivity and the second the writing screen. Both
        // pass the same seven launch values in the same order.
        mPickPointVideoDialog = MoxiePickPointVideoDialog(this, this,bean?.video,{
          ModuleRouterUtil.pushOfflineCorrectActivity(this,
              examPaperId, type, topics,questionId,issueId,writeId,from)
        },{
          ModuleRouterUtil.pushSmallEssayWriteActivity(this ,
              examPaperId, type, topics,questionId,issueId,writeId,from)
        })
        mPickPointVideoDialog?.show()
      }
      else -> {
      }
    }
  }

  /**
   * Stops video only in the most recently created dialog, and does nothing if the explain button
   * was never tapped.
   */
  override fun onPause() {
    super.onPause()
    mPickPointVideoDialog?.stopVideo()
  }
}
