/*
 * Drives a bar of four NavigationButton views, each holding a Fragment that ARouter creates from a
 * route path. Clicks and select(index) both lead into doSelected, which tracks the current button,
 * flips the selected states and swaps fragments in the host container with one hide/add/show
 * transaction. Tapping the button that is already current goes to the reselect listener and leaves
 * the fragments alone. setup must run after the view exists, since it supplies the container id
 * and FragmentManager that the transaction needs, and it then selects the first tab.
 */
package com.solnovik.module_main.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.lib_common.aop.login.CheckLogin
import com.solnovik.lib_common.base.BaseFragment
import com.solnovik.module_main.R
import com.solnovik.module_main.widget.NavigationButton

import kotlin.properties.Delegates

class NavigationFragment : BaseFragment(), View.OnClickListener {

    /**
     * The notNull delegate throws if this is read before it is set. It is set from the "container"
     * argument in init or by setup, and it is read only when a fragment is first added.
     */
    private var mContainer by Delegates.notNull<Int>()
    /**
     * Null until setup. While it is null, doChangedFragment builds no transaction, so buttons
     * change their selected state but no fragment is shown.
     */
    private var mFragmentManager: FragmentManager? = null
    private var mOnNavigationChangeListener: OnNavigationReselectedListener? = null
    private var mCurrentNavigationButton: NavigationButton? = null

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.main_fragment_navgiation, container, false)
    }

    override fun init(savedInstanceState: Bundle?) {
        // A missing "container" key yields 0 from getInt. With no arguments at all, the field
        // stays unset until setup.
        arguments?.let {
            mContainer = it.getInt("container")
        }
        initFragment()
    }

    private fun initFragment() {
        requireView().findViewById<NavigationButton>(R.id.main_nb_moxie).setOnClickListener(this)
        requireView().findViewById<NavigationButton>(R.id.main_nb_method).setOnClickListener(this)
        requireView().findViewById<NavigationButton>(R.id.main_nb_modeleassy).setOnClickListener(
            this
        )
        requireView().findViewById<NavigationButton>(R.id.main_nb_mine).setOnClickListener(this)
        // Each button keeps the one instance created here for the fragment's whole life. The cast
        // throws if a route does not give back a Fragment.
        requireView().findViewById<NavigationButton>(R.id.main_nb_moxie)
            .fragment = ARouter.getInstance().build("/moxie/ui/MoxieIndexFragment").navigation() as Fragment
        requireView().findViewById<NavigationButton>(R.id.main_nb_method)
            .fragment = ARouter.getInstance().build("/method/view/MethodFragment").navigation() as Fragment
        requireView().findViewById<NavigationButton>(R.id.main_nb_modeleassy)
            .fragment = ARouter.getInstance().build("/modelessay/view/GoodModelEssayFragment").navigation() as Fragment
        requireView().findViewById<NavigationButton>(R.id.main_nb_mine)
            .fragment = ARouter.getInstance().build("/personal/view/PersonalCenterFragment").navigation() as Fragment
    }

    /**
     * If the first tab is already current, the doSelected call here goes to the reselect listener
     * and runs no transaction.
     */
    fun setup(container: Int, fragmentManager: FragmentManager, listener: OnNavigationReselectedListener?) {
        mContainer = container
        mFragmentManager = fragmentManager
        mOnNavigationChangeListener = listener
        val moxieNavigationButton = requireView().findViewById<NavigationButton>(R.id.main_nb_moxie)
        doSelected(moxieNavigationButton)
    }

    /**
     * Example: moxie is current and the user taps method. Moxie is deselected and method selected,
     * moxie's fragment is hidden and method's is added or shown, and then method becomes current.
     * On the very first call nothing is hidden.
     */
    private fun doSelected(navigationButton: NavigationButton) {
        var oldNavigationButton: NavigationButton? = null
        if (mCurrentNavigationButton == null) {
            oldNavigationButton = null
        } else {
            if (mCurrentNavigationButton == navigationButton) {
                onReselect(navigationButton)
                return
            } else {
                oldNavigationButton = mCurrentNavigationButton
                oldNavigationButton!!.setSelected(false)
            }
        }
        navigationButton.setSelected(true)
        doChangedFragment(oldNavigationButton, navigationButton)
        mCurrentNavigationButton = navigationButton
    }

    /**
     * Indexes outside 0..3 are ignored. Indexes 1 to 3 go through the same annotated methods that
     * clicks use.
     */
    fun select(index: Int) {
        when (index) {
            0 -> {
                doSelected(requireView().findViewById<NavigationButton>(R.id.main_nb_moxie))
            }
            1 -> {
                changeMethod()
            }
            2 -> {
                changeEssay()
            }
            3 -> {
                changeMine()
            }
        }
    }

    private fun onReselect(navigationButton: NavigationButton) {
        val onNavigationChangeListener = mOnNavigationChangeListener
        onNavigationChangeListener?.onReselect(navigationButton)
    }


    /**
     * Hiding instead of removing keeps every visited tab's fragment and its state alive. The first
     * visit adds the fragment to mContainer and later visits show it.
     */
    private fun doChangedFragment(oldNavigationButton: NavigationButton?, newNavigationButton: NavigationButton) {

        val transaction: FragmentTransaction? = mFragmentManager?.beginTransaction()

        var fragment: Fragment? = null

        if (oldNavigationButton != null) {
            fragment = oldNavigationButton.fragment
            if (fragment != null) transaction?.hide(fragment)
        }

        fragment = newNavigationButton.fragment
        if (fragment != null) {
            if (!fragment.isAdded) {
                // 如果还没有被add 添加一个mContainer
                transaction?.add(mContainer, fragment)

            } else
            // 如果上次添加过,那么直接显示
                transaction?.show(fragment)
        }
        // Runs the transaction at once, and is allowed even after the host's state has been saved.
        transaction?.commitNowAllowingStateLoss()
    }


    fun changeMineRedPoint(bool: Boolean) {
        requireView().findViewById<NavigationButton>(R.id.main_nb_mine).changeRedPoint(bool)
    }

    interface OnNavigationReselectedListener {
        fun onReselect(navigationButton: NavigationButton)
    }

    /**
     * Maps the view id to the same paths that select uses: moxie directly, the other three through
     * the annotated change methods.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.main_nb_moxie -> {
                doSelected(requireView().findViewById<NavigationButton>(R.id.main_nb_moxie))
            }
            R.id.main_nb_method -> {
                changeMethod()
            }
            R.id.main_nb_modeleassy -> {
                changeEssay()
            }
            R.id.main_nb_mine -> {
                changeMine()
            }
        }
    }

    /**
     * The body only selects the method tab. The changeEssay and changeMine methods below follow
     * the same pattern with their own moduleName values.
     */
    @CheckLogin(moduleName = "11000000")
    private fun changeMethod() {
        doSelected(requireView().findViewById<NavigationButton>(R.id.main_nb_method))
    }

    @CheckLogin(moduleName = "12000000")
    private fun changeEssay() {
        doSelected(requireView().findViewById<NavigationButton>(R.id.main_nb_modeleassy))
    }

    @CheckLogin(moduleName = "13000000")
    private fun changeMine() {
        doSelected(requireView().findViewById<NavigationButton>(R.id.main_nb_mine))
    }
}
