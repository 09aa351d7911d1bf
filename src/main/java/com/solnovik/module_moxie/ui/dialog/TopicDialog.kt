/*
 * Shows a topic in a dialog fragment of fixed height. getInstance packs the topic, which may be
 * null, into arguments. bindView inflates the binding and sets the height, and init reads the
 * topic back and binds it.
 */
package com.solnovik.module_moxie.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.solnovik.lib_common.base.BaseDialogFragment
import com.solnovik.lib_util.ext.dp2px
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.bean.TopicBean
import com.solnovik.module_moxie.databinding.MoxieDialogTopicBinding

class TopicDialog:BaseDialogFragment() {

    companion object{
        /**
         * The topic goes into arguments rather than a constructor, so it is restored when the
         * fragment is recreated.
         */
        fun getInstance(topic:TopicBean?):TopicDialog{
            val bundle = Bundle()
            bundle.putParcelable("topic",topic)
            val dialog = TopicDialog()
            dialog.arguments = bundle
            return dialog
        }
    }

    private var mDataBinding: MoxieDialogTopicBinding? = null
    private var topic:TopicBean? = null

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater,R.layout.moxie_dialog_topic,container,false)
        // 286 dp converted to pixels; context!! throws if the fragment is not attached.
        height = context?.dp2px(286)!!
        return mDataBinding?.root!!
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        mDataBinding?.moxieIvClose?.setOnClickListener {
            dismiss()
        }
        // Without arguments or a topic, the binding's topic variable is never set and the layout
        // keeps its defaults.
        arguments?.let {
           topic = it.getParcelable("topic")
        }
        topic?.let {
            mDataBinding?.topic = it
        }
    }
}
