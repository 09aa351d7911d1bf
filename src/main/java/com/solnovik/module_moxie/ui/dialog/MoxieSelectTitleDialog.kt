/*
 * Shows a dialog fragment that lists essay titles loaded by the view model and passes the tapped
 * title to a callback set by the caller. init wires the close icon, builds the data-binding
 * adapter and attaches it to the layout binding, subscribes to titlesLiveData and only then
 * requests the titles, so each list the view model emits replaces the adapter contents. The
 * callback lives only in a field, not in arguments, so a recreated fragment has none until
 * setOnSelectTitleListener is called again.
 */
package com.solnovik.module_moxie.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.solnovik.lib_common.base.BaseVMDialogFragment
import com.solnovik.lib_common.base.adapter.BaseDataBindingAdapter
import com.solnovik.module_moxie.BR
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.bean.EssayTitleBean
import com.solnovik.module_moxie.databinding.MoxieDialogSelectTitleBinding
import com.solnovik.module_moxie.databinding.MoxieItemEssayTitleBinding
import com.solnovik.module_moxie.ui.makeprocess.viewmodel.MoxieSelectTitleViewModel

/**
 * Both values travel in arguments, so they are restored with the fragment. They are read only in
 * init, where they are passed to getTitles to load the title list.
 */
class MoxieSelectTitleDialog()
    :BaseVMDialogFragment<MoxieSelectTitleViewModel,MoxieDialogSelectTitleBinding>(),View.OnClickListener {

    constructor(examPaperId:String, // 试卷id
                type:Int) : this() { // 题型
        arguments = Bundle().apply { putString("examPaperId", examPaperId); putInt("type", type) }
    }

    /**
     * requireArguments throws if no arguments bundle was set.
     */
    val examPaperId:String get() = requireArguments().getString("examPaperId").orEmpty()
    /**
     * getInt gives 0 when the key is absent.
     */
    val type:Int get() = requireArguments().getInt("type")

    private lateinit var mAdapter:BaseDataBindingAdapter<EssayTitleBean,MoxieItemEssayTitleBinding>

    private var mListener:((bean:EssayTitleBean) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.moxie_dialog_select_title

    override fun init(view: View, savedInstanceState: Bundle?) {
        bindClick()
        // Each EssayTitleBean is bound to the item layout through the BR.essayTitle variable.
        mAdapter = BaseDataBindingAdapter(R.layout.moxie_item_essay_title,BR.essayTitle)
        mDataBinding.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            // With no listener set, a tap does nothing, and the dialog stays open either way.
            mListener?.invoke(item)
        }
        registObserver()
        mViewModel.getTitles(examPaperId,type)
    }

    private fun bindClick() {
        // view!! relies on init running after the fragment's view exists and throws otherwise.
        view!!.findViewById<ImageView>(R.id.moxie_iv_close).setOnClickListener(this)
    }

    private fun registObserver() {
        // The fragment is the lifecycle owner, so updates stop once it is destroyed.
        mViewModel.titlesLiveData.observe(this, Observer {
            mAdapter.setList(it)
        })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.moxie_iv_close -> {
                dismiss()
            }
        }
    }

    /**
     * Replaces any earlier listener.
     */
    fun setOnSelectTitleListener(listener:((bean:EssayTitleBean) -> Unit)){
        mListener = listener
    }
}
