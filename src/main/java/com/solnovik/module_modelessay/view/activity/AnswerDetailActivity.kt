/*
 * Shows one essay answer with a footer holding its title, how many users approved it and the list
 * of those users, and lets the user approve the answer or bookmark it. init reads a SendData
 * extra, wires the bookmark icon and approve button to the view model, then fetches the approval
 * detail. Three LiveData observers apply the results to the screen and to the running totals.
 * onBackPressed sends the positions and the updated totals back to the caller as the activity
 * result.
 */
package com.solnovik.module_modelessay.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.solnovik.lib_common.aop.login.CheckLogin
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

@Route(path = "/modelessay/view/AnswerDetailActivity")
class AnswerDetailActivity : BaseVMActivity<GoodModelEssayModel, ActivityAnswerdetailBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_answerdetail

    /**
     * fragmentPosition and position are never changed here; they are passed back in the result so
     * the caller can tell which item the totals belong to.
     */
    var fragmentPosition: Int = 0


    var essayUserList = ArrayList<EssayUserList>()


    /**
     * Both totals start from the caller's values, are updated as bookmark and approve actions
     * succeed, and are returned in onBackPressed.
     */
    var userCommentLikesTotal: Int = 0
    var collectionTotal: Int = 0
    var isCollect: Boolean = false


    lateinit var itemReplayAdapter: ItemReplayAdapter
    lateinit var essayUser: EssayUserList

    var footerView: View? = null

    var bt_agree: SuperButton? = null


    override fun init() {
        // init needs a "sendData" extra whose positions, totals and userList are all set; any
        // missing one throws NullPointerException at its !! below.
        sendData = intent.getParcelableExtra("sendData")
        fragmentPosition = sendData?.fragmentPosition!!

        position = sendData?.itemPosition!!
        userCommentLikesTotal = sendData?.userCommentLikesTotal!!
        collectionTotal = sendData?.collectionTotal!!
        essayUser = sendData?.userList!!
        // The flag arrives as a string, and only "1" counts as bookmarked; the icon's selected
        // state mirrors it.
        if (sendData?.isCollect == "1") {
            isCollect = true
        }
        titlebar.getRightViewById<ImageView>(R.id.iv_like)?.isSelected = isCollect

        titlebar.getRightViewById<ImageView>(R.id.iv_like).setOnClickListener( //收藏
            object : View.OnClickListener {
                @CheckLogin(moduleName = "12030200")
                override fun onClick(v: View?) {
                    // The request is chosen from the local flag, which only the mCollectSuccess
                    // observer flips, so the flag must stay in step with the server state for the
                    // next click to send the right request.
                    if (isCollect) {
                        //取消收藏
                        mViewModel.cancelCollect(sendData?.commentId, Keys.collect_type[2])
                    } else {
                        //收藏
                        mViewModel.collect(sendData?.commentId, Keys.collect_type[2])
                    }

                }
            })

        itemReplayAdapter = ItemReplayAdapter()
        rv_my_question.layoutManager =
            LinearLayoutManager(this)
        rv_my_question.adapter = itemReplayAdapter
        itemReplayAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

            }
        })
        itemPictureAdapter = ItemPictureAdapter()

        // Inflated against the list's parent only for layout parameters and not attached, because
        // addFooterView below places it under the adapter's rows.
        footerView = layoutInflater.inflate(
            R.layout.answer_bottom_view,
            rv_my_question.parent as ViewGroup, false
        )
        footerView?.findViewById<TextView>(R.id.tv_title)?.text = sendData?.examTitle
        var tv_agree_number = footerView?.findViewById<TextView>(R.id.tv_agree_number)

        tv_agree_number?.text = "该回答已被" + sendData?.agreeCount + "人认可"
        var rv_picture = footerView?.findViewById<RecyclerView>(R.id.rv_picture)
        bt_agree=footerView?.findViewById(R.id.bt_agree)

        bt_agree?.setOnClickListener(object : View.OnClickListener {
            @CheckLogin(moduleName = "12030100")
            override fun onClick(v: View?) {
                mViewModel.agree(sendData?.commentId)
            }
        })
        // footerView was inflated just above, so the !! does not fail here.
        itemReplayAdapter.addFooterView(footerView!!)

        // Loads the approval detail at once; its result sets the button and the user grid through
        // the mLikeDetail observer registered below, and LiveData delivers the latest value to
        // that observer once the activity is active.
        mViewModel.getLikeDetail(sendData?.commentId)
        refreshLayout.setEnableRefresh(false) //禁用刷新
        refreshLayout.setEnableLoadMore(false)
        // The list holds just this one answer, so the footer sits directly beneath it.
        essayUserList.add(essayUser)
        itemReplayAdapter.setList(essayUserList)

        //点赞
        mViewModel.mEssaySuccess.observe(this, Observer {
            // After a successful approval the detail is fetched again rather than patched locally,
            // so the button, the count and the grid are refreshed from the server.
            mViewModel.getLikeDetail(sendData?.commentId)
        })
        //收藏

        mViewModel.mCollectSuccess.observe(this, Observer {
            // Flipping the flag here keeps the icon and the click handler's choice in step;
            // collectionTotal moves by one in the matching direction.
            isCollect = !isCollect
            titlebar.getRightViewById<ImageView>(R.id.iv_like)?.isSelected = isCollect
            // The total goes back to the essay detail with the result, like the agree count below.
            collectionTotal += if (isCollect) 1 else -1
            if (isCollect) showToast("收藏成功") else showToast("取消收藏")
        })

        mViewModel.mLikeDetail.observe(this, Observer { it ->
            if (it.data?.isCommentLike == "1") {
                bt_agree?.isEnabled=false
                bt_agree?.text="已认可"

            } else {
                bt_agree?.isEnabled=true
                bt_agree?.text="我认可"
            }
            Timber.e("sssswwwxxxx"+it.data?.userCommentLikes?.size)
            tv_agree_number?.text = "该回答已被" + it.data?.userCommentLikesTotal + "人认可"
            // A missing total keeps the previous value.
            userCommentLikesTotal = it.data?.userCommentLikesTotal ?: userCommentLikesTotal
            // The grid is at most six columns wide and shows at most six users in one row. With 9
            // users it uses 6 columns and the first 6. With 4 users it uses 4 columns. With none
            // it uses 1 column, since a span count of 0 is not allowed, and an empty list.
            if (it.data?.userCommentLikes!!.size>=6){
                rv_picture?.layoutManager =
                    GridLayoutManager(this@AnswerDetailActivity, 6)
                itemPictureAdapter.setList(it.data?.userCommentLikes!!.subList(0,6))
                rv_picture?.adapter = itemPictureAdapter
            }else {
                if (it.data?.userCommentLikes!!.size != 0) {
                    rv_picture?.layoutManager =
                            GridLayoutManager(this@AnswerDetailActivity, it.data?.userCommentLikes!!.size)
                } else {
                    rv_picture?.layoutManager =
                            GridLayoutManager(this@AnswerDetailActivity, it.data?.userCommentLikes!!.size + 1)
                }
                itemPictureAdapter.setList(it.data?.userCommentLikes!!)
                rv_picture?.adapter = itemPictureAdapter
            }
        })



    }

    lateinit var itemPictureAdapter: ItemPictureAdapter
    var position = 0
    var sendData: SendData? = null


    /**
     * Only this path sets the result; the caller receives the positions plus the totals as changed
     * by the bookmark and approve actions taken on this screen.
     */
    override fun onBackPressed() {

        val intent = Intent()
        intent.putExtra("fragmentPosition", fragmentPosition)
        intent.putExtra("position", position)
        intent.putExtra("collectionTotal", collectionTotal)
        intent.putExtra("userCommentLikesTotal", userCommentLikesTotal)
        //返回数据
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
