/*
 * Base tab-and-pager screen whose subclasses supply the title, fragments and tab titles. init
 * binds the title, hands the tab layout to setTabLayout for customisation, and installs two
 * listeners that show or hide the right-hand arrow. Page selection drives one listener, and
 * horizontal dragging of the tab strip drives the other. The pager itself is built only when a
 * subclass calls setup, which does nothing unless both getFragments and getTabTitles return
 * non-null.
 */
package com.solnovik.module_moxie.ui.base

import android.view.MotionEvent
import android.view.View
import android.widget.HorizontalScrollView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.base.adapter.BaseFragmentPagerAdapter
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.databinding.MoxieActivityBasicTabviewpagerBinding
import kotlinx.android.synthetic.main.moxie_activity_basic_tabviewpager.*

abstract class BasicTabViewPagerActivity<VM : BaseViewModel> :
    BaseVMActivity<VM, MoxieActivityBasicTabviewpagerBinding>() {

    // Stays null until setup succeeds.
    private var pagerAdapter: BaseFragmentPagerAdapter? = null

    override fun getLayoutId(): Int = R.layout.moxie_activity_basic_tabviewpager

    override fun init() {
        activityTitle()?.run {
            mDataBinding.activityTitle = this
        }

        moxie_basic_tabLayout.run {
            setTabLayout(this)
        }

        moxie_basic_viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                getTabTitles()?.run {
                    // With 5 titles, selecting index 3 or 4 hides the arrow and index 2 shows it.
                    // If getTabTitles returns null, the arrow keeps its current state.
                    if (position >= this.size - 2) {
                        moxie_iv_tablayout_right.visibility = View.GONE
                    } else {
                        moxie_iv_tablayout_right.visibility = View.VISIBLE
                    }
                }
            }

        })

        // Hide the right arrow once the tabs are scrolled to their end
        moxie_basic_tabLayout.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_MOVE -> {
                    (view as HorizontalScrollView)?.run {
                        getChildAt(0)?.run {
                            if (this.measuredWidth <= view.scrollX + view.width) {
                                moxie_iv_tablayout_right.visibility = View.GONE
                            } else {
                                moxie_iv_tablayout_right.visibility = View.VISIBLE
                            }
                        }
                    }
                }
                else -> {

                }
            }
            // Returning false leaves the event unconsumed, so the tab strip still scrolls
            // normally.
            false
        }
    }

    fun setup() {
        getFragments()?.let { fragments ->
            getTabTitles()?.run {
                pagerAdapter =
                    BaseFragmentPagerAdapter(
                        supportFragmentManager,
                        fragments,
                        this@run
                    )
                moxie_basic_viewPager.adapter = pagerAdapter

                // A limit equal to the page count keeps every fragment alive, so switching tabs
                // does not recreate them.
                moxie_basic_viewPager.offscreenPageLimit = this.size

                moxie_basic_tabLayout.setViewPager(moxie_basic_viewPager, this@run)
                // currentItem() is read twice here, so an override should return the same index
                // both times. The title is bolded before the pager moves to that page.
                moxie_basic_tabLayout.getTitleView(currentItem()).paint.isFakeBoldText = true
                moxie_basic_viewPager.currentItem = currentItem()
            }
        }
    }

    // Index of the tab shown first when setup runs.
    open fun currentItem(): Int = 0

    // Called once from init, before setup could have attached a pager. The default is a no-op.
    open fun setTabLayout(tabLayout: SlidingTabLayout) {

    }

    abstract fun activityTitle(): String?

    abstract fun getFragments(): ArrayList<Fragment>?

    abstract fun getTabTitles(): Array<String>?

}
