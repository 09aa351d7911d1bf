/*
 * Exercises the collection screen and the my-essays screen under Robolectric, seeding data
 * directly through call as a freshly logged-in user. After each action it checks both what the
 * screens show and what the backend holds. The first exam id from the plan query ties the seeded
 * collections and essays to an exam. Rows are clicked, long-pressed or swiped, confirmations go
 * through confirmDialog, and the screens these open are checked by class name and extras without
 * being run.
 */
package com.solnovik.module_personal

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnovik.TestBackend
import com.solnovik.screenOf
import com.solnovik.lib_common.base.Keys
import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_router.PersonalRouter
import com.solnovik.lib_view.dialog.BaseDialog
import com.solnovik.module_personal.view.myCollect.CollectEssayListFragment
import com.solnovik.module_personal.view.myCollect.CollectTopicListFragment
import com.solnovik.module_personal.view.myCollect.activity.CollectActivity
import com.solnovik.module_personal.view.myModelEssay.StatusEssayListFragment
import com.solnovik.module_personal.view.myModelEssay.activity.MyModelEssayActivity
import com.solnovik.module_personal.view.myModelEssay.activity.MyModelEssayDetailActivity
import com.solnovik.module_personal.widget.swipelayout.EssayGuideDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Collections and my essays against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CollectionsEssaysTest {

    /**
     * Id of the first exam the backend lists, used when seeding collected questions and essays.
     */
    private lateinit var examId: String

    @Before
    fun setUp() {
        startApp()
        login()
        // getJSONObject(0) throws if the exam list is empty, which fails setup before any test
        // body runs.
        examId = call("/replication-center/v1/plan/exam").getJSONArray("data").getJSONObject(0).getString("id")
    }

    /**
     * Resets the review delay that the essay test raises, to backend.reviewDelayMs or 10,000 ms.
     */
    @After
    fun tearDown() = TestBackend.server.setReviewDelayMillis(java.lang.Long.getLong("backend.reviewDelayMs", 10_000L))

    @Test
    fun collectionsListTopicsAndEssaysOpenThemAndCancelOnLongPress() {
        // Takes the first model essay on the backend and collects it, so the essays tab has
        // exactly one row.
        val essay = call("/replication-center/v1/modelEssay/query?pageNumber=1&pageSize=1")
            .getJSONObject("data").getJSONArray("dataList").getJSONObject(0).getString("id")
        call("/replication-center/v1/modelEssay/userCollection", """{"contingencyId":"$essay"}""")
        // Collects one question under the first exam, which gives the topics tab exactly one row.
        call("/replication-center/v1/center/userCollectionIssue", """{"examId":"$examId","questionId":"q1","replicationMethod":"1"}""")
        val collect = open<CollectActivity>(PersonalRouter.CollectActivity)

        // topics: open the review page, long-press cancels
        val topics = collect.fragments[0] as CollectTopicListFragment
        // Fragment 0 is the topics tab; its adapter fills only after the load, hence the wait.
        waitUntil("topics") { topics.itemCollectTopicAdapter.data.size == 1 }
        val topicRows = topics.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("递进式申论训练法", row(topicRows, 0).findViewById<TextView>(R.id.tv_method).text.toString())
        // The review screen is compared by the class name its route resolves to.
        val review = screenOf("/moxie/ui/ReviewPageActivity")
        row(topicRows, 0).performClick()
        val toReview = nextStarted()
        assertEquals(review, toReview.component!!.className)
        assertEquals("collection", toReview.getStringExtra("from"))
        assertEquals(examId, toReview.getStringExtra("examPaperId"))
        // A long press asks for confirmation; confirming removes the row, and the query below
        // shows the collection is gone on the backend too.
        row(topicRows, 0).performLongClick()
        confirmDialog()
        waitUntil("topic cancelled") { topics.itemCollectTopicAdapter.data.isEmpty() }
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast())
        assertEquals(0, call("/replication-center/v1/center/titleCollect/query?pageNumber=1&pageSize=10").getJSONObject("data").getJSONArray("dataList").length())

        // essays: open the detail for a result, long-press cancels
        collect.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 1
        // Page 1 of the pager is the essays tab.
        val essays = collect.fragments[1] as CollectEssayListFragment
        waitUntil("essays") { essays.itemCollectModelEssayAdapter.data.size == 1 }
        val essayRows = essays.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val detail = screenOf("/modelessay/view/GoodModelEssayDetailActivity")
        row(essayRows, 0).performClick()
        // The detail is opened for a result under Keys.requestRefreshMyCollect and carries the
        // essay id.
        val toDetail = shadowOf(collect).nextStartedActivityForResult
        assertEquals(Keys.requestRefreshMyCollect, toDetail.requestCode)
        assertEquals(detail, toDetail.intent.component!!.className)
        assertEquals(essay, toDetail.intent.getStringExtra("id"))
        // turned, the screen hands the detail's result (no longer collected) to the page it shows
        val turned = Robolectric.buildActivity(CollectActivity::class.java, Intent(app, CollectActivity::class.java)).setup().recreate().get()
        // single() fails if recreation left more than one essays fragment, so the restored screen
        // must reuse its fragment rather than add another.
        val shown = turned.supportFragmentManager.fragments.filterIsInstance<CollectEssayListFragment>().single()
        waitUntil("essays after turning") { shown.itemCollectModelEssayAdapter.data.size == 1 }
        // The result names page 1 and row 0; the row leaves the list at once, with no backend call
        // awaited.
        shadowOf(turned).callOnActivityResult(Keys.requestRefreshMyCollect, Activity.RESULT_OK,
            Intent().putExtra("fragmentPosition", 1).putExtra("position", 0))
        assertTrue(shown.itemCollectModelEssayAdapter.data.isEmpty())
        // The long press uses the original screen's list, which still has the row, and cancels the
        // collection on the backend.
        row(essayRows, 0).performLongClick()
        confirmDialog()
        waitUntil("essay cancelled") { essays.itemCollectModelEssayAdapter.data.isEmpty() }
        assertEquals(0, call("/replication-center/v1/center/userCollectionModelEssay/query?pageNumber=1&pageSize=10").getJSONObject("data").getJSONArray("dataList").length())
    }

    @Test
    fun myEssaysShowTabsAndTheGuideDeleteOnSwipeAndEditThroughUpload() {
        TestBackend.server.setReviewDelayMillis(600_000) // the essays stay unreviewed
        // Posts two essays under the exam, and the raised delay keeps both unreviewed.
        for (title in listOf("论基层治理", "论乡村振兴")) {
            call("/replication-center/v1/modelEssay", """{"title":"$title","content":"正文$title","examId":"$examId"}""")
        }
        val mine = open<MyModelEssayActivity>(PersonalRouter.MyModelEssayActivity)
        // the guide, once
        val guide = ShadowDialog.getLatestDialog()
        // The guide dialog is showing as soon as the screen opens.
        assertTrue(guide is EssayGuideDialog && guide.isShowing)
        (guide as BaseDialog).findViewById<View>(R.id.constraintlayout).performClick()
        // Tapping the guide's layout closes it, and afterwards isPersonalModelEssayFirst reads
        // true.
        assertFalse(guide.isShowing)
        assertTrue(SpCache.isPersonalModelEssayFirst())
        assertEquals(listOf("已审核", "未审核"), (0..1).map { mine.mDataBinding.tabLayout.getTabAt(it)!!.text.toString() })

        // Finds the list fragment whose type equals the given Keys.isVerify() entry; index 0 backs
        // the reviewed tab and index 1 the unreviewed tab, matching the labels above.
        fun tab(isVerify: String) = mine.supportFragmentManager.fragments.filterIsInstance<StatusEssayListFragment>().first { it.type == isVerify }
        mine.mDataBinding.tabLayout.getTabAt(1)!!.select()
        assertEquals(1, mine.mDataBinding.viewPager.currentItem)
        val pending = tab(Keys.isVerify()[1])
        // Both essays land on the unreviewed tab, while the reviewed tab stays empty.
        waitUntil("unverified tab") { pending.itemCollectModelEssayAdapter.data.size == 2 }
        assertTrue(tab(Keys.isVerify()[0]).itemCollectModelEssayAdapter.data.isEmpty())
        val rows = pending.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals("未审核", row(rows, 0).findViewById<TextView>(R.id.tv_status).text.toString())

        // swipe menu 删除
        val deleted = pending.itemCollectModelEssayAdapter.data[0].id
        // The delete label sits in the row's swipe menu and its parent holds the click listener;
        // the non-null assertion fails the test if no such label exists.
        viewWithText(row(rows, 0), "删除")!!.let { (it.parent as View).performClick() }
        waitUntil("deleted") { pending.itemCollectModelEssayAdapter.data.size == 1 }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // isVerify=2 lists the unreviewed essays; exactly one must remain, and it must not be the
        // deleted one.
        val left = call("/replication-center/v1/center/userEssay/query?pageNumber=1&pageSize=10&isVerify=2").getJSONObject("data").getJSONArray("dataList")
        assertEquals(1, left.length())
        assertFalse(left.getJSONObject(0).getString("id") == deleted)

        // detail → edit through upload essay; the detail closes on the result
        val essay = pending.itemCollectModelEssayAdapter.data[0]
        var content = row(rows, 0).findViewById<View>(R.id.tv_title)
        // Walks up from the title to the nearest view with a click listener, which may be the
        // title itself or one of its parents.
        while (!content.hasOnClickListeners()) content = content.parent as View
        content.performClick()
        val detail = launch<MyModelEssayDetailActivity>(nextStarted())
        assertEquals(essay.title, detail.findViewById<TextView>(R.id.et_title).text.toString())
        val upload = screenOf("/modelessay/view/UploadEssayActivity")
        // The toolbar's right action opens the upload screen for a result, in update mode and for
        // this essay's id.
        click(detail, com.solnovik.lib_view.R.id.tv_right)
        val toUpload = shadowOf(detail).nextStartedActivityForResult
        assertEquals(upload, toUpload.intent.component!!.className)
        assertTrue(toUpload.intent.getBooleanExtra("isUpdate", false))
        assertEquals(essay.id, toUpload.intent.getStringExtra("id"))
        shadowOf(detail).receiveResult(toUpload.intent, Activity.RESULT_OK, Intent())
        assertTrue(detail.isFinishing)
    }
}
