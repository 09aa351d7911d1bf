/*
 * Shows one model essay's detail with a paged list of user questions under it, and keeps like,
 * collect and count state in step with the view model. init reads the essay id and list positions
 * from the intent, starts the detail and list loads, and wires the adapter, refresh layout and
 * LiveData observers. The observers write isPraise, isCollect, isCommentAnswer and the
 * IconCountView counts, and onBackPressed returns those to the caller as result extras. A tapped
 * question opens an answer screen for a result, and onActivityResult writes the returned totals
 * into that list item. The RxBus registration made in init is released in onDestroy.
 */
package com.solnovik.module_modelessay.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.annotation.Tag
import com.solnovik.lib_common.aop.login.CheckLogin
import com.solnovik.lib_common.base.BaseVMActivity
import com.solnovik.lib_common.base.Keys
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_view.refresh.AutoSmartRefreshLayout
import com.solnovik.module_modelessay.R
import com.solnovik.module_modelessay.adapter.ItemQuestionAdapter
import com.solnovik.module_modelessay.bean.SendData
import com.solnovik.module_modelessay.databinding.ActivityModelesaydetailBinding
import com.solnovik.module_modelessay.viewmodel.GoodModelEssayModel
import com.solnovik.module_modelessay.widget.IconCountView
import com.scwang.smart.refresh.layout.api.RefreshLayout

