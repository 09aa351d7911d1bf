/*
 * Shows a method video's detail page: it requests the detail for the "id" extra and renders each
 * result the view model publishes. The single observer fills the texts and the button label,
 * stores the first content URL and the resume position, and builds the two-tab pager on its first
 * emission only. ProxyClick, bound to the layout, later hands id, url and duration to the play
 * screen, so it relies on values this observer has already written.
 */
package com.solnovik.module_method.view.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.solnovik.lib_common.aop.login.CheckLogin
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.module_method.R
import com.solnovik.module_method.adapter.MethodDetailTabAdapter
import com.solnovik.module_method.bean.Teacher
import com.solnovik.module_method.databinding.MethodActivityMethodvideoDetailBinding
import com.solnovik.module_method.viewmodel.MethodViewModel

import kotlinx.android.synthetic.main.method_activity_methodvideo_detail.*

@Route(path = "/method/view/MethodVideoDetailActivity")
class MethodVideoDetailActivity : BaseVMActivity<MethodViewModel, MethodActivityMethodvideoDetailBinding>() {

    // Read from the launching intent in init and onNewIntent; ProxyClick does nothing while it is
    // null.
    var id: String? = null
    // Stays null until a detail with at least one course content arrives.
    var url: String? = null
    var duration: Long = 0
    val titles = arrayOf("方法详情", "老师介绍")
    // Index of the page last selected in the pager, updated by the page-change listener.
    var current_position = 0
    lateinit var methodDetailTabAdapter: MethodDetailTabAdapter
    override fun getLayoutId(): Int {
        return R.layout.method_activity_methodvideo_detail
    }

    inner class ProxyClick {

        /**
         * The play screen is opened only through this annotated call and only when id is set.
         */
        @CheckLogin(moduleName = "11020100")
        fun videodetail() {
            if (id != null) {
                val bundle = Bundle()
                bundle.putString("id", id)
                bundle.putString("url", url)
                bundle.putLong("duration", duration)
                RouterUtil.getInstance().pushActivity(baseContext, "/method/view/VideoPlayActivity", bundle)

            }
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Only the id is re-read here; duration and url keep their old values until the observer
        // overwrites them with the new detail.
        id = intent?.getStringExtra("id")
        mViewModel.getMethodVideoDetail(id)
    }

    override fun init() {
        mDataBinding.click = ProxyClick()
        id = intent.getStringExtra("id")
        duration = intent.getLongExtra("duration", 0)
        // The request is sent before observing, but LiveData still delivers the latest value to an
        // observer added afterwards.
        mViewModel.getMethodVideoDetail(id)
        mViewModel.mVideoDetail.observe(this, Observer {

            // The saved position overrides the one read from the intent (throws if data or its
            // duration is null); a finished video (progress 100) starts again from 0.
            duration = it.data?.duration!!
            if (it.data?.progress == "100") {
                duration = 0
            }
            tv_study_number.text = it.data?.fictitious.toString() + "人已学习"
            tv_name.text = it.data?.name
            tv_content.text = it.data?.introduction
            // The !! throws when courseContents is null; with an empty list, url keeps its
            // previous value.
            if ((it.data?.courseContents?.size)!! > 0) {
                url = it.data?.courseContents?.get(0)?.url
            }

            // A watched flag of "1" selects the continue-learning label; any other value, null
            // included, selects the free-learning label.
            if (it.data?.watched == "1") {
                superbutton.text = "继续学习"
            } else {
                superbutton.text = "免费学习"
            }

            // Tabs are set up once, so later emissions such as after onNewIntent update the texts
            // but not the tab contents.
            if (!::methodDetailTabAdapter.isInitialized) {
                // The cast throws if teachers is null or is a List other than ArrayList.
                methodDetailTabAdapter = MethodDetailTabAdapter(supportFragmentManager, it.data?.desc, it.data?.teachers as ArrayList<Teacher>, titles)
                viewPager.adapter = methodDetailTabAdapter
                tabLayout.setupWithViewPager(viewPager)
                viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {

                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                    }

                    override fun onPageSelected(position: Int) {
                        current_position = position
                    }

                })
                // Bold the title of the first tab
                val linearLayoutChild = tabLayout.getTabAt(0)?.position?.let { position ->
                    val linearLayout = tabLayout.getChildAt(0) as LinearLayout
                    linearLayout.getChildAt(position)
                } as LinearLayout
                val textView = linearLayoutChild.getChildAt(1)// TextView
                val title = textView as TextView
                title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                //获取tablayout标题设置字体是否加粗
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab) {

                    }

                    override fun onTabUnselected(tab: TabLayout.Tab) {
                        // Only tabs with a custom view containing tab_laber_tv are restyled;
                        // default tab views are left unchanged.
                        val tabView = tab.customView
                        if (tabView != null) {
                            val textView: TextView = tabView.findViewById(R.id.tab_laber_tv)
                            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            textView.isSelected = false
                        }
                    }

                    override fun onTabSelected(tab: TabLayout.Tab) {
                        val tabView = tab.customView
                        if (tabView != null) {
                            val textView: TextView = tabView.findViewById(R.id.tab_laber_tv)
                            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            textView.isSelected = true
                        }
                    }

                })
            }
        })


    }
}
