/*
 * Supplies the two tabs of the method list screen, the video list at position 0 and the text list
 * at 1, each fragment created with its own position.
 */
package com.solnovik.module_method.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.solnovik.module_method.view.fragment.MethodTextListFragment
import com.solnovik.module_method.view.fragment.MethodVideoListFragment

class MethodTabAdapter(_fm: FragmentManager, var titles: Array<String>) : FragmentPagerAdapter(_fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        if (position == 0) {
            return MethodVideoListFragment.getInstance(position)!!
        }
        return MethodTextListFragment.getInstance(position)!!
    }

    /**
     * titles must hold at least two entries, since the pager asks for positions 0 and 1.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }


    /**
     * Fixed at 2 whatever the size of titles, so any further titles are never shown.
     */
    override fun getCount(): Int {
        return 2
    }
}
