/*
 * Displays a fixed list of Teacher items in a RecyclerView, with ll_empty set as the list's empty
 * view. The list arrives only through the "teachers" argument, so the fragment must be built with
 * getInstance. Refresh and load-more listeners are installed with empty bodies and both gestures
 * are then switched off, so the list never changes after init.
 */
package com.solnovik.module_method.view.fragment

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.solnovik.lib_common.base.BaseVmFragment
import com.solnovik.lib_view.refresh.AutoSmartRefreshLayout
import com.solnovik.module_method.R
import com.solnovik.module_method.adapter.ItemTeacherAdapter
import com.solnovik.module_method.bean.Teacher
import com.solnovik.module_method.databinding.MethodFragmentListBinding
import com.solnovik.module_method.viewmodel.MethodViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.method_fragment_list.*

import java.util.ArrayList

class MethodTextDetailFragment : BaseVmFragment<MethodViewModel, MethodFragmentListBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.method_fragment_list
    }


    lateinit var teachers : ArrayList<Teacher>

    lateinit var itemTeacherAdapter: ItemTeacherAdapter

    companion object{
        fun getInstance(teachers: ArrayList<Teacher>): MethodTextDetailFragment {
            var fragment = MethodTextDetailFragment()
            var bundle = Bundle()
            // Teacher must be Parcelable for the list to fit in the bundle. The list is read back
            // in init.
            bundle.putParcelableArrayList("teachers",teachers)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // The !! throws NullPointerException when arguments or the list are missing, for example
        // if the fragment is created with its plain constructor.
        teachers = arguments?.getParcelableArrayList<Teacher>("teachers")!!
        mDataBinding.refreshLayout.setOnAutoRefreshLoadMoreListener(object : AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }
        })

        itemTeacherAdapter = ItemTeacherAdapter()

        recyclerView.layoutManager = LinearLayoutManager(activity)

        recyclerView.adapter = itemTeacherAdapter

        recyclerView.emptyView = ll_empty

        // The whole list is handed over at once. No paging follows because load-more is disabled
        // below.
        itemTeacherAdapter.setList(teachers)

        // Both gestures are disabled after the listener is attached, so the empty onRefresh and
        // onLoadMore callbacks are not reached by pulling.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
    }
}
