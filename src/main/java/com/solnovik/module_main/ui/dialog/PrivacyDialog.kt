/*
 * Shows a consent dialog that the back key and outside taps cannot cancel. It takes the body text
 * from the layout and turns the two bracketed titles in it into blue links without underline. Each
 * link routes to the web page screen with a title and a page address. The allow and refuse buttons
 * only forward their clicks to listeners the caller sets, so closing the dialog is up to those
 * listeners. The dialog window is fixed at 270 dp wide.
 */
package com.solnovik.module_main.ui.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_util.util.DeviceUtils
import com.solnovik.lib_view.button.SuperButton
import com.solnovik.lib_view.dialog.BaseDialog
import com.solnovik.module_main.R

class PrivacyDialog(context: Context) : BaseDialog(context){

    init {
        setRootResID(R.color.transparent)
    }

    /**
     * Stays null until the setter is called; the button then does nothing when tapped.
     */
    private var mAllowListener: View.OnClickListener? = null
    private var mNotAllowListener: View.OnClickListener? = null


    override fun getLayoutID(): Int = R.layout.main_dialog_privacy

    /**
     * The button handlers never call dismiss, so with cancel turned off the dialog stays open
     * until a caller's listener closes it.
     */
    override fun initEvent() {
        setCancelable(false)
        setAgreement()
        findViewById<SuperButton>(R.id.sb_allow).setOnClickListener { view ->
            mAllowListener?.onClick(view)
        }
        findViewById<SuperButton>(R.id.sb_not_allow).setOnClickListener { view ->
            mNotAllowListener?.onClick(view)
        }

        // The attributes are read, changed and assigned back so the window applies the new width;
        // with no window this step does nothing.
        val params = window?.attributes
        params?.width = DeviceUtils.dp2px(270)
        window?.attributes = params
    }

    /** 关于与《隐私政策》的处理 */
    private fun setAgreement() {
        // The layout text is copied as a plain string so the builder starts with no spans and only
        // the two links below are added.
        val spannableString = SpannableStringBuilder()
        spannableString.append(findViewById<TextView>(R.id.tv_content).text.toString())
        // Span bounds come from indexOf on the same text. For example, if the marker starts at
        // index 10, the span covers 10 to 16, since the marker is 6 characters long.
        val policySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val arg = Bundle()
                arg.putString("title", "隐私政策")
                arg.putString("url", "http://privacy.prd.company.example/mprivacy.html")
                RouterUtil.getInstance().pushActivity(context, "/home/ui/WebActivity", arg)
            }

            // Sets the link color and turns off the default underline after the superclass has
            // applied its link styling.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#0078FF")
                ds.isUnderlineText = false
            }
        }
        //获取添加一段文字的位置
        spannableString.setSpan(
            policySpan,
            findViewById<TextView>(R.id.tv_content).text.indexOf("《隐私政策》"),
            findViewById<TextView>(R.id.tv_content).text.indexOf("《隐私政策》") + "《隐私政策》".length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        val userSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val arg = Bundle()
                arg.putString("title", "用户协议")
                arg.putString("url", "http://privacy.prd.company.example/mregister.html")
                RouterUtil.getInstance().pushActivity(context, "/home/ui/WebActivity", arg)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = Color.parseColor("#0078FF")
                ds.isUnderlineText = false
            }
        }

        //获取添加一段文字的位置
        spannableString.setSpan(
            userSpan,
            findViewById<TextView>(R.id.tv_content).text.indexOf("《用户协议》"),
            findViewById<TextView>(R.id.tv_content).text.indexOf("《用户协议》") + "《用户协议》".length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        // The transparent highlight hides the tap flash. LinkMovementMethod is what lets the
        // ClickableSpans receive taps. The text is set last so the view shows the builder with its
        // spans.
        findViewById<TextView>(R.id.tv_content).highlightColor = Color.TRANSPARENT
        findViewById<TextView>(R.id.tv_content).movementMethod =
            LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_content).text = spannableString
    }


    /**
     * Replaces any earlier listener; it is read only when the refuse button is tapped.
     */
    fun setNotAllowListener(listener: View.OnClickListener) {
        mNotAllowListener = listener
    }

    fun setAllowListener(listener: View.OnClickListener) {
        mAllowListener = listener
    }

}
