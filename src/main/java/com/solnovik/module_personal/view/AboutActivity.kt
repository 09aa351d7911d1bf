/*
 * Shows the app's about screen: a rounded app icon, the installed version name and a text block
 * whose two fixed character ranges become tappable links. init runs the three setup steps in turn.
 * clickAgreenment rebuilds the about TextView's existing text as a SpannableStringBuilder, so each
 * range opens the web page route with its own title and address in a Bundle.
 */
package com.solnovik.module_personal.view

import com.alibaba.android.arouter.facade.annotation.Route
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.imageloader.ImageLoader
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_util.util.CommonUtil
import com.solnovik.module_personal.R
import com.solnovik.module_personal.databinding.PersonalActivityAboutBinding
import com.solnovik.module_personal.view.address.viewmodel.PersonalModel

@Route(path = "/personal/view/AboutActivity")
class AboutActivity : BaseVMActivity<PersonalModel, PersonalActivityAboutBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.personal_activity_about
    }

    override fun init() {
        ImageLoader.getInstance().loadRoundImage(R.mipmap.icon_app,findViewById<ImageView>(R.id.iv_icon),10)
        // The label reads "v " followed by the version name from CommonUtil, so a version name of
        // 2.1.0 shows as "v 2.1.0".
        findViewById<TextView>(R.id.tv_version).text = "v "+CommonUtil.getAppVersionName(applicationContext)
        clickAgreenment()
    }

    /**
     * The link offsets are fixed numbers, so if the layout string changes length or order the
     * links land on other words, and an offset past the text length makes setSpan throw.
     */
    private fun clickAgreenment() {
        val ssb = SpannableStringBuilder()
        ssb.append(findViewById<TextView>(R.id.about).text.toString())
        // Indices 2 to 6 with an exclusive end cover the characters at positions 2, 3, 4 and 5; a
        // tap opens /home/ui/WebActivity with a title and url Bundle.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                var bundle = Bundle()
                bundle.putString("title","用户协议")
                bundle.putString("url","http://privacy.prd.example/mregister.html")
                RouterUtil.getInstance().pushActivity(baseContext,
                    "/home/ui/WebActivity",
                    bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                //点击的文字变色,设置文字颜色
                ds.color = Color.parseColor("#0078FF");
                //去除连接下划线
                ds.isUnderlineText = false
            }
        }, 2, 6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                var bundle = Bundle()
                bundle.putString("title","隐私政策")
                bundle.putString("url","http://privacy.prd.example/mprivacy.html")
                RouterUtil.getInstance().pushActivity(baseContext,
                    "/home/ui/WebActivity",
                    bundle)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                //点击的文字变色,设置文字颜色
                ds.color = Color.parseColor("#0078FF");
                //去除连接下划线
                ds.isUnderlineText = false
            }
        }, 7, 11, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        // A highlight color of 0 is fully transparent, so no background flash appears when a link
        // is pressed.
        findViewById<TextView>(R.id.about).highlightColor = 0
        // Without LinkMovementMethod the TextView does not pass taps on to ClickableSpan.onClick.
        findViewById<TextView>(R.id.about).movementMethod = LinkMovementMethod.getInstance()
        findViewById<TextView>(R.id.about).text = ssb
    }
}
