/*
 * Shows a home screen with a banner carousel, a list of exam papers and a list of model essays,
 * all filled from three LiveData streams on MoxieIndexViewModel after init asks for getIndexInfo.
 * The lateinit adapters are built in init before registObserver, so the observers always have
 * adapters to hand lists to. Tapping an exam or banner routes to another screen. Tapping an essay
 * starts a detail activity for a result, which comes back through onActivityResult, is reposted on
 * RxBus and patches one row in onHandleMessage using openedEssayId. Login and logout messages on
 * the same bus reload the whole page.
 */
package com.solnovik.module_moxie.ui.index

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.solnovik.lib_common.aop.login.CheckLogin
import com.solnovik.lib_common.base.BaseVmFragment
import com.solnovik.lib_common.base.Keys
import com.solnovik.lib_common.base.adapter.BaseDataBindingAdapter
import com.solnovik.lib_common.bean.BannerBean
import com.solnovik.lib_common.bean.ModelEssayBean
import com.solnovik.lib_common.constants.Constants
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_common.rxbus.MessageWrap
import com.solnovik.lib_commonview.databinding.CommonviewItemModelEssayBinding
import com.solnovik.lib_util.ext.dp2px
import com.solnovik.lib_util.ext.statusHeight
import com.solnovik.lib_view.refresh.AutoSmartRefreshLayout
import com.solnovik.module_moxie.BR
import com.solnovik.module_moxie.R
import com.solnovik.module_moxie.bean.ExamBean
import com.solnovik.module_moxie.databinding.MoxieFragmentIndexBinding
import com.solnovik.module_moxie.databinding.MoxieItemIndexTestpaperBinding
import com.solnovik.module_moxie.ui.index.adapter.IndexBannerAdapter
import com.solnovik.module_moxie.ui.index.viewmodel.MoxieIndexViewModel
import com.solnovik.module_moxie.util.ModuleRouterUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener

/**
 * The route path lets other modules obtain this fragment through ARouter by string instead of a
 * class reference.
 */
@Route(path = "/moxie/ui/MoxieIndexFragment")
class MoxieIndexFragment:BaseVmFragment<MoxieIndexViewModel, MoxieFragmentIndexBinding>() {

    /**
     * Assigned in initExam; reading it earlier throws UninitializedPropertyAccessException, which
     * is why init builds it before registObserver.
     */
    private lateinit var mExamAdapter:BaseDataBindingAdapter<ExamBean,MoxieItemIndexTestpaperBinding>
    /**
     * Assigned in initModelEssay and read again by onHandleMessage to find and update a single row
     * in place.
     */
    internal lateinit var mModelEssayAdapter:BaseDataBindingAdapter<ModelEssayBean, CommonviewItemModelEssayBinding>
    /**
     * A single instance shared by the banner click listener, which reads items from it, and the
     * banner observer, which refreshes it.
     */
    private var indexBannerAdapter = IndexBannerAdapter()
    /**
     * Stays null until an essay is tapped; while null, the lookup in onHandleMessage finds no row,
     * because a row with a non-null id never equals null, so the message changes nothing.
     */
    private var openedEssayId: String? = null


    override fun getLayoutId(): Int {
        return R.layout.moxie_fragment_index
    }

    override fun init(savedInstanceState: Bundle?) {
        // Registration lets RxBus deliver posts to the @Subscribe method below; it is balanced by
        // unregister in onDestroy.
        RxBus.get().register(this)
        mDataBinding.viewModel = mViewModel
        // The top padding is replaced by the status bar height, not added to it, so the top bar
        // starts below the status bar while the other three paddings are kept.
        view?.findViewById<RelativeLayout>(R.id.moxie_ll_top)?.apply { setPadding(paddingLeft,context.statusHeight,paddingRight,paddingBottom) }
        initBanner()
        initExam()
        initModelEssay()
        registObserver()
        getData()
        view?.findViewById<ImageView>(R.id.moxie_iv_calendar)?.setOnClickListener {
            RouterUtil.getInstance().pushActivity(requireContext(), "/moxie/ui/MoxieHistoryActivity")
        }
    }
    /**
     * Shared by init and pull-to-refresh; the results arrive through the observers set up in
     * registObserver.
     */
    private fun getData(){
        mViewModel.getIndexInfo()
    }

