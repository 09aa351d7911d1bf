/*
 * Serves a given list of fragments as ViewPager2 pages, one page per list position.
 */
package com.solnovik.module_modelessay.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class OptionTrainingTabAdapter : FragmentStateAdapter {
    val fragmentList: List<Fragment>

    constructor(fragmentActivity: FragmentActivity, fragmentList: List<Fragment>) : super(fragmentActivity) {
        this.fragmentList = fragmentList
    }

    /**
     * Returns the stored instance for this position instead of building a new fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position];
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }

}
