/*
 * Shows a two-page pager of material lists under a tab strip, bolds the label of whichever tab is
 * selected, and routes the hosting layout's click to another screen. init builds the adapter from
 * titles, links the tab strip to the pager, records the selected page in current_position, then
 * bolds the first tab directly because the tab listener only fires on later changes. Tab selection
 * and unselection then flip the label typeface between bold and normal. ProxyClick is handed to
 * the data binding so layout click handlers can call myMethod.
 */
package com.solnovik.module_method.view.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.solnovik.lib_common.aop.login.CheckLogin
import com.solnovik.lib_common.base.BaseVmFragment
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.module_method.R
import com.solnovik.module_method.adapter.MethodTabAdapter
import com.solnovik.module_method.databinding.MethodFragmentMethodBinding
import com.solnovik.module_method.viewmodel.MethodViewModel
import kotlinx.android.synthetic.main.method_fragment_method.*

@Route(path = "/method/view/MethodFragment")
class MethodFragment : BaseVmFragment<MethodViewModel,MethodFragmentMethodBinding>() {
    lateinit var methodTabAdapter: MethodTabAdapter

    // Order matters: the first title becomes tab 0 and the second tab 1, and the adapter receives
    // both.
    val titles = arrayOf("视频材料","文本材料")

    // Written only by onPageSelected, so it holds the last selected page index and stays 0 until
    // the user moves off the first page.
    var current_position:Int =0

    companion object{
        /**
         * Puts type into the arguments bundle under "type", which Android keeps across fragment
         * recreation, unlike a constructor parameter.
         */
        fun getInstance(type:Int): MethodFragment {
            var fragment = MethodFragment()
            var bundle = Bundle()
            bundle.putInt("type",type)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun getLayoutId(): Int {
       return R.layout.method_fragment_method
    }


    override fun init(savedInstanceState: Bundle?) {
        mDataBinding.click = ProxyClick()

        methodTabAdapter = MethodTabAdapter(childFragmentManager, titles)
        viewPager.adapter = methodTabAdapter

        // Must run after the adapter is set, because setupWithViewPager rebuilds the tabs from the
        // adapter's pages and titles.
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


        //首页默认选中加粗
        val tabOne= tabLayout.getTabAt(0)
        // The !! throws if the tab strip has no tab at index 0, which happens if titles is empty.
        val position=tabOne!!.position
        val mainLayout = tabLayout.getChildAt(0) as LinearLayout
        mainLayout.getChildAt(position) as LinearLayout
        // Depends on TabLayout's internal view tree: child 0 is the strip, each tab is a
        // LinearLayout and its child 1 is the TextView. If that structure differs, a cast throws
        // ClassCastException.
        val tv = (mainLayout.getChildAt(position) as LinearLayout).getChildAt(1) as TextView
        tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        //选中的tab加粗，未选中的取消加粗
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                //未被选中 取消加粗
                val pos= tabLayout.getTabAt(tab.position)!!.position
                val mainlayout = tabLayout.getChildAt(0) as LinearLayout
                val laoutitem = mainlayout.getChildAt(pos) as LinearLayout
                val tv= laoutitem.getChildAt(1) as TextView
                tv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                //被选中状态 进行加粗设置
                val pos= tabLayout.getTabAt(tab.position)!!.position
                val mainlayout = tabLayout.getChildAt(0) as LinearLayout
                val laoutitem = mainlayout.getChildAt(pos) as LinearLayout
                val tv= laoutitem.getChildAt(1) as TextView
                tv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }

        })
    }

    override fun immersionBarEnabled(): Boolean {
        return true
    }

    inner class ProxyClick {
        /**
         * The annotation carries a module name string, and the login check runs before the body.
         */
        @CheckLogin(moduleName = "11010000")
        fun myMethod() {
            this@MethodFragment.id
            var context = this@MethodFragment.context
            // context is null once the fragment is detached, and then no navigation happens.
            context?.let { RouterUtil.getInstance().pushActivity(it, "/method/view/MyMethodActivity") }
        }
    }
}
