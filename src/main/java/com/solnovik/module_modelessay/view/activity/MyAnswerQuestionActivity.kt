/*
 * Lists the user's answered questions in three ViewPager tabs (answered, awaiting answer,
 * collected), each backed by a MyAnswerQuestionFragment of type 1 to 3. init collects the
 * fragments, connects SimpleTabAdapter and TabLayout, gives each tab a custom label view and bolds
 * whichever tab is selected. A result returned with Keys.requestMyAnswerEssayCode goes to the
 * fragment at the returned fragmentPosition through refresh_myEssayAnswer. That lookup needs the
 * fragments list that init fills.
 */
package com.solnovik.module_modelessay.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.base.Keys
import com.solnovik.lib_common.bindAdapter.SimpleTabAdapter
import com.solnovik.module_modelessay.R
import com.solnovik.module_modelessay.databinding.ActivityAskQuestionBinding
import com.solnovik.module_modelessay.view.fragment.MyAnswerQuestionFragment
import com.solnovik.module_modelessay.viewmodel.GoodModelEssayModel
import kotlinx.android.synthetic.main.activity_ask_question.*
import timber.log.Timber

/**
 * @desc 我回答过的问题
 */
@Route(path = "/modelessay/view/MyAnswerQuestionActivity")
class MyAnswerQuestionActivity :
    BaseVMActivity<GoodModelEssayModel, ActivityAskQuestionBinding>() {
    override fun getLayoutId(): Int
        = R.layout.activity_ask_question

    lateinit var growUpAdapter: SimpleTabAdapter
    /**
     * Order must match types 1..3 in fragments, since the adapter and each tab's custom view take
     * label i for page i.
     */
    val titles = arrayOf("已答复", "待答复", "收藏")
    /**
     * Index of the visible page, updated by the page change listener below.
     */
    var current_position = 0
    var fragments: ArrayList<Fragment> = ArrayList()
    override fun init() {
        // Types 1..3 map to titles index 0..2, so fragments[i] lines up with tab i. A null
        // instance is skipped, which shifts every later index. Fragments restored with the
        // activity are reused, because the pager shows those and not new ones.
        for (i in 1..3) {
           (supportFragmentManager.fragments.firstOrNull { it is MyAnswerQuestionFragment && it.arguments?.getInt("type") == i }
               ?: MyAnswerQuestionFragment.getInstance(i))?.let { fragments.add(it) }
        }
        growUpAdapter =
            SimpleTabAdapter(supportFragmentManager, fragments, titles)
        viewPager.adapter = growUpAdapter
        tabLayout.setupWithViewPager(viewPager)

        // Runs after setupWithViewPager, because that call rebuilds the tabs from the adapter and
        // would discard custom views set earlier.
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            tab?.customView = getTabView(titles[i])
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                current_position = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        // Selection only restyles the label; customView!! depends on the loop above having given
        // every tab a view.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val textView = tab.customView!!
                    .findViewById<TextView>(R.id.tab_laber_tv)
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                textView.isSelected = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val textView = tab.customView!!
                    .findViewById<TextView>(R.id.tab_laber_tv)
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textView.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The first tab is already selected before this listener is registered, so onTabSelected
        // never fires for it, and it is bolded by hand here.
        tabLayout.getTabAt(tabLayout.selectedTabPosition)?.customView
            ?.findViewById<TextView>(R.id.tab_laber_tv)?.let {
                it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                it.isSelected = true
            }
        }

    fun getTabView(content: String): View? {
        // A null parent means the root's XML layout params are not applied; TabLayout supplies its
        // own when the view is set as customView.
        val view: View = LayoutInflater.from(this).inflate(R.layout.item_simple_tab, null)
        val textView = view.findViewById<TextView>(R.id.tab_laber_tv)
        textView.text = content
        return view
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // resultCode is not checked. A null data leaves position null and skips the refresh,
            // and a missing fragmentPosition falls back to 0. Example: fragmentPosition 2 with
            // position 5 refreshes row 5 in the collected tab's fragment.
            Keys.requestMyAnswerEssayCode ->
            {
                val isCollection  = data?.getStringExtra("isCollection")
                val fragmentPosition=data?.getIntExtra("fragmentPosition",0)

                val position=data?.getIntExtra("position",0)
                val userCommentLikesTotal=data?.getIntExtra("userCommentLikesTotal",0)
                val collectionTotal=data?.getIntExtra("collectionTotal",0)
                Timber.e("sssssdd" + position)
                if(position!=null) {
                    if (fragments[fragmentPosition!!] != null) {
                        // The cast holds because init only adds MyAnswerQuestionFragment
                        // instances; an index outside 0..size-1 throws before this line.
                        val fragment=fragments[fragmentPosition]
                        (fragment as MyAnswerQuestionFragment).refresh_myEssayAnswer(position,userCommentLikesTotal,collectionTotal,isCollection)
                    }
                }
            }
        }
    }
}
