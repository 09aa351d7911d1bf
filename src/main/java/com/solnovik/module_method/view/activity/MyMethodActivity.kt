/*
 * Hosts one MyMethodFragment in R.id.container, replacing whatever is there when init runs.
 * setFragment is open so a subclass can swap in another fragment.
 */
package com.solnovik.module_method.view.activity

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.module_method.R
import com.solnovik.module_method.databinding.MethodActivityMethodBinding
import com.solnovik.module_method.view.fragment.mine.MyMethodFragment
import com.solnovik.module_method.viewmodel.MethodViewModel

@Route(path = "/method/view/MyMethodActivity")
open class MyMethodActivity : BaseVMActivity<MethodViewModel, MethodActivityMethodBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.method_activity_method
    }

    /**
     * Created when the activity is constructed, before init attaches it.
     */
    var methodFragment: MyMethodFragment = MyMethodFragment.getInstance(0)
    override fun init() {

        setFragment(methodFragment)
    }

    open fun setFragment(fragment: Fragment?) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // A null fragment throws here, before any transaction is committed.
        transaction.replace(R.id.container, fragment!!)
        transaction.commit()
    }
}
