/*
 * Shows the writing history as a tab screen with a single tab. init hides the tab layout and calls
 * setup(), which reads the fixed one-item title array and the fragment list. getFragments builds
 * one history fragment, routed with the MOXIE_METHOD_BIG_ESSAY_BL type, and returns a new list on
 * each call.
 */
package com.solnovik.module_moxie.ui.makeprocess

import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.lib_common.constants.Constants
import com.solnovik.lib_common.mvvm.BaseViewModel
import com.solnovik.module_moxie.ui.base.BasicTabViewPagerActivity

/**
 * 模写记录界面
 */
@Route(path = "/moxie/ui/MoxieHistoryActivity")
class MoxieHistoryActivity : BasicTabViewPagerActivity<BaseViewModel>() {

    override fun init() {
        super.init()
        mDataBinding.rlMoxieBasicTabLayout.visibility = View.GONE
        setup()
    }

    override fun getTabTitles() = arrayOf("并列式")
    override fun getFragments(): ArrayList<Fragment> {
        val fragments = arrayListOf<Fragment>()
        fragments.add(
            ARouter.getInstance().build("/moxie/ui/MoxieHistoryFragment")
                .withInt("type", Constants.MOXIE_METHOD_BIG_ESSAY_BL)//并列式
                .navigation() as Fragment
        )
        return fragments
    }
    override fun activityTitle() = "模写记录"
}
