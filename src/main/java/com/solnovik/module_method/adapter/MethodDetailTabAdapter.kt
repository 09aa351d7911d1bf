/*
 * Supplies the two pages of a method detail screen: page 0 is a web view fragment for url, page 1
 * a text detail fragment for the teacher list.
 */
package com.solnovik.module_method.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.solnovik.module_method.bean.Teacher
import com.solnovik.module_method.view.fragment.MethodDetailWebViewFragment
import com.solnovik.module_method.view.fragment.MethodTextDetailFragment

import java.util.ArrayList

/**
 * stringArray needs at least two entries, since getPageTitle indexes it by page position 0 or 1.
 */
class MethodDetailTabAdapter(_fm: FragmentManager, _url: String?, _list: ArrayList<Teacher>, var stringArray: Array<String>) : FragmentPagerAdapter(_fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    var url: String? = _url
    var list:ArrayList<Teacher> = _list
    /**
     * Every position but 0 gets the teacher page; getItem runs only when the pager has no fragment
     * for that page yet, so later changes to url or list do not reach an existing page.
     */
    override fun getItem(position: Int): Fragment {
        if (position == 0) {
            return MethodDetailWebViewFragment.getInstance(url)!!
        }
        return MethodTextDetailFragment.getInstance(list)!!
    }

    override fun getPageTitle(position: Int): CharSequence {
        return stringArray[position]
    }


    override fun getCount(): Int {
        return 2
    }
}
