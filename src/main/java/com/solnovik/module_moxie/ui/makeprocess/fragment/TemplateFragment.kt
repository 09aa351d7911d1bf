/*
 * Shows a fixed list of templates that arrives in the fragment's route arguments, with no paging
 * and no refresh. bindView inflates the shared list layout and keeps its binding. init then relies
 * on that binding, has ARouter fill moxieTemplates, and gives the adapter the list once.
 */
package com.solnovik.module_moxie.ui.makeprocess.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnovik.lib_common.base.BaseFragment
import com.solnovik.lib_common.base.adapter.BaseDataBindingAdapter
import com.solnovik.lib_commonview.databinding.CommonviewFragmentListBinding
import com.solnovik.module_moxie.BR
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.bean.MoxieTemplateBean
import com.solnovik.module_moxie.databinding.MoxieItemTemplateBinding

import java.util.ArrayList

@Route(path = "/moxie/ui/TemplateFragment")
class TemplateFragment : BaseFragment() {
    private lateinit var mDataBinding: CommonviewFragmentListBinding
    private lateinit var mMoxieTemplateAdapter: BaseDataBindingAdapter<MoxieTemplateBean, MoxieItemTemplateBinding>

    // Filled from the "templates" argument by the ARouter injector
    @JvmField
    var moxieTemplates: ArrayList<MoxieTemplateBean>? = null

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDataBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.commonview_fragment_list, container, false
            )
        return mDataBinding.root
    }

    override fun init(savedInstanceState: Bundle?) {
        // This must run before moxieTemplates is read below; otherwise the count is 0 and the list
        // is null.
        ARouter.getInstance().inject(this)

        // Both gestures are turned off because the list never changes after it is set.
        mDataBinding.commonviewRefreshLayout.setEnableRefresh(false)
        mDataBinding.commonviewRefreshLayout.setEnableLoadMore(false)
        mMoxieTemplateAdapter = BaseDataBindingAdapter(R.layout.moxie_item_template, BR.template)
        mDataBinding.commonviewRecyclerview.layoutManager = LinearLayoutManager(requireContext())
        mDataBinding.commonviewRecyclerview.adapter = mMoxieTemplateAdapter
        // Every row can bind the total as BR.count; for example, 3 templates give each row count
        // 3.
        mMoxieTemplateAdapter.addOtherVariable(BR.count, moxieTemplates?.size ?: 0)
        mMoxieTemplateAdapter.setList(moxieTemplates)

    }

}
