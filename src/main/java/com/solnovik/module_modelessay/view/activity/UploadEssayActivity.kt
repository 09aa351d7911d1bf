/*
 * An essay editing screen with a title, a content field limited to 1200 characters, and an exam
 * picked from a list in a bottom panel that sits where the soft keyboard would be. init reads the
 * starting values from intent extras, asks the view model for the exam list and wires observers
 * that fill the list, close the screen after an upload or update, and append delivered content to
 * the text. A pre-draw listener on mInput keeps the panel and the keyboard from showing at the
 * same time. It judges the keyboard by the gap between the input's bottom and the screen bottom,
 * which is measured in onWindowFocusChanged. The camera action captures a compressed photo, and
 * onActivityResult hands its file to the view model.
 */
package com.solnovik.module_modelessay.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.mvvm.stateCallback.UpdateUiState
import com.solnovik.lib_util.util.DeviceUtils
import com.solnovik.lib_view.edittext.LimitNumEditText
import com.solnovik.lib_view.picture.GlideEngine
import com.solnovik.module_modelessay.R
import com.solnovik.module_modelessay.adapter.ItemTestAdapter
import com.solnovik.module_modelessay.bean.ExamList
import com.solnovik.module_modelessay.bean.UploadBean
import com.solnovik.module_modelessay.databinding.ActivityUploadBinding
import com.solnovik.module_modelessay.viewmodel.GoodModelEssayModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions3.RxPermissions
import kotlinx.android.synthetic.main.activity_upload.*
import java.io.File
import timber.log.Timber

@Route(path = "/modelessay/view/UploadEssayActivity")
class UploadEssayActivity : BaseVMActivity<GoodModelEssayModel, ActivityUploadBinding>() {

    /**
     * Filled from the intent and replaced when a list item is tapped; the title bar action refuses
     * to submit while it is null.
     */
    var examId: String? = null

    /**
     * Bottom of mMainContainer's visible rectangle, measured once on first window focus; until
     * then it is 0, so computed gaps come out negative and read as "no keyboard".
     */
    private var mScreenHeight //当前屏幕高度
            = 0

    /**
     * Set when tvChoose has to close the keyboard first; the pre-draw listener shows the panel
     * once the keyboard is gone and clears it.
     */
    private var mPendingShowPlaceHolder = false
    /**
     * Preferences key for the last measured keyboard height, read by initLayout so the panel
     * matches the keyboard on the next launch.
     */
    private val LAST_KEYBOARD_HEIGHT = "last_keyboard_height"
    lateinit var itemTestAdapter: ItemTestAdapter
    /**
     * Scratch rectangle filled by each getGlobalVisibleRect call; its contents are only meaningful
     * right after the call that filled it.
     */
    private val tmp = Rect()
    var examName: String? = null
    var id: String? = null

    // Activity already declares getTitle(), so the getter is exposed under another JVM name
    @get:JvmName("getTitle_2")
    @set:JvmName("setTitle")
    var essayTitle: String? = null
    var content: String? = null
    var isUpdate: Boolean = false

