/*
 * Supplies a two-page pager in which each page is a status essay list fragment keyed by the
 * matching entry of Keys.isVerify().
 */
package com.solnovik.module_personal.view.address.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.solnovik.lib_common.base.Keys
import com.solnovik.module_personal.view.myModelEssay.StatusEssayListFragment

class MyEssayTabAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // Position 0 or 1 indexes Keys.isVerify(), so that array needs at least two entries to
        // match getCount.
        return StatusEssayListFragment.getInstance(Keys.isVerify()[position])!!
    }

    override fun getCount(): Int {
        return 2
    }
}
