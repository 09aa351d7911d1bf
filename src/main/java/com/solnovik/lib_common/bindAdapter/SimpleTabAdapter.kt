/*
 * Hands a fixed list of fragments and their tab titles to a ViewPager, and keeps only the visible
 * page resumed.
 */
package com.solnovik.lib_common.bindAdapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import java.util.ArrayList

class SimpleTabAdapter(
        fm: FragmentManager,
        var fragmentList: ArrayList<Fragment>,
        var titles: Array<String>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * Titles are read at the same position as fragments, so titles needs at least as many entries
     * as fragmentList or this throws.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