    private fun initBanner(){
        // The click handler ignores the data argument and reads the item by position from
        // indexBannerAdapter, casting it to BannerBean; corners are rounded to 8dp converted to
        // pixels.
        view?.findViewById<Banner<BannerBean, IndexBannerAdapter>>(R.id.moxie_index_banner)?.addBannerLifecycleObserver(this)?.setAdapter(indexBannerAdapter)?.setBannerRound(context?.dp2px(8f)!!)?.setOnBannerListener(object : OnBannerListener<Any?>{
            override fun OnBannerClick(data: Any?, position: Int) {
                var bean = indexBannerAdapter.getData(position) as BannerBean
                clickBanner(bean)
            }
        })?.setIndicator(CircleIndicator(context))
    }

    private fun initExam(){
        // Each ExamBean is bound into the item layout through the BR.exam binding variable.
        mExamAdapter = BaseDataBindingAdapter<ExamBean, MoxieItemIndexTestpaperBinding>(R.layout.moxie_item_index_testpaper, BR.exam)
        view?.findViewById<RecyclerView>(R.id.moxie_rv_topic)?.layoutManager = LinearLayoutManager(context)
        view?.findViewById<RecyclerView>(R.id.moxie_rv_topic)?.adapter = mExamAdapter
        mExamAdapter.setOnItemClickListener(object:OnItemClickListener{
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The item is taken from mExamAdapter by position rather than from the adapter
                // parameter, which holds the same list.
                var examBean = mExamAdapter.getItem(position)
                pushMoxie(examBean)
            }
        })
    }

    /**
     * Title and essayId come from the first entry of titles; a null or empty list gives "" for
     * both, and a null id or name also becomes "", so the review page always receives non-null
     * strings.
     */
    @CheckLogin(moduleName = "10010100")
    private fun pushMoxie(exam: ExamBean){
        Log.d("TAG","线下模写")
        val title = if(exam.titles != null && exam.titles?.size!! > 0){
            exam.titles!![0].title
        }else ""
        val essayId = if(exam.titles != null && exam.titles?.size!! > 0){
            exam.titles!![0].essayId
        }else ""

        ModuleRouterUtil.pushReviewPageActivity(requireContext(),title,exam.replicationType,
            exam.id
            ?: "",essayId, Constants.FROM_ALL,exam.name?:"")

    }

    @CheckLogin(moduleName = "10030000")
    private fun clickBanner(bean: BannerBean?){
        // Only banners of type 1 react. Information type 3 opens the material page with the
        // parcelable info and the banner name as title, type 4 opens the video page with its url
        // and step -1, and any other type does nothing.
        if(bean != null && bean.type == 1){
            if(bean.bannerInformation?.type == 3){
                var bundle = Bundle()
                bundle.putParcelable("bannerInfo", bean.bannerInformation)
                bundle.putString("title",bean.name)
                RouterUtil.getInstance().pushActivity(requireContext(), "/personal/view/ReceiveMaterialActivity",bundle)

            }else if(bean.bannerInformation?.type == 4){
                var bundle = Bundle()
                bundle.putString("url", bean.bannerInformation?.url)
                bundle.putInt("step", -1)
                RouterUtil.getInstance().pushActivity(requireContext(), "/login/ui/IntroduceVideoPlayActivity",bundle)
            }
        }
    }

    private fun initModelEssay(){
        mModelEssayAdapter = BaseDataBindingAdapter<ModelEssayBean, CommonviewItemModelEssayBinding>(
            R.layout.commonview_item_model_essay,
            com.solnovik.lib_commonview.BR.modelEssay
        )
        // This list reuses the shared essay item layout, bound through the BR.modelEssay variable
        // of the common view module.
        view?.findViewById<RecyclerView>(R.id.moxie_rv_modelessay)?.adapter = mModelEssayAdapter
        var mathdLayoutManager = LinearLayoutManager(context)
        view?.findViewById<RecyclerView>(R.id.moxie_rv_modelessay)?.layoutManager = mathdLayoutManager
        (view?.findViewById<RecyclerView>(R.id.moxie_rv_modelessay)?.itemAnimator)?.changeDuration = 0L
        ((view?.findViewById<RecyclerView>(R.id.moxie_rv_modelessay)?.itemAnimator) as DefaultItemAnimator).supportsChangeAnimations = false
        mModelEssayAdapter.setOnItemClickListener(object: OnItemClickListener {
            @CheckLogin(moduleName = "12040000")
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                var bean = mModelEssayAdapter.getItem(position)
                var bundle = Bundle()
                bundle.putString("id",bean.id)
                bundle.putInt("position",position)
                openedEssayId = bean.id
                // The opened essay id is kept so the "refreshIndexEassy" message can update the
                // same essay here.
                // Started from this fragment, so the detail's result comes back to onActivityResult
                // below, which posts it as "refreshIndexEassy".
                val postcard = ARouter.getInstance().build("/modelessay/view/GoodModelEssayDetailActivity").with(bundle)
                // completion resolves the route to its destination class and gathers the bundle
                // into the postcard's extras; without it destination is not set and no Intent
                // could be built.
                LogisticsCenter.completion(postcard)
                startActivityForResult(Intent(requireContext(), postcard.destination).putExtras(postcard.extras), Keys.requestIndexCode)
            }
        })
        // Pull-to-refresh reloads all three sections, and the spinner is closed only when the
        // essay list arrives in its observer; load more does nothing.
        view?.findViewById<AutoSmartRefreshLayout>(R.id.moxie_refresh_index)?.setOnAutoRefreshLoadMoreListener(object:
            AutoSmartRefreshLayout.OnAutoRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
            }
        })
    }

    @Subscribe
    fun onHandleMessage(message: MessageWrap?) {
        Log.d("TAG","message=${message}")
        // A null message is ignored; login and logout both reload the page, and any other action
        // falls through to the empty branch.
        message?.run {
            when (message.action) {
                "logout" -> {
                    mViewModel.getIndexInfo()
                }
                "login" -> {
                    mViewModel.getIndexInfo()
                }
                "refreshIndexEassy"->{
                    var bundle = message.bundle
                    bundle?.run {
                        // The row is looked up by the essay id kept when the detail page was
                        // opened from the item click below, so a replaced list is handled.
                        val position = mModelEssayAdapter.data.indexOfFirst { it.id != null && it.id == openedEssayId }
                        // indexOfFirst returns -1 when no row carries the kept id, and that case
                        // returns without touching the list.
                        if (position < 0) return@run
                        var item = mModelEssayAdapter.getItem(position)
                        // getInt returns 0 for a missing key, so any count the detail page did not
                        // send is shown as 0.
                        item.scanTotal = bundle.getInt("scanTotal")
                        item.commentAnswerTotal = bundle.getInt("commentAnswerTotal")
                        item.likesTotal = bundle.getInt("likesTotal")
                        item.isLike = bundle.getInt("isLike")
                        item.isCommentAnswer = bundle.getInt("isCommentAnswer")
                        mModelEssayAdapter.notifyItemChanged(position)
                    }
                }
                else -> {}
            }
        }
    }

    private fun registObserver(){
        // Each observer is tied to this fragment's lifecycle, so updates are delivered only while
        // it is started and stop on destroy.
        mViewModel.bannerLiveData.observe(this, Observer {
            // Autoplay is stopped before the data is swapped; afterwards the banner jumps to item
            // 1 without animation and the indicator is resynced to the new page count.
            view?.findViewById<Banner<BannerBean, IndexBannerAdapter>>(R.id.moxie_index_banner)?.stop()
            indexBannerAdapter.refresh(it)
            try {
                view?.findViewById<Banner<BannerBean, IndexBannerAdapter>>(R.id.moxie_index_banner)?.setCurrentItem(1,false)
                view?.findViewById<Banner<BannerBean, IndexBannerAdapter>>(R.id.moxie_index_banner)?.setIndicatorPageChange()
            }catch (e:Exception){

            }
        })
        mViewModel.examLiveData.observe(this, Observer {
            mExamAdapter.setList(it)
        })
        mViewModel.modelEssayLiveData.observe(this, Observer {
            // setList replaces the whole list, which is why the refresh row is later found by id
            // instead of by the saved position.
            mModelEssayAdapter.setList(it)
            view?.findViewById<AutoSmartRefreshLayout>(R.id.moxie_refresh_index)?.finishRefresh()

        })
    }

    /**
     * 范文详情返回的浏览、评论、点赞数交给 "refreshIndexEassy" 更新对应的行
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded only for this request code, RESULT_OK and non-null extras, so a
        // cancelled detail page leaves the row unchanged.
        if (requestCode == Keys.requestIndexCode && resultCode == Activity.RESULT_OK && data?.extras != null) {
            RxBus.get().post(MessageWrap("refreshIndexEassy").apply { bundle = data.extras })
        }
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()
    }
    override fun onDestroy() {
        // Unregistering before super stops RxBus from calling onHandleMessage on a destroyed
        // fragment.
        RxBus.get().unregister(this)
        super.onDestroy()
    }

}
