/*
 * Shows a two-tab collection screen: a ViewPager backed by SimpleTabAdapter pages between a topic
 * list fragment and an essay list fragment, with a TabLayout kept in step. init builds the
 * fragment list, reusing instances the FragmentManager already holds, then wires the tabs and
 * bolds the selected tab's label. When a result with request code Keys.requestRefreshMyCollect
 * arrives, onActivityResult reads which list and row it concerns and, if the item is no longer
 * collected, asks that fragment to refresh the row.
 */
package com.solnovik.module_personal.view.myCollect.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.base.Keys
import com.solnovik.lib_common.bindAdapter.SimpleTabAdapter
import com.solnovik.module_personal.R
import com.solnovik.module_personal.databinding.PersonalFragmentCollectBinding
import com.solnovik.module_personal.view.address.viewmodel.AddressViewModel
import com.solnovik.module_personal.view.myCollect.CollectEssayListFragment
import com.solnovik.module_personal.view.myCollect.CollectTopicListFragment

import kotlinx.android.synthetic.main.personal_fragment_collect.*

import timber.log.Timber

@Route(path = "/personal/view/CollectActivity")
class CollectActivity : BaseVMActivity<AddressViewModel, PersonalFragmentCollectBinding>() {
    lateinit var simpleTabAdapter: SimpleTabAdapter
    val titles = arrayOf("题目", "范文")
    /**
     * Index 0 holds the topic list and index 1 the essay list; onActivityResult casts by these
     * indices, and titles pairs with them by position.
     */
    var fragments = arrayListOf<Fragment>()
    /**
     * Written only in onPageSelected, so it tracks the page last selected by swipe or tab tap.
     */
    var current_position = 0
    override fun getLayoutId(): Int {
        return R.layout.personal_fragment_collect
    }

    override fun init() {
        titlebar.setTitle("我的收藏")

        // A fragment already in supportFragmentManager, such as one restored after recreation, is
        // reused rather than creating a second instance; the getInstance argument equals the tab
        // index.
        fragments.add(supportFragmentManager.fragments.firstOrNull { it is CollectTopicListFragment }
            ?: CollectTopicListFragment.getInstance(0)!!)
        fragments.add(supportFragmentManager.fragments.firstOrNull { it is CollectEssayListFragment }
            ?: CollectEssayListFragment.getInstance(1)!!)
        simpleTabAdapter = SimpleTabAdapter(supportFragmentManager, fragments, titles)
        viewPager.adapter = simpleTabAdapter
        // setupWithViewPager takes the tab labels from the adapter's page titles, so it must run
        // after the adapter is set.
        tabLayout.setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                current_position = position
            }
        })

        //默认选中的Tab字体加粗
        (((tabLayout.getChildAt(0) as LinearLayout).getChildAt(
            tabLayout.getTabAt(0)!!.position
        ) as LinearLayout).getChildAt(1) as TextView).typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        //选中的Tab字体加粗,取消选中的恢复常规
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            // The label is found by walking TabLayout's internal views: child 0 is taken as the
            // tab strip and each tab view's child 1 as its TextView; if that layout differs, these
            // casts throw.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                (((tabLayout.getChildAt(0) as LinearLayout).getChildAt(
                    tabLayout.getTabAt(tab.position)!!.position
                ) as LinearLayout).getChildAt(1) as TextView).typeface =
                    Typeface.defaultFromStyle(Typeface.NORMAL)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                (((tabLayout.getChildAt(0) as LinearLayout).getChildAt(
                    tabLayout.getTabAt(tab.position)!!.position
                ) as LinearLayout).getChildAt(1) as TextView).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        //返回结果为未收藏时,刷新对应列表中的该项
        if (requestCode == Keys.requestRefreshMyCollect) {
            var isCollect = false
            Timber.e("aaaaaa0" + Keys.requestRefreshMyCollect)
            // With no returned Intent, isCollect is false and both fragmentPosition and position
            // are null, so nothing is refreshed.
            isCollect = intent != null && intent!!.getBooleanExtra("isCollect", false)
            var fragmentPosition = intent?.getIntExtra("fragmentPosition", 0)
            var position = intent?.getIntExtra("position", 0)
            if (fragments.size != 0) {
                // Any value other than 0 routes to the essay list. For example, a fragmentPosition
                // of 1 or 5 refreshes fragments[1], while 0 refreshes the topic list.
                if (fragmentPosition == null || fragmentPosition != 0) {
                    var fragment = fragments[1] as CollectEssayListFragment
                    // Only an item that came back as not collected is refreshed. Position defaults
                    // to 0 when the extra is absent, so a result without a row index refreshes the
                    // first row.
                    if (!isCollect && position != null) {
                        fragment.refreshData(position)
                    }
                } else {
                    var fragment = fragments[0] as CollectTopicListFragment
                    if (!isCollect && position != null) {
                        fragment.refreshData(position)
                    }
                }
            }
        }
    }
}
