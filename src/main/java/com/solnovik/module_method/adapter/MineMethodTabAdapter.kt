/*
 * Supplies a fixed two-page pager: MyVideoListFragment at position 0 and MyTextListFragment at any
 * other position, with tab titles read from titles. Only the visible page's fragment is resumed.
 */
package com.solnovik.module_method.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.solnovik.module_method.view.fragment.mine.MyTextListFragment
import com.solnovik.module_method.view.fragment.mine.MyVideoListFragment

class MineMethodTabAdapter(fm: FragmentManager, var titles: Array<String>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence {
        // titles needs at least two entries, or this lookup throws.
        return titles[position]
    }

    override fun getItem(position: Int) = if (position == 0) {
        MyVideoListFragment.getInstance(position)!!
    } else {
        MyTextListFragment.getInstance(position)!!
    }

}
