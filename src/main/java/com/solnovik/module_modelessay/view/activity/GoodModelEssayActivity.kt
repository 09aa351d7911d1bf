/*
 * Hosts one GoodModelEssayFragment in R.id.container and passes results from the essay detail
 * screen back to it over RxBus. init places the fragment through setFragment. When a result
 * arrives with Keys.requestEssayCode and RESULT_OK, its counts are packed into an Int list and
 * posted as RxMessageAction.RefreshMyEssayIndex for subscribers to read.
 */
package com.solnovik.module_modelessay.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import androidx.fragment.app.Fragment
import com.hwangjr.rxbus.RxBus
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.base.Keys
import com.solnovik.lib_util.rxbus.RxMessageAction
import com.solnovik.module_modelessay.R
import com.solnovik.module_modelessay.databinding.ActivityModelessayBinding
import com.solnovik.module_modelessay.view.fragment.GoodModelEssayFragment
import com.solnovik.module_modelessay.viewmodel.GoodModelEssayModel
import timber.log.Timber

/**
 * @desc Essay
 */
@Route(path = "/modelessay/view/GoodModelEssayActivity")
open class GoodModelEssayActivity :
    BaseVMActivity<GoodModelEssayModel, ActivityModelessayBinding>() {
    override fun getLayoutId(): Int
        = R.layout.activity_modelessay
    /**
     * Built along with the activity object, so init can hand it over at once; as a var it can be
     * replaced before init runs.
     */
    var goodModelEssayFragment: GoodModelEssayFragment =
        GoodModelEssayFragment.newInstance1("")

    /**
     * Replaces whatever R.id.container holds and commits, which Android runs asynchronously; a
     * null argument throws at the !! before any transaction is committed.
     */
    open fun setFragment(fragment: Fragment?) {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.replace(R.id.container, fragment!!)
        ft.commit()
    }

    override fun setStatusBar() {}

    override fun init() {
        setFragment(goodModelEssayFragment)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // The detail's counts go to the list fragment, which started the detail through this
            // activity: position, scan total, comment-answer total, likes total, like, comment-answer.
            // Other request codes are ignored apart from the super call.
            Keys.requestEssayCode -> if (resultCode == RESULT_OK && data != null) {
                Timber.e("sssss" + resultCode)
                // A missing extra reads as 0, and subscribers index by list order, so a result
                // carrying only position 3 posts [3, 0, 0, 0, 0, 0].
                RxBus.get().post(RxMessageAction.RefreshMyEssayIndex, arrayListOf(
                    data.getIntExtra("position", 0), data.getIntExtra("scanTotal", 0),
                    data.getIntExtra("commentAnswerTotal", 0), data.getIntExtra("likesTotal", 0),
                    data.getIntExtra("isLike", 0), data.getIntExtra("isCommentAnswer", 0)))
            }
        }
    }
}
