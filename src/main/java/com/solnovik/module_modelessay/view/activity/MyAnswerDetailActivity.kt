/*
 * Shows one user's answer to an essay question, passed in through the "sendData" parcelable, as a
 * single list row with a footer. The footer holds the exam title, an agree count, an agree button
 * and a grid of agreeing users. init reads the intent, wires the collect icon and the agree button
 * to view-model calls, then observes three results. A collect success flips the local collected
 * flag and total, an agree success re-requests the like details, and the like details refresh the
 * button, the count and the grid. onBackPressed hands the updated totals and item position back to
 * the caller.
 */
package com.solnovik.module_modelessay.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.base.Keys
import com.solnovik.lib_view.button.SuperButton
import com.solnovik.module_modelessay.R
import com.solnovik.module_modelessay.adapter.ItemPictureAdapter
import com.solnovik.module_modelessay.adapter.ItemReplayAdapter
import com.solnovik.module_modelessay.bean.EssayUserList
import com.solnovik.module_modelessay.bean.SendData
import com.solnovik.module_modelessay.databinding.ActivityAnswerdetailBinding
import com.solnovik.module_modelessay.viewmodel.GoodModelEssayModel

import kotlinx.android.synthetic.main.activity_answerdetail.*

import timber.log.Timber

@Route(path = "/modelessay/view/MyAnswerDetailActivity")
class MyAnswerDetailActivity : BaseVMActivity<GoodModelEssayModel, ActivityAnswerdetailBinding>() {


    lateinit var itemReplayAdapter: ItemReplayAdapter
    lateinit var itemPictureAdapter: ItemPictureAdapter
    lateinit var essayUser: EssayUserList
    var pagerNumber = 0
    /**
     * Starts from the value passed in, moves by one on each collect or cancel result, and is
     * returned to the caller on back press.
     */
    var collectionTotal = 0
    var userCommentLikesTotal = 0
    var essayUserList: ArrayList<EssayUserList> = ArrayList()
    var footerView: View? = null
    var bt_agree: SuperButton? = null
    var isCollect = false
    var position = 0
    var fragmentPosition = 0
    var sendData: SendData? = null
    /**
     * Holds "1" or "0" once a collect result arrives and is returned to the caller as the current
     * collect state.
     */
    var isCollection: String = ""

    override fun getLayoutId(): Int {
       return R.layout.activity_answerdetail
    }

