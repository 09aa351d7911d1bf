/*
 * Shows the detail of one method text, chosen by the intent extra "id", and lets the user add it
 * to their methods. init asks MethodViewModel for the detail, then observes mTextDetail to fill in
 * the title, the HTML body, the participant count and the add button. Whether the binding holds a
 * ProxyClick decides whether adding is offered. ProxyClick.addMethod uses the shared id field to
 * call saveProgress. When mSaveProgress emits, the observer switches the page to the added state.
 */
package com.solnovik.module_method.view.activity

import android.util.Log
import android.widget.TextView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.just.agentweb.AgentWebView
import com.solnovik.lib_common.aop.login.CheckLogin
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.mvvm.stateCallback.UpdateUiState
import com.solnovik.module_method.R
import com.solnovik.module_method.bean.MethodTextDetailBean
import com.solnovik.module_method.databinding.MethodActivityMethodtextDetailBinding
import com.solnovik.module_method.viewmodel.MethodViewModel

@Route(path = "/method/view/MethodTextDetailActivity")
class MethodTextDetailActivity : BaseVMActivity<MethodViewModel, MethodActivityMethodtextDetailBinding>() {

    /**
     * This is null if the intent has no "id" extra. In that case addMethod sends nothing.
     */
    var id:String? = null

    override fun getLayoutId(): Int =
        R.layout.method_activity_methodtext_detail

    override fun init() {
        id = intent.getStringExtra("id")
        // The id may be null here. The result reaches the screen only through the mTextDetail
        // observer registered below.
        mViewModel.getMethodTextDetail(id)
        mViewModel.mTextDetail.observe(this, object :Observer<UpdateUiState<MethodTextDetailBean>>{
            override fun onChanged(t: UpdateUiState<MethodTextDetailBean>) {
                findViewById<TextView>(R.id.tv_name).text = t.data?.title

                findViewById<AgentWebView>(R.id.agentWebView)
                    .loadDataWithBaseURL(null, t.data?.content, "text/html", "utf-8", null)

                findViewById<TextView>(R.id.tv_sub_title).text = "${t.data?.fictitious.toString()}人已参加"

                // Only the exact string "1" counts as already added. For example, "0", or a state
                // whose data is null, takes the else branch and offers the add button.
                if(t.data?.added == "1"){
                    findViewById<TextView>(R.id.tv_add).text = "已加入我的方法"
                    findViewById<TextView>(R.id.tv_add).setCompoundDrawables(null,null,null,null)
                    // Clearing click removes the ProxyClick from the binding, so the add action is
                    // no longer offered.
                    mDataBinding.click = null
                }else{
                    var drawable =
                        resources.getDrawable(R.mipmap.iv_add_left)
                    // setCompoundDrawables draws using the drawable's own bounds, so the bounds
                    // must be set before the icon can appear.
                    drawable.setBounds(
                        0,
                        0,
                        drawable.minimumWidth,
                        drawable.minimumHeight
                    )
                    findViewById<TextView>(R.id.tv_add).setCompoundDrawables(drawable,null,null,null)
                    findViewById<TextView>(R.id.tv_add).text = "加入我的方法"
                    mDataBinding.click = ProxyClick()
                }

            }

        })

        mViewModel.mSaveProgress.observe(this, object :Observer<UpdateUiState<Any>>{
            // Any emitted state is treated as success, whatever its contents. It leaves the button
            // in the same state as the added == "1" branch.
            override fun onChanged(it: UpdateUiState<Any>?) {
                Log.e("zxxxxx","成功")
                showToast("加入成功")
                findViewById<TextView>(R.id.tv_add).text = "已加入我的方法"
                findViewById<TextView>(R.id.tv_add).setCompoundDrawables(null,null,null,null)
                mDataBinding.click = null
            }
        })
    }

    /**
     * This is an inner class so it can read the activity's id and mViewModel. A new instance is
     * bound each time the not-added state is shown.
     */
    inner class ProxyClick{
        // Login is checked by the CheckLogin aspect before this runs
        @CheckLogin(moduleName = "11030100")
        fun addMethod(){
            id?.let {
                // The last three arguments are fixed. The outcome comes back through the
                // mSaveProgress observer.
                mViewModel.saveProgress(it,"2","",0)
            }

        }
    }
}
