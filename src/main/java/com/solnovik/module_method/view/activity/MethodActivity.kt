/*
 * Shows one MethodFragment in the R.id.container view: the fragment is built when the activity
 * object is constructed, and init passes it to setFragment, which swaps it into the container. The
 * class and setFragment are open, so a subclass can place a different fragment.
 */
package com.solnovik.module_method.view.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.module_method.R
import com.solnovik.module_method.databinding.MethodActivityMethodBinding
import com.solnovik.module_method.view.fragment.MethodFragment
import com.solnovik.module_method.viewmodel.MethodViewModel

@Route(path = "/method/view/MethodActivity")
open class MethodActivity : BaseVMActivity<MethodViewModel, MethodActivityMethodBinding>() {

    /**
     * This is created before init runs. init reads it only once, so reassigning it afterwards does
     * not change what is shown.
     */
    var methodFragment = MethodFragment.getInstance(0)


    override fun getLayoutId(): Int =
        R.layout.method_activity_method

    override fun init() {
        setFragment(methodFragment)
    }

    /**
     * A null argument throws NullPointerException because of the !! below. replace removes any
     * fragment already in the container, and commit schedules the change rather than applying it
     * at once.
     */
    open fun setFragment(fragment: Fragment?) {
        val fragmentManager = supportFragmentManager
        //开启事务，fragment的控制是由事务来实现的
        val transaction = fragmentManager.beginTransaction()
        //替换，参数：容器的id、切换到的页面
        transaction.replace(R.id.container, fragment!!)
        //提交事务
        transaction.commit()
    }

}
