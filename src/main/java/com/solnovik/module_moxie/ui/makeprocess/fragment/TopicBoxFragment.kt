/*
 * Pages through a list of topics with one TopicFragment per topic, inside a ViewPager. getInstance
 * puts the topics into the arguments, and init reads them back to build the pages.
 */
package com.solnovik.module_moxie.ui.makeprocess.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.solnovik.lib_common.base.BaseVmFragment
import com.solnovik.lib_common.base.adapter.BaseFragmentPagerAdapter
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.bean.TopicBean
import com.solnovik.module_moxie.databinding.MoxieViewTopicBoxBinding

import java.util.ArrayList

class TopicBoxFragment : BaseVmFragment<BaseViewModel, MoxieViewTopicBoxBinding>() {
    private var mFragments: MutableList<Fragment>? = null
    private var mPageAdapter: BaseFragmentPagerAdapter? = null
    private var mTopics: List<TopicBean>? = null

    companion object {
        /**
         * The list must be an ArrayList at runtime, or the cast throws before the bundle is
         * filled.
         */
        fun getInstance(topics: List<TopicBean>): TopicBoxFragment {
            val bundle = Bundle()
            bundle.putParcelableArrayList("topics", topics as ArrayList<TopicBean>?)
            val fragment =
                TopicBoxFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.moxie_view_topic_box
    }

    override fun init(savedInstanceState: Bundle?) {
        // Without arguments or topics, mTopics stays null and init builds no pages.
        arguments?.let {
            mTopics = it.getParcelableArrayList("topics")
        }
        mTopics?.let { topics ->
            mFragments = ArrayList()
            topics.forEach { topic ->
                mFragments?.let {
                    it.add(
                        TopicFragment.getInstance(
                            1,
                            topic,
                            false
                        )
                    )
                }
            }

            // The pages are built with the child fragment manager, so they are nested inside this
            // fragment.
            mPageAdapter =
                BaseFragmentPagerAdapter(childFragmentManager, mFragments!!, null)
            // requireView needs this fragment's view to exist by the time init runs.
            requireView().findViewById<ViewPager>(R.id.moxie_topic_viewpager).adapter =
                mPageAdapter
            // Set to the topic count so that every page is kept alive; for example, with 4 topics
            // no page is destroyed while swiping.
            requireView().findViewById<ViewPager>(R.id.moxie_topic_viewpager)
                .offscreenPageLimit = topics.size
        }
    }
}