    override fun init() {
         pagerNumber = intent.getIntExtra("pagerNumber", 0)
        sendData = intent.getParcelableExtra("sendData")
        // Each !! throws if sendData or that field is missing, so the opening screen must always
        // supply all of them.
        fragmentPosition = sendData?.fragmentPosition!!
        position = sendData?.itemPosition!!
        Timber.e("zddddd"+fragmentPosition)
         userCommentLikesTotal = sendData?.userCommentLikesTotal!!
         collectionTotal = sendData?.collectionTotal!!
         essayUser = sendData?.userList!!
        isCollect = sendData?.isCollect == "1" //是否被收藏(0：没有；1：有)
        if (!TextUtils.isEmpty(isCollection)){
            isCollect=isCollection=="1"
        }
        titlebar.getRightViewById<ImageView>(R.id.iv_like)?.isSelected =
            isCollect//设置右上角图标(收藏和取消收藏)图标的状态
        // The tap only chooses which request to send from the current flag; the flag itself
        // changes later, when mCollectSuccess fires.
        titlebar.getRightViewById<ImageView>(R.id.iv_like)?.setOnClickListener {
            if (isCollect){
                mViewModel.cancelCollect(sendData?.commentId,Keys.collect_type[2])
            }else{
                mViewModel.collect(sendData?.commentId,Keys.collect_type[2])
            }

        }

        itemReplayAdapter = ItemReplayAdapter()
      rv_my_question.layoutManager = LinearLayoutManager(this)
        rv_my_question.adapter = itemReplayAdapter
        itemReplayAdapter.setOnItemClickListener { adapter, view, position ->

        }
        itemPictureAdapter = ItemPictureAdapter()

        // Inflating against the list's parent with attachToRoot false gives the footer proper
        // layout params without adding it there; the adapter takes it through addFooterView.
        footerView = layoutInflater
            .inflate(R.layout.answer_bottom_view, rv_my_question.parent as ViewGroup, false)
        footerView?.findViewById<TextView>(R.id.tv_title)?.text =
            sendData?.examTitle
        val tvAgreeNumber = footerView?.findViewById<TextView>(R.id.tv_agree_number)
        tvAgreeNumber?.text = "该回答已被${sendData?.agreeCount}人认可"
        val recyclerView = footerView?.findViewById<RecyclerView>(R.id.rv_picture)
        bt_agree = footerView?.findViewById<SuperButton>(R.id.bt_agree)
        bt_agree?.setOnClickListener {
            mViewModel.agree(sendData?.commentId)
        }
        itemReplayAdapter.addFooterView(footerView!!)
        //这个方法用来判断用户是否被点过赞，同时获取所有的点赞用户。
        mViewModel.getLikeDetail(sendData?.commentId)
        // Pull-to-refresh and load-more are both turned off because the list never changes beyond
        // its single entry.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)
        // The list holds exactly one entry, the answer from sendData, so the adapter shows one row
        // plus the footer.
        essayUserList.add(essayUser)
        itemReplayAdapter.setList(essayUserList)

        mViewModel.mEssaySuccess.observe(this) {
            //点赞成功后需要重新调接口来判断是否被赞过
            mViewModel.getLikeDetail(sendData?.commentId)
        }

        mViewModel.mCollectSuccess.observe(this){
            //收藏请求回来后的操作，（收藏、取消收藏），并且弹窗。注意要同时记录收藏总人数和点赞总人数传回上一页。
            isCollect = !isCollect
            titlebar.getRightViewById<ImageView>(R.id.iv_like)?.isSelected =isCollect
            if(isCollect){
                showToast("收藏成功")
                collectionTotal+=1
                isCollection="1"
            }else{
                showToast("取消收藏")
                isCollection="0"
                collectionTotal-=1
            }
        }


        mViewModel.mLikeDetail.observe(this) {
            if (it.data?.isCommentLike == "1") {
                bt_agree?.setEnabled(false);
                bt_agree?.setText("已认可");
            } else {
                bt_agree?.setEnabled(true);
                bt_agree?.setText("我认可");
            }
            Timber.e("sssswwwxxxx"+it.data?.userCommentLikes?.size)
            tvAgreeNumber?.text = "该回答已被${it.data?.userCommentLikesTotal}人认可"
            // The server's total replaces the passed-in one and is what onBackPressed returns.
            userCommentLikesTotal= it.data?.userCommentLikesTotal!!
            val size = it.data?.userCommentLikes?.size!!
            // At most six avatars are shown in one row: with 9 likers the grid has 6 columns
            // holding the first 6, and with 4 likers it has 4 columns holding all 4.
            if (size >=6){
                recyclerView?.layoutManager = GridLayoutManager(this, 6)
                itemPictureAdapter.setList(it.data?.userCommentLikes?.subList(0, 6)!!)
                recyclerView?.adapter = itemPictureAdapter
            }else{
                val size = it.data?.userCommentLikes?.size!!
                if(size !=0 ){
                    recyclerView?.layoutManager = GridLayoutManager(this, size)
                }else{
                    // GridLayoutManager needs a span count of at least 1, so an empty list gets
                    // one column.
                    recyclerView?.layoutManager = GridLayoutManager(this, size+1)
                }

                itemPictureAdapter.setList(it.data?.userCommentLikes!!)
                recyclerView?.adapter = itemPictureAdapter
            }


        }


    }

    /**
     * Puts the list position, both totals and the collect state into the result, then finishes
     * without calling super.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("fragmentPosition", fragmentPosition)
        intent.putExtra("position", position)
        intent.putExtra("collectionTotal", collectionTotal)
        intent.putExtra("userCommentLikesTotal", userCommentLikesTotal)
        intent.putExtra("isCollection",isCollection)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
