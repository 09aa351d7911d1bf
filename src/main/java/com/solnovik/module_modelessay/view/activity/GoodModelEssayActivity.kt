package com.solnovik.module_modelessay.view.activity

import android.content.Intent
import androidx.fragment.app.Fragment
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.base.Keys
import com.solnovik.module_modelessay.R
import com.solnovik.module_modelessay.databinding.ActivityModelessayBinding
import com.solnovik.module_modelessay.view.fragment.GoodModelEssayFragment
import com.solnovik.module_modelessay.viewmodel.GoodModelEssayModel
import timber.log.Timber

/**
 * @desc Essay
 */
open class GoodModelEssayActivity :
    BaseVMActivity<GoodModelEssayModel, ActivityModelessayBinding>() {
    override val layoutId: Int
        get() = R.layout.activity_modelessay
    /**
     * Built when the activity is constructed, with an empty argument; init() only attaches this
     * instance.
     */
    var goodModelEssayFragment: GoodModelEssayFragment =
        GoodModelEssayFragment.newInstance1("")

    open fun setFragment(fragment: Fragment?) {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        // replace() removes whatever fragment is in the container first. The !! throws
        // NullPointerException if a null fragment is passed.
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
            // This result code is only logged. Other request codes are ignored apart from the
            // super call.
            Keys.requestEssayCode -> Timber.e("sssss" + resultCode)
        }
    }
}
