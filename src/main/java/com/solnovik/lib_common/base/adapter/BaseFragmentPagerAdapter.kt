/*
 * Pages a list of fragments, with optional titles, through FragmentStatePagerAdapter, and keeps
 * only the visible fragment resumed. getItemPosition always reports POSITION_NONE, so each
 * notifyDataSetChanged rebuilds every page. Only resetFragmentsAndTitles calls
 * notifyDataSetChanged itself. After resetFragments or resetTitles, the caller must call it.
 * setPrimaryItem records the current fragment and its view for getCurFragment and getPrimaryItem.
 */
package com.solnovik.lib_common.base.adapter

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class BaseFragmentPagerAdapter : FragmentStatePagerAdapter {
    private var mCurrentView: View? = null
    private var mCurFragment: Fragment? = null

    private var mTitles: Array<String>? = null

    private var mFragment: MutableList<Fragment> = mutableListOf()

    /**
     * A null manager throws here because of the !! operator.
     */
    constructor(fm: FragmentManager?) : super(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

    constructor(
        fm: FragmentManager?,
        fragments: MutableList<Fragment>,
        titles: Array<String>?
    ) : this(fm) {
        // The caller's list is kept, not copied, so resetFragments also clears and refills the
        // caller's list.
        mFragment = fragments
        mTitles = titles
    }

    fun resetFragments(fragments: List<Fragment>) {
        mFragment.clear()
        mFragment.addAll(fragments)
    }

    fun resetTitles(titles: Array<String>) {
        this.mTitles = titles
    }

    fun resetFragmentsAndTitles(fragments: List<Fragment>, titles: Array<String>) {
        mFragment.clear()
        mFragment.addAll(fragments)
        this.mTitles = titles
        notifyDataSetChanged()
    }

    fun getCurFragment(): Fragment? = mCurFragment

    fun getPrimaryItem(): View? = mCurrentView

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // The cast holds because every page comes from getItem, which returns a Fragment.
        mCurFragment = `object` as Fragment
        // The view is null until the fragment has created it.
        mCurrentView = mCurFragment?.view
    }

    override fun getItem(position: Int): Fragment {
        return mFragment[position]
    }

    override fun getCount(): Int {
        return mFragment.size
    }

    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): String? {
        // This returns null when no titles were given. It throws when the titles array is shorter
        // than the fragment list.
        return mTitles?.get(position)
    }
}
