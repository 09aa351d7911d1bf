/*
 * Supplies a two-page pager for collected items, where page 0 builds a topic list fragment and
 * page 1 an essay list fragment, each passed its position.
 */
package com.solnovik.module_personal.view.address.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.solnovik.module_personal.view.myCollect.CollectEssayListFragment
import com.solnovik.module_personal.view.myCollect.CollectTopicListFragment

class CollectTabAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 falls through to the essay list, and the !! throws if
        // getInstance returns null.
        return if (position == 0) CollectTopicListFragment.getInstance(position)!! else
            CollectEssayListFragment.getInstance(position)!!
    }

    override fun getCount(): Int {
        return 2
    }
}
