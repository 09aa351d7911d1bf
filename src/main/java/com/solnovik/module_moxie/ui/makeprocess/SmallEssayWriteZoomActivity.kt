/*
 * A full-screen editor for a short essay answer. init injects the "answer" extra, registers the
 * OCR observer and attaches a length counter, then loads the answer into the editor. Tapping the
 * photo icon calls setupOcr, and any recognized text that arrives is appended to the answer.
 * Pressing back posts the current text on RxBus as a "saveAnswer" message and closes the screen.
 */
package com.solnovik.module_moxie.ui.makeprocess

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.hwangjr.rxbus.RxBus
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.lib_common.rxbus.MessageWrap
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.databinding.MoxieActivitySmallEssayWriteZoomBinding

/**
 * 小作文作答（放大编辑）
 */
@Route(path = "/moxie/ui/SmallEssayWriteZoomActivity")
class SmallEssayWriteZoomActivity :
    BaseVMActivity<BaseViewModel, MoxieActivitySmallEssayWriteZoomBinding>() {

    @JvmField
    @Autowired(name = "answer")
    var answer = ""

    override fun getLayoutId(): Int {
        return R.layout.moxie_activity_small_essay_write_zoom
    }

    override fun init() {
        ARouter.getInstance().inject(this)
        registerObserver()

        // The watcher is attached before the text is set below, so the counter reflects the loaded
        // answer at once. For example, a 35-character answer shows "35/1200".
        findViewById<EditText>(R.id.moxie_et_answer).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                findViewById<TextView>(R.id.moxie_tv_count).text = String.format("%s/1200", s?.length)
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        findViewById<EditText>(R.id.moxie_et_answer).text = Editable.Factory.getInstance().newEditable(answer)

        findViewById<ImageView>(R.id.moxie_iv_photo).setOnClickListener {
            setupOcr()
        }
    }

    private fun registerObserver() {
        // Null OCR results are ignored. Text that does arrive is appended after the existing text,
        // not inserted at the cursor.
        mViewModel.mOcrLiveData.observe(this, { ocr ->
            ocr?.let {
                findViewById<EditText>(R.id.moxie_et_answer).text.append(ocr)
            }
        })
    }

    /**
     * Replaces the default back behaviour. Listeners for "saveAnswer" read the text under the
     * "answer" key, and it is sent even when unchanged.
     */
    override fun onBackPressed() {
        val wrap = MessageWrap("saveAnswer")
        wrap.putString("answer", findViewById<EditText>(R.id.moxie_et_answer).text.toString())
        RxBus.get().post(wrap)
        finish()
    }

    override fun setStatusBar() {
        // Makes the status bar fully transparent and enables keyboard handling so the editor stays
        // usable while typing.
        ImmersionBar.with(this).statusBarAlpha(0f).navigationBarColor(R.color.white).keyboardEnable(true).init()
    }
}
