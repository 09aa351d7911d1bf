/*
 * Builds a two-tab pager: MineMethodTabAdapter feeds the ViewPager, and setupWithViewPager links
 * the TabLayout to it so swipes and tab taps stay in sync. A page listener records the selected
 * page index. A tab listener keeps the selected tab's label bold and sets the others back to
 * normal weight.
 */
package com.solnovik.module_method.view.fragment.mine

import android.graphics.Typeface
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.solnovik.lib_common.base.BaseVmFragment
import com.solnovik.module_method.R
import com.solnovik.module_method.adapter.MineMethodTabAdapter
import com.solnovik.module_method.databinding.MethodFragmentMyMethodBinding
import com.solnovik.module_method.viewmodel.MethodViewModel
import kotlinx.android.synthetic.main.method_fragment_my_method.*

@Route(path = "/method/view/MyMethodFragment")
class MyMethodFragment : BaseVmFragment<MethodViewModel, MethodFragmentMyMethodBinding>() {

    val titles = arrayOf("视频材料", "文本材料")
     lateinit var methodTabAdapter: MineMethodTabAdapter

    // Set by onPageSelected to the page the user lands on; starts at 0, the first page.
    var current_position: Int = 0 //滑动到了哪一页

    override fun immersionBarEnabled(): Boolean = true

    companion object {
        /**
         * Puts type in the arguments bundle under the key "type" so it survives fragment
         * re-creation.
         */
        fun getInstance(type: Int): MyMethodFragment {
            val fragment = MyMethodFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.method_fragment_my_method
    }

    override fun init(savedInstanceState: Bundle?) {
        methodTabAdapter = MineMethodTabAdapter(childFragmentManager, titles)
        viewPager.adapter = methodTabAdapter

        tabLayout.setupWithViewPager(viewPager)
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

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        //默认选中的Tab字体加粗
        val selectedTab = (tabLayout.getChildAt(0) as LinearLayout).getChildAt(tabLayout.selectedTabPosition) as LinearLayout
        (selectedTab.getChildAt(1) as TextView).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        // The initial bold step above and these callbacks rely on TabLayout's internal views:
        // child 0 is the tab strip, each tab is a LinearLayout, and its child 1 is the label
        // TextView; any other structure makes the casts throw ClassCastException. The first tab is
        // bolded by hand because it was selected before this listener was added.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // Finds the tab again by position and takes the strip child at that index; if
                // getTabAt returned null, the let yields null and the cast to LinearLayout throws.
                val childAt = tabLayout.getTabAt(tab.position)?.position?.let { (tabLayout.getChildAt(0) as LinearLayout).getChildAt(it) } as LinearLayout
                (childAt.getChildAt(1) as TextView).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val childAt = tabLayout.getTabAt(tab.position)?.position?.let { (tabLayout.getChildAt(0) as LinearLayout).getChildAt(it) } as LinearLayout
                (childAt.getChildAt(1) as TextView).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
        })

    }


}