    override fun setStatusBar() {
        ImmersionBar.with(this)
            .barColor(R.color.white)
            .statusBarView(R.id.status_bar_view)
            .keyboardEnable(true)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * Assigned to mDataBinding.click in init, so the layout's bindings reach these methods.
     */
    inner class ProxyClick {

        /**
         * If neither the panel nor the keyboard is up, the panel shows at once. If the keyboard is
         * up, it is hidden and the panel waits for the pre-draw pass, so the two never overlap. If
         * the panel is already up, the keyboard is opened and the pre-draw listener then hides the
         * panel.
         */
        fun tvChoose() {
            if (!isPlaceHolderVisible()) {
                if (!isKeyboardVisible()) { //默认状态
                    showPlaceHolder()
                } else {
                    //需要延迟到键盘隐藏回调再去显示占位布局
                    mPendingShowPlaceHolder = true
                    hideSoftInput(findViewById(R.id.mInput))
                }
            } else {
                showSoftInput(findViewById(R.id.mInput))
            }
        }

        @SuppressLint("CheckResult")
        fun camera() {
            // A denied permission does nothing; on grant the photo comes back to onActivityResult
            // under REQUEST_CAMERA.
            RxPermissions(this@UploadEssayActivity)
                .request(Manifest.permission.CAMERA)
                .subscribe {
                    if (it) {
                        PictureSelector.create(this@UploadEssayActivity)
                            .openCamera(PictureMimeType.ofImage())
                            .isCompress(true)
                            .compressQuality(40)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .forResult(PictureConfig.REQUEST_CAMERA)
                    }
                }
        }
    }

    override fun init() {
        // LiveData hands its latest value to an observer when it becomes active, so registering
        // the observer further down still receives this result.
        mViewModel.requestExamList(false)
        mDataBinding.click = ProxyClick()
        // Sizes the panel before the pre-draw listener starts comparing heights against it.
        initLayout()
        mInput.viewTreeObserver
            .addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                // Returning false cancels this frame, so a layout with both views or neither is
                // skipped and redrawn on the next pass.
                override fun onPreDraw(): Boolean {
                    if (mPendingShowPlaceHolder) { //有待显示的占位布局（即隐藏键盘的延迟时间内用户是否显示了占位布局）
                        if (isKeyboardVisible()) { //用户点击了不同（大/小）键盘导致问题
                            val layoutParams = mPlaceHolder.layoutParams
                            val distance = distanceFromInputToBottom
                            Log.e("eeeeeesass",distance.toString()+"eeee")
                            // Gaps of 180 px or less are not treated as a keyboard. Example:
                            // screen bottom 2340 and input bottom 1500 give a gap of 840, so the
                            // panel becomes 840 px tall and that value is saved.
                            if (distance > DISTANCE_SLOP && distance != layoutParams.height) {
                                layoutParams.height = distance
                                mPlaceHolder.layoutParams = layoutParams
                                getPreferences(Context.MODE_PRIVATE).edit().putInt(LAST_KEYBOARD_HEIGHT, distance).apply()
                            }
                            return false
                        } else {
                            showPlaceHolder()
                            mPendingShowPlaceHolder = false
                            return false
                        }
                    }
                    // The keyboard was opened while the panel was showing, so the panel gives way.
                    if (isPlaceHolderVisible()) { //用户手动打开键盘导致问题
                        if (isKeyboardVisible()) {
                            hidePlaceHolder()
                            return false
                        }
                    }
                    return true
                }
            })
        // Missing extras leave these null, and isUpdate defaults to false, which selects a new
        // upload.
        id = intent.getStringExtra("id")
        examId = intent.getStringExtra("examId")
        examName = intent.getStringExtra("examName")
        essayTitle = intent.getStringExtra("title")
        content = intent.getStringExtra("content")
        isUpdate = intent.getBooleanExtra("isUpdate",false)
        edit_title.setText(essayTitle)
        tv_choose.text = examName
        edit_content.editTextHint = "请输入范文内容"
        // The listener below fires once the text goes past this limit.
        edit_content.editTextMaxWordsNum = 1200//限制输入字数
        edit_content.setOnMoreMaxWordsNumListener(object : LimitNumEditText.OnMoreMaxWordsNumListener {
            override fun onMoreMaxWordsNum(num: Int) {
                edit_content.setTextWarning()//警示
                showToast("字数请控制在1200以内")
            }
        })
        edit_content.editText.setText(content)
        // Each emission builds a new adapter. A tap stores the item's id, hides the panel, shows
        // the item's name, clears every flag in the emitted list and then marks the tapped
        // position, leaving at most one item selected.
        mViewModel.mEssayExamList.observe(this, object : Observer<UpdateUiState<List<ExamList>>> {
            override fun onChanged(it: UpdateUiState<List<ExamList>>) {
                val data = it.data!!
                itemTestAdapter = ItemTestAdapter(data)
                rv_bottom.layoutManager = LinearLayoutManager(this@UploadEssayActivity)
                rv_bottom.adapter = itemTestAdapter
                itemTestAdapter.setOnItemClickListener(object : OnItemClickListener {
                    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                        examId = itemTestAdapter.getItem(position).id
                        mPlaceHolder?.visibility = View.GONE
                        tv_choose?.text = itemTestAdapter.getItem(position).name
                        it.data!!.forEach {
                            it.isSelected = false
                        }
                        itemTestAdapter.data[position].isSelected = true
                        itemTestAdapter.notifyDataSetChanged()
                    }

                })
            }

        })
        // Checks run in order (title, content, exam) and the first failure shows a toast and
        // stops. TextUtils.isEmpty only rejects empty text, so whitespace alone passes.
        titlebar.setRightClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (TextUtils.isEmpty(edit_title.text.toString())) {
                    showToast("请输入范文标题")
                } else {
                    if (TextUtils.isEmpty(edit_content.editText.text.toString())) {

                        showToast("请输入范文内容")

                    } else {
                        if (examId == null) {
                            showToast("请选择试卷")
                        } else {
                            // isUpdate picks an update of the entry named by id over a new upload.
                            if (isUpdate){
                                mViewModel.updateMyModelEssay(id,edit_title.text.toString(),edit_content.editText.text.toString(),examId)
                            }else{
                                mViewModel.uploadEssay(edit_title.text.toString(), edit_content.editText.text.toString(), examId!!)
                            }

                        }
                    }


                }
            }

        })

        mViewModel.mEssaySuccess.observe(this, object : Observer<UpdateUiState<Any?>> {
            override fun onChanged(t: UpdateUiState<Any?>) {
                finish()
                showToast("发布成功,范文内容审核中")
            }
        })
        mViewModel.mEssayUpdate.observe(this, object : Observer<UpdateUiState<Any?>> {
            override fun onChanged(state: UpdateUiState<Any?>?) {
                showToast("更新成功")
                val intent = Intent()
                // -1 is Activity.RESULT_OK, which tells the calling screen the update went
                // through.
                setResult(-1, intent)
                finish()
            }

        })
        mViewModel.uploadDetail.observe(this,object :Observer<UpdateUiState<UploadBean?>> {
            override fun onChanged(state: UpdateUiState<UploadBean?>) {
                // The delivered content goes after the existing text, with nothing between them.
                val stringBuilder = StringBuilder(edit_content.editText.text)
                stringBuilder.append(state.data?.content)
                edit_content.editText.setText(stringBuilder)
            }
        })

    }

    private fun showPlaceHolder() {
        if (mPlaceHolder.visibility != View.VISIBLE) {
            mPlaceHolder.visibility = View.VISIBLE
        }
    }

    private fun hidePlaceHolder() {
        if (mPlaceHolder.visibility != View.GONE) {
            mPlaceHolder.visibility = View.GONE
        }
    }

    /**
     * The view takes focus first so the input method attaches to it.
     */
    fun showSoftInput(view: View) {
        view.requestFocus()
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }

    fun hideSoftInput(view: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // By the time the window has focus the layout has been measured; the <= 0 check keeps the
        // measurement to the first time.
        if (hasFocus) {
            //获取屏幕高度
            if (mScreenHeight <= 0) {
                mMainContainer!!.getGlobalVisibleRect(tmp)
                mScreenHeight = tmp.bottom
                Log.e("errftgfvvv",mScreenHeight.toString()+"------")
            }
        }
    }

    /**
     * Pixel tolerance shared by the pre-draw listener and isKeyboardVisible.
     */
    private val DISTANCE_SLOP = 180

    /**
     * Input bottom 与 Screen bottom 之间的距离
     */
    private val distanceFromInputToBottom: Int
        /**
         * Example: mScreenHeight 2340 and inputBottom 2300 give 40, which is under DISTANCE_SLOP
         * and so counts as no keyboard.
         */
        private get() = mScreenHeight - inputBottom

    /**
     * Input 底部 - 依赖于在该 activity 中的位置计算而来，底部距窗口从上到下的距离
     * （和 Screen bottom 计算出 Input 与 Screen bottom 之间的距离）
     */
    private val inputBottom: Int
        private get() {
            // Fills the shared tmp rectangle, overwriting whatever onWindowFocusChanged left
            // there.
            mInput.getGlobalVisibleRect(tmp)
            Log.e("getInputBottom",tmp.bottom.toString()+"------")

            return tmp.bottom
        }

    private fun initLayout() {
        val dep = 240
        val defaultKeyboardHeight: Int = DeviceUtils.dp2px(dep)
        // The stored height from the pre-draw listener wins; otherwise 240 dp converted to pixels
        // is used.
        val keyboardHeight = getPreferences(Context.MODE_PRIVATE).getInt(LAST_KEYBOARD_HEIGHT, defaultKeyboardHeight) //取默认值240dp

        val layoutParams = mPlaceHolder.layoutParams
        // Views without layout params keep their size.
        if (layoutParams != null) {
            layoutParams.height = keyboardHeight
            mPlaceHolder.layoutParams = layoutParams
        }
    }


    private fun <T> findView(resId: Int): T {
        return findViewById<View>(resId) as T
    }


    override fun getLayoutId(): Int = R.layout.activity_upload

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_CAMERA is the request code passed to forResult in camera().
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.REQUEST_CAMERA) {
            // Only the first result is used, and nothing is uploaded when it has no compressed
            // path.
            val selectList: MutableList<LocalMedia> = PictureSelector.obtainMultipleResult(
                data
            )
            if (selectList.size > 0) { //选取结果（目前设置单选）
                val media = selectList[0]

                val file = media.compressPath?.let { File(it) }
                if (file != null) {
                    mViewModel.uploadPicture(file)
                    Timber.e("xxxxxxxxxxeerrr" + file.absolutePath)
                }

            }

        }
    }

    /**
     * Back closes the panel first, then the keyboard, and only then leaves the screen.
     */
    override fun onBackPressed() {
        if (isPlaceHolderVisible()) {
            hidePlaceHolder()
        } else if (isKeyboardVisible()) {
            hideSoftInput(findViewById(R.id.mInput))
        } else {
            super.onBackPressed()
        }
    }

    fun isPlaceHolderVisible(): Boolean {
        return mPlaceHolder.visibility == View.VISIBLE
    }

    /**
     * With the panel hidden, a gap of DISTANCE_SLOP or less means no keyboard. With the panel
     * shown, the panel fills part of the gap, so the limit grows to its height plus DISTANCE_SLOP.
     * Example: with an 840 px panel shown, a gap of 840 gives false because it is at most 1020,
     * while a gap of 1100 gives true.
     */
    fun isKeyboardVisible(): Boolean {
        return if (distanceFromInputToBottom <= DISTANCE_SLOP && !isPlaceHolderVisible()) {
            false
        } else !(distanceFromInputToBottom <= mPlaceHolder.height + DISTANCE_SLOP && isPlaceHolderVisible())
    }

}