@Route(path = "/modelessay/view/GoodModelEssayDetailActivity")
class GoodModelEssayDetailActivity :
    BaseVMActivity<GoodModelEssayModel, ActivityModelesaydetailBinding>() {
    /**
     * Comes from the "id" extra and may be null; it is passed unchecked to every view-model call,
     * and only askQuestion skips null.
     */
    var id: String? = null
    /**
     * Defaults to 0 when the extra is missing; it is not used here except to be echoed back in the
     * result so the caller can find its item.
     */
    var position: Int = 0
    var fragmentPosition: Int = 0
    /**
     * isPraise and isCollect mirror the server flags from the detail load and flip on each success
     * event; click handlers read them to choose between the do and undo calls.
     */
    var isPraise: Boolean = false
    var isCollect: Boolean = false
    var examName: String? = null
    lateinit var itemQuestionAdapter: ItemQuestionAdapter
    var headerView: View? = null
    var footerView: View? = null
    /**
     * Set only from the detail data and returned as 1 or 0 on back press.
     */
    var isCommentAnswer: Boolean = false
    override fun getLayoutId(): Int {
        return R.layout.activity_modelesaydetail
    }


    override fun init() {
        // Registration is paired with unregister in onDestroy so refresh_essayDetail events stop
        // once the activity is gone.
        RxBus.get().register(this)
        mDataBinding.setClick(ProxyClick())
        id = intent.getStringExtra("id")
        position = intent.getIntExtra("position", position)
        fragmentPosition = intent.getIntExtra("fragmentPosition", 0)

        // The first load passes true; the RxBus refresh passes false.
        mViewModel.getEssayDetail(id, true)
        // The flag pairs are (true, true) here, (true, false) on pull-to-refresh and (false, true)
        // on load more; the list observer branches on data.isRefresh to replace or append.
        mViewModel.getEssayUserList(id, true, true)

        itemQuestionAdapter = ItemQuestionAdapter(true)

        findViewById<RecyclerView>(R.id.rv_question).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_question).adapter = itemQuestionAdapter
        // The position parameter shadows the activity field and indexes itemQuestionAdapter.data;
        // it also travels inside SendData and comes back as the "position" extra read in
        // onActivityResult.
        itemQuestionAdapter.setOnItemClickListener(object : OnItemClickListener {
            @CheckLogin(moduleName = "12030000")
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int,
            ) {
                // Null when the item has no userCommentLikes list, which blocks navigation;
                // otherwise that list's size and the item's two totals are sent along.
                val sendData =
                    if (itemQuestionAdapter.data[position].userCommentLikes == null) null else
                        SendData(
                            id,
                            itemQuestionAdapter.data[position].id,
                            itemQuestionAdapter.data[position],
                            itemQuestionAdapter.data[position].userCommentLikes!!.size,
                            examName,
                            itemQuestionAdapter.data[position].isCollection,
                            0,
                            position,
                            itemQuestionAdapter.data[position].userCommentLikesTotal,
                            itemQuestionAdapter.data[position].collectionTotal
                        )
                // Opens the answer screen only when both the item id and sendData are non-null; its
                // totals come back to onActivityResult.
                if (itemQuestionAdapter.data[position].id != null && sendData != null) {
                    RouterUtil.getInstance().pushActivityForParcelableResult(
                        this@GoodModelEssayDetailActivity,
                        "/modelessay/view/AnswerDetailActivity",
                        "sendData",
                        sendData,
                        Keys.requestMyAnswerEssayCode
                    )
                }
            }

        })
        // Inflating against the RecyclerView's parent gives the header proper layout params, and
        // attachToRoot false keeps it out of that parent so the adapter can own it.
        headerView = layoutInflater.inflate(
            R.layout.header_text,
            findViewById<RecyclerView>(R.id.rv_question).parent as ViewGroup,
            false
        )
        // Inflated with no parent; the list observer adds or removes it depending on whether the
        // list is empty.
        footerView = layoutInflater.inflate(R.layout.bottom_empty_view, null)
        // With this header, headerLayoutCount is 1, so adapter positions run one ahead of data
        // indexes; onActivityResult corrects for that.
        itemQuestionAdapter.addHeaderView(headerView!!)
        findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout).setOnAutoRefreshLoadMoreListener(
            object : AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.getEssayUserList(id, true, false)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getEssayUserList(id, false, true)
                }
            })
        // A refresh result replaces the list and ends the refresh animation; any other result is
        // appended and ends load-more.
        mViewModel.mEssayUserList.observe(this) { data ->
            if (data.isRefresh) {
                itemQuestionAdapter.setList(data.listData)
                findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            } else {
                itemQuestionAdapter.addData(data.listData)
                findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout).finishLoadMore()
            }
            //列表为空时显示底部空布局
            if (itemQuestionAdapter.data.size == 0) {
                // The hasFooterLayout checks keep the footer from being added twice or removed
                // when absent; for example, an empty refresh adds it, and a later load of 3 items
                // removes it.
                if (!itemQuestionAdapter.hasFooterLayout()) {
                    itemQuestionAdapter.addFooterView(footerView!!)
                }
            } else {
                if (itemQuestionAdapter.hasFooterLayout()) {
                    itemQuestionAdapter.removeFooterView(footerView!!)
                }
            }

            // true re-enables load more and clears a no-more state left by an earlier page; false
            // ends load-more and shows the no-more state.
            if (data.hasMore!!) {
                findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(true)

                findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout).setNoMoreData(false)
            } else {
                findViewById<AutoSmartRefreshLayout>(R.id.refreshLayout).finishLoadMoreWithNoMoreData()
            }

        }

        // Runs on every detail load, including RxBus refreshes, so the praise and collect click
        // listeners below are set again each time.
        mViewModel.mEssayDetail.observe(this) {
            findViewById<TextView>(R.id.tv_title1).text = it.data?.title
            // view_line is hidden in both branches; only the source text depends on whether
            // examName is empty.
            if (!TextUtils.isEmpty(it.data?.examName)) {
                findViewById<TextView>(R.id.tv_source).text = it.data?.examName
                findViewById<View>(R.id.view_line).visibility = View.GONE
            } else {
                findViewById<View>(R.id.view_line).visibility = View.GONE
            }
            // Kept for SendData when a question is opened.
            examName = it.data?.examName
            findViewById<TextView>(R.id.tv_content).text = it.data?.content
            findViewById<TextView>(R.id.tv_test_title).text = it.data?.examName
            // The view and comment counts are display-only; only the praise icon and iv_like take
            // clicks.
            findViewById<IconCountView>(R.id.icon_see).isClickable = false
            findViewById<IconCountView>(R.id.icon_comment).isClickable = false
            if (it.data != null) {
                findViewById<IconCountView>(R.id.icon_see).count = it.data!!.scanTotal
            }
            if (it.data != null) {
                findViewById<IconCountView>(R.id.icon_comment).count =
                    it.data!!.commentAnswerTotal
            }
            if (it.data != null) {
                findViewById<IconCountView>(R.id.icon_praise).count = it.data!!.likesTotal
            }
            // Each flag is true only when the field equals 1; any other value, or null data, gives
            // false.
            isCommentAnswer = (it.data?.isCommentAnswer == 1)
            isCollect = (it.data?.isCollection == 1)
            findViewById<ImageView>(R.id.iv_like).isSelected =
                (it.data?.isCollection == 1)
            if (it.data?.isCommentAnswer == 1) {
                findViewById<IconCountView>(R.id.icon_comment).praiseChange(true)
            } else {
                findViewById<IconCountView>(R.id.icon_comment).praiseChange(false)
            }
            isPraise = (it.data?.isLike == 1)
            if (it.data?.isLike == 1) {
                findViewById<IconCountView>(R.id.icon_praise).praiseChange(true)
            } else {
                findViewById<IconCountView>(R.id.icon_praise).praiseChange(false)
            }

            // The handler reads isPraise when clicked, not when set, so it follows the toggles
            // made by mPraiseSuccess.
            findViewById<IconCountView>(R.id.icon_praise).setOnClickListener(object :
                View.OnClickListener {
                @CheckLogin(moduleName = "12040300")
                override fun onClick(view: View?) {
                    if (isPraise) {
                        mViewModel.cancelPraise(id)
                    } else {
                        mViewModel.praise(id)
                    }
                }

            })
            // Both the collect and cancel calls pass Keys.collect_type[0] as the type.
            findViewById<ImageView>(R.id.iv_like).setOnClickListener(object : View.OnClickListener {
                @CheckLogin(moduleName = "12040200")
                override fun onClick(view: View?) {
                    if (isCollect) {
                        mViewModel.cancelCollect(id, Keys.collect_type[0])
                    } else {
                        mViewModel.collect(id, Keys.collect_type[0])
                    }
                }

            })


        }


        // Toggles local state and moves the count by one instead of reloading; for example, a
        // count of 10 with isPraise false becomes true and 11.
        mViewModel.mPraiseSuccess.observe(this) {
            isPraise = !isPraise
            if (isPraise) {
                findViewById<IconCountView>(R.id.icon_praise).praiseChange(true)
                findViewById<IconCountView>(R.id.icon_praise).count =
                    findViewById<IconCountView>(R.id.icon_praise).count + 1
            } else {
                findViewById<IconCountView>(R.id.icon_praise).praiseChange(false)
                findViewById<IconCountView>(R.id.icon_praise).count =
                    findViewById<IconCountView>(R.id.icon_praise).count - 1
            }
        }
        // Flips isCollect, syncs the icon's selected state and shows the matching toast; no count
        // changes here.
        mViewModel.mCollectSuccess.observe(this) {
            isCollect = !isCollect
            findViewById<ImageView>(R.id.iv_like).isSelected = isCollect
            if (isCollect) {
                showToast("收藏成功")
            } else {
                showToast("取消收藏")
            }
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        RxBus.get().unregister(this)
    }

    /**
     * Reloads only the essay detail; the question list is left as it is.
     */
    @Subscribe(tags = [Tag("refresh_essayDetail")])
    fun refresh_essayDetail(tag: String) {
        mViewModel.getEssayDetail(id, false)
    }

    /**
     * Builds the result from the current icon counts and flags: isLike and isCommentAnswer go back
     * as 1 or 0, while isCollect goes as a Boolean.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("position", position)
        intent.putExtra("fragmentPosition", fragmentPosition)
        intent.putExtra("scanTotal", findViewById<IconCountView>(R.id.icon_see).count)
        intent.putExtra("commentAnswerTotal", findViewById<IconCountView>(R.id.icon_comment).count)
        intent.putExtra("likesTotal", findViewById<IconCountView>(R.id.icon_praise).count)
        intent.putExtra("isCollect", isCollect)
        if (isPraise) {
            intent.putExtra(
                "isLike",
                1
            )
        } else {
            intent.putExtra(
                "isLike",
                0
            )
        }
        if (isCommentAnswer) {
            intent.putExtra("isCommentAnswer", 1)
        } else {
            intent.putExtra("isCommentAnswer", 0)
        }

        // The result must be set before finish for the caller to receive it.
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so a cancelled answer screen still reaches this branch with
        // the extras' defaults.
        if (requestCode == Keys.requestMyAnswerEssayCode) {
            val position_s = data?.getIntExtra("position", 0)
            val userCommentLikesTotal_s = data?.getIntExtra("userCommentLikesTotal", 0)
            val collectionTotal_s = data?.getIntExtra("collectionTotal", 0)


            // Guards against the list having shrunk while away; for example, with 5 items and
            // returned position 2, item 2 is updated and adapter position 3 is refreshed because
            // of the header.
            if (position_s!! < itemQuestionAdapter.data.size) {
                    userCommentLikesTotal_s?.let {
                        itemQuestionAdapter.getItem(position_s).userCommentLikesTotal =
                            it
                    }
                // Each total is written only when the extra could be read, so a null result Intent
                // leaves the item unchanged.
                if (collectionTotal_s != null) {
                    itemQuestionAdapter.getItem(position_s).collectionTotal =
                        collectionTotal_s
                }

                itemQuestionAdapter.notifyItemChanged(position_s + itemQuestionAdapter.headerLayoutCount)
            }
        }
    }

    /**
     * Set on the binding in init so the layout can call askQuestion.
     */
    inner class ProxyClick {

        @CheckLogin(moduleName = "12040100")
        fun askQuestion() {

            // Navigates only when the essay id is non-null, passing it as the "id" string extra.
            id?.let {
                RouterUtil.getInstance().pushActivityForString(
                    baseContext,
                    "/modelessay/view/MakeQuestionActivity",
                    "id",
                    it
                )
            }
        }


    }


}
