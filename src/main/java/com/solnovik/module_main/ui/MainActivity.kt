/*
 * init wires the screen in order. It finds the navigation fragment declared in the layout, sets it
 * up over main_fl_container and applies any index from the launching intent. It then observes the
 * unread count before fetching it, so the first result already has an observer. Later fetches come
 * from RxBus messages, which is why the activity registers on the bus in init and unregisters in
 * onDestroy.
 */
package com.solnovik.module_main.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.solnovik.lib_common.base.BaseActivity
import com.solnovik.lib_common.base.Keys
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_common.rxbus.MessageWrap
import com.solnovik.lib_util.rxbus.RxMessageAction
import com.solnovik.module_main.R
import com.solnovik.module_main.ui.viewmodel.MainViewModel
import com.solnovik.module_main.widget.NavigationButton

/**
 *   Desc: 首页，底部四个tab（模写、方法论、范文、我的）由 NavigationFragment 切换
 *   "index" 参数选中对应的tab（0 模写，1 方法论，2 范文，3 我的），singleTask 下再次打开走 onNewIntent；
 *   未读消息数保存到 SpCache，大于0时“我的”显示小红点，收到 "refreshRedPoint" 重新获取。
 */
@Route(path = "/home/ui/MainActivity")
class MainActivity : BaseActivity(), NavigationFragment.OnNavigationReselectedListener {

    private val mViewModel: MainViewModel by lazy { ViewModelProvider(this).get(MainViewModel::class.java) }
    private lateinit var mNavigationFragment: NavigationFragment

    override fun bindView(savedInstanceState: Bundle?) {
        setContentView(R.layout.main_activity_main)
    }

    override fun init() {
        // The <fragment> tag has already created the navigation view, so setup can select the first tab.
        mNavigationFragment = supportFragmentManager.findFragmentById(R.id.main_fragment_navigation) as NavigationFragment
        mNavigationFragment.setup(R.id.main_fl_container, supportFragmentManager, this)
        selectTab(intent)

        // A null total is treated as 0, so 0 is stored and the red dot is hidden.
        mViewModel.mNoReadLiveData.observe(this, Observer { total ->
            val count = total ?: 0
            SpCache.saveReadTotal(count)
            mNavigationFragment.changeMineRedPoint(count > 0)
        })
        mViewModel.getNoReadTotal()
        RxBus.get().register(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls see the new extras instead of those from the first
        // launch.
        setIntent(intent)
        selectTab(intent)
    }

    /**
     * 只有带 "index" 时才切换，没带时保持当前tab
     */
    private fun selectTab(intent: Intent?) {
        if (intent != null && intent.hasExtra("index")) {
            mNavigationFragment.select(intent.getIntExtra("index", 0))
        }
    }

    @Subscribe
    fun onHandleMessage(message: MessageWrap?) {
        // Any other action, and a null message, is ignored.
        if (message?.action == "refreshRedPoint") {
            mViewModel.getNoReadTotal()
        }
    }

    override fun onReselect(navigationButton: NavigationButton) {
    }

    /**
     * 范文 tab 的列表经本页打开详情（Keys.requestEssayCode），详情返回的计数交给列表，和 GoodModelEssayActivity 一样
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Keys.requestEssayCode && resultCode == RESULT_OK && data != null) {
            // The values go in a fixed order, each 0 when its extra is missing: position,
            // scanTotal, commentAnswerTotal, likesTotal, isLike and isCommentAnswer. That order is
            // part of the message.
            RxBus.get().post(RxMessageAction.RefreshMyEssayIndex, arrayListOf(
                data.getIntExtra("position", 0), data.getIntExtra("scanTotal", 0),
                data.getIntExtra("commentAnswerTotal", 0), data.getIntExtra("likesTotal", 0),
                data.getIntExtra("isLike", 0), data.getIntExtra("isCommentAnswer", 0)))
        }
    }

    override fun onDestroy() {
        RxBus.get().unregister(this)
        super.onDestroy()
    }
}
