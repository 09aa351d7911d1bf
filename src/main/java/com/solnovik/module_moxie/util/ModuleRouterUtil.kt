/*
 * Builds an Android Bundle of extras for each moxie screen and opens that screen by handing a
 * route path and the bundle to RouterUtil, with one method per destination. Two methods differ:
 * they launch an activity in a separate app by explicit package and class name, or call
 * DeviceUtils to download it when it is not installed. The object keeps no state, so its methods
 * can be called in any order. The key strings written here must match the keys each target screen
 * reads, because nothing checks them at compile time.
 */
package com.solnovik.module_moxie.util

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import com.solnovik.lib_common.cache.SpCache
import com.solnovik.lib_common.router.RouterUtil
import com.solnovik.lib_util.util.DeviceUtils
import com.solnovik.lib_view.toast.SuperToast
import com.solnovik.module_moxie.bean.AnswerCommentBean
import com.solnovik.module_moxie.bean.MoxieHistoryBean
import com.solnovik.module_moxie.bean.TopicBean

/**
 * A Kotlin object is a single instance, so callers use ModuleRouterUtil.pushX(...) directly and
 * never construct it.
 */
object ModuleRouterUtil {

    fun pushSelectMoxieMethodActivity(
        context: Context,
        examPaperId: String,
        examTitle: String
    ) {
        // Both strings are non-null parameters, so the target always gets real values under
        // "examPaperId" and "examTitle".
        val bundle = Bundle()
        bundle.putString("examPaperId", examPaperId)
        bundle.putString("examTitle", examTitle)
        // RouterUtil resolves the path string at runtime, not the compiler, so a mistyped path
        // still builds.
        RouterUtil.getInstance().pushActivity(context, "/moxie/ui/SelectMoxieMethodActivity", bundle)
    }

    /**
     * 进入大作文超市
     */
    fun pushBigEssayActivity(
        context: Context,
        topicTitle: String,
        essayId: String,
        type: Int,
        examPaperId: String,
        video:String?,
        examTitle: String="",
        issueId:String?
    ) {
        // video and issueId are nullable, and putString stores a null under the key rather than
        // leaving the key out; examTitle defaults to "", so a caller that omits it sends an empty
        // string.
        val bundle = Bundle()
        bundle.putString("examTitle", examTitle)
        bundle.putString("topicTitle", topicTitle)
        bundle.putString("essayId", essayId)
        bundle.putInt("type", type)
        bundle.putString("examPaperId", examPaperId)
        bundle.putString("video", video)
        bundle.putString("issueId",issueId)
        RouterUtil.getInstance()
            .pushActivity(context, "/moxie/ui/BigEssayActivity", bundle)
    }

    /**
     * 复习页
     */
    fun pushReviewPageActivity(
        context: Context,
        topicTitle: String = "",
        type: Int = 0,
        examPaperId: String = "",
        essayId: String = "",
        from: String,
        examTitle: String = "",
        isContinue: Boolean=false,
        lastQuestionId:String=""
    ) {
        // Every parameter except from has a default, so pushReviewPageActivity(ctx, from = "x")
        // sends type 0, isContinue false and empty strings for every other string key.
        val bundle = Bundle()
        bundle.putString("examTitle", examTitle)
        bundle.putString("from", from)
        bundle.putString("topicTitle", topicTitle)
        bundle.putInt("type", type)
        bundle.putString("examPaperId", examPaperId)
        bundle.putString("essayId", essayId)
        // isContinue travels with lastQuestionId; with the defaults they arrive as false and "",
        // so a reader can tell that no resume point was given.
        bundle.putBoolean("isContinue", isContinue)
        bundle.putString("lastQuestionId", lastQuestionId)
        RouterUtil.getInstance()
            .pushActivity(context, "/moxie/ui/ReviewPageActivity", bundle)
    }

    /**
     * 作文模板和范文
     */
    fun pushTemplateAndEssayActivity(
        context: Context,
        issueId: String = "",
        topicTitle: String = "",
        topic: TopicBean? = null,
        examPaperId: String = "",
        type: Int = 0,
        essayId: String = "",
        from: String,
        examTitle: String = "",
        writeId: String?=null
    ) {
        // writeId defaults to null while the other strings default to "", so the reader gets null
        // for a missing writeId but an empty string for a missing title or id.
        val bundle = Bundle()
        bundle.putString("examTitle", examTitle)
        bundle.putString("issueId",issueId)
        bundle.putString("topicTitle", topicTitle)
        // topic may be null, and putParcelable accepts a null value under "topic".
        bundle.putParcelable("topic", topic)
        bundle.putString("examPaperId", examPaperId)
        bundle.putInt("type", type)
        bundle.putString("essayId", essayId)
        bundle.putString("from", from)
        bundle.putString("writeId", writeId)
        RouterUtil.getInstance()
            .pushActivity(context, "/moxie/ui/TemplateAndEssayActivity", bundle)
    }

    /**
     * 写作页
     */
    fun pushEssayWriteActivity(
        context: Context,
        from: String,
        topicTitle: String,
        issueId: String,
        topic: TopicBean?,
        examPaperId: String,
        type: Int,
        essayId: String,
        examTitle: String = "",
        writeId: String?=null
    ) {
        // The keys are the same as in pushTemplateAndEssayActivity, but here only examTitle and
        // writeId have defaults, so callers must pass every other value explicitly.
        val bundle = Bundle()
        bundle.putString("from", from)
        bundle.putString("examTitle", examTitle)
        bundle.putString("topicTitle", topicTitle)
        bundle.putString("issueId", issueId)
        bundle.putParcelable("topic", topic)
        bundle.putString("examPaperId", examPaperId)
        bundle.putInt("type", type)
        bundle.putString("essayId", essayId)
        bundle.putString("writeId", writeId)
        RouterUtil.getInstance()
            .pushActivity(context, "/moxie/ui/EssayWriteActivity", bundle)
    }

    /**
     * 进入语料库首页
     */
    fun pushMaterialActivity(context: Context, examPaperId: String, type: Int) {
        // Only the paper id and the type are sent; this screen gets no topic, issue or title
        // extras.
        val bundle = Bundle()
        bundle.putString("examPaperId", examPaperId)
        bundle.putInt("type", type)
        RouterUtil.getInstance()
            .pushActivity(
                context,
                "/moxie/ui/MaterialActivity",
                bundle
            )
    }

    /**
     * 模拟测试页面
     */
    fun pushMoxieAnswerActivity(
        context: Context,
        examPaperId: String,
        type: Int,
        issueId: String,
        topic: TopicBean?=null,
        topics: ArrayList<TopicBean>?=null,
        from: String,
        isSmallEssay: Boolean=false,
        answerId:String="",
        examTitle: String = "",
        isShowMyAnswer: Boolean=false,
        isOffline: Boolean=false,
        topicTitle: String?=null
    ) {
        // This screen takes the largest set of extras. Both the single "topic" and the "topics"
        // list may be null by default, and the caller chooses which to fill. topicTitle defaults
        // to null but examTitle defaults to "", so the two missing cases look different to the
        // reader.
        val bundle = Bundle()
        bundle.putString("examPaperId", examPaperId)
        bundle.putInt("type", type)
        bundle.putString("issueId", issueId)
        bundle.putParcelable("topic", topic)
        bundle.putString("from",from)
        // putParcelableArrayList requires an ArrayList, not a List, which is why the topics
        // parameter is typed ArrayList<TopicBean>.
        bundle.putParcelableArrayList("topics", topics)
        bundle.putBoolean("isSmallEssay", isSmallEssay)
        bundle.putString("answerId", answerId)
        bundle.putString("examTitle", examTitle)
        bundle.putBoolean("isShowMyAnswer", isShowMyAnswer)
        bundle.putBoolean("isOffline", isOffline)
        bundle.putString("topicTitle", topicTitle)
        RouterUtil.getInstance()
            .pushActivity(
                context,
                "/moxie/ui/MoxieAnswerActivity",
                bundle
            )
    }

    /**
     * 划线题
     */
    fun pushPickPointActivity(
        context: Context,
        examPaperId: String,
        type: Int,
        topics:ArrayList<TopicBean>?,
        questionId: String,
        issueId: String,
        writeId: String?=null,
        from: String
    ) {
        // The pick-point, small-essay and offline-correct routes write the same seven keys. They
        // differ only in writeId: here it is nullable with a null default, in the small-essay
        // route it defaults to "", and in the offline route it is required and non-null.
        val bundle = Bundle()
        bundle.putString("from", from)
        bundle.putString("examPaperId", examPaperId)
        bundle.putInt("type", type)
        bundle.putParcelableArrayList("topics", topics)
        bundle.putString("questionId", questionId)
        bundle.putString("issueId", issueId)
        bundle.putString("writeId", writeId)
        RouterUtil.getInstance()
            .pushActivity(
                context,
                "/moxie/ui/PickPointActivity",
                bundle
            )
    }

    /**
     * 小作文
     */
    fun pushSmallEssayWriteActivity(
        context: Context,
        examPaperId: String,
        type: Int,
        topics:ArrayList<TopicBean>?,
        questionId: String,
        issueId: String,
        writeId: String="",
        from: String
    ) {
        // writeId defaults to "" here, so this screen never receives a null writeId from this
        // method.
        val bundle = Bundle()
        bundle.putString("examPaperId", examPaperId)
        bundle.putInt("type", type)
        bundle.putParcelableArrayList("topics", topics)
        bundle.putString("questionId", questionId)
        bundle.putString("issueId", issueId)
        bundle.putString("writeId", writeId)
        bundle.putString("from", from)
        RouterUtil.getInstance()
            .pushActivity(
                context,
                "/moxie/ui/SmallEssayWriteActivity",
                bundle
            )
    }

    /**
     * 离线机经批改
     */
    fun pushOfflineCorrectActivity(
        context: Context,
        examPaperId: String,
        type: Int,
        topics:ArrayList<TopicBean>?,
        questionId: String,
        issueId: String,
        writeId: String,
        from: String
    ) {
        // Every parameter is required, so callers must supply writeId and the other ids; only
        // topics may still be null.
        val bundle = Bundle()
        bundle.putString("from", from)
        bundle.putString("examPaperId", examPaperId)
        bundle.putInt("type", type)
        bundle.putParcelableArrayList("topics", topics)
        bundle.putString("questionId", questionId)
        bundle.putString("issueId", issueId)
        bundle.putString("writeId", writeId)
        RouterUtil.getInstance()
            .pushActivity(
                context,
                "/moxie/ui/OfflineCorrectActivity",
                bundle
            )
    }

    /**
     * 小作文
     */
    fun pushSmallEssayWriteZoomActivity(context: Context, answer: String) {
        // The whole answer text travels as one string extra under "answer".
        val bundle = Bundle()
        bundle.putString("answer", answer)
        RouterUtil.getInstance()
            .pushActivity(
                context,
                "/moxie/ui/SmallEssayWriteZoomActivity",
                bundle
            )
    }

    /**
     * 小作文
     */
    fun pushMoxieSmallEssayTopicActivity(context: Context, issueId: String) {
        val bundle = Bundle()
        bundle.putString("issueId", issueId)
        RouterUtil.getInstance()
            .pushActivity(
                context,
                "/moxie/ui/MoxieSmallEssayTopicActivity",
                bundle
            )
    }

    /**
     * 语法报告
     */
    fun pushCorrectionReportActivity(context: Context, history: MoxieHistoryBean) {
        // history is non-null here, unlike pushCorrectDetailActivity, where the same key may carry
        // null.
        val bundle = Bundle()
        bundle.putParcelable("history", history)
        RouterUtil.getInstance()
            .pushActivity(
                context,
                "/moxie/ui/CorrectionReportActivity",
                bundle
            )
    }

    /**
     * 作文批改结果
     */
    fun pushCorrectResultActivity(context: Context, from: String, status: Int=0, questionTitle: String?=null, examTitle: String="",answerId:String="",isShowContent: Boolean=false,isShowBottomButton:Boolean=true) {
        // Writes the from value to the debug log under the tag "TAG" before the bundle is built.
        Log.d("TAG", "router.from=${from}")
        val bundle = Bundle()
        bundle.putString("from", from)
        // status defaults to 0 and isShowBottomButton defaults to true, while isShowContent
        // defaults to false.
        bundle.putInt("status", status)
        bundle.putString("questionTitle", questionTitle)
        bundle.putString("examTitle", examTitle)
        bundle.putString("answerId",answerId)
        bundle.putBoolean("isShowContent", isShowContent)
        bundle.putBoolean("isShowBottomButton", isShowBottomButton)
        RouterUtil.getInstance()
            .pushActivity(
                context,
                "/moxie/ui/CorrectResultActivity",
                bundle
            )
    }

    /**
     * 批改详情
     */
    fun pushCorrectDetailActivity(
        context: Context,
        history: MoxieHistoryBean?,
        title: String?,
        answer: String?,
        answerComments: ArrayList<AnswerCommentBean>?,
        hasBackgroundStrs: ArrayList<String>?
    ) {
        // Every data parameter is nullable, and each null is stored as a null entry.
        // hasBackgroundStrs is a plain string list, so it goes through putStringArrayList instead
        // of the parcelable variant.
        val bundle = Bundle()
        bundle.putParcelable("history", history)
        bundle.putString("answer", answer)
        bundle.putString("title", title)
        bundle.putParcelableArrayList("answerComments", answerComments)
        bundle.putStringArrayList("hasBackgroundStrs", hasBackgroundStrs)
        RouterUtil.getInstance()
            .pushActivity(
                context,
                "/moxie/ui/CorrectDetailActivity",
                bundle
            )
    }

    /**
     * 跳转到上岸app的学员训练页，未安装时引导下载
     */
    fun pushShananShenlun(context: Context) {
        // The installed check comes first; only when it passes is an explicit intent built for the
        // other app.
        if (DeviceUtils.isInstallShangAn(context)) {
            try {
                val intent = Intent()
                // The intent names the target by package and class, so no intent resolution takes
                // place. If that app lacks this activity or does not export it, startActivity
                // throws, and the catch below handles it.
                intent.setClassName("com.solnovik.exampletest", "com.solnovik.exampletest.ui.studenttraining.StudentTrainingActivity")
                val bundle = Bundle()
                bundle.putBoolean("fromShenlun", true)
                // The token from SpCache and the fromShenlun flag are the only extras the other
                // app receives from this method.
                bundle.putString("accessToken", SpCache.getToken())
                intent.putExtras(bundle)
                context.startActivity(intent)
            } catch (e: Exception) {
                // Any exception in the try block, including a failure while reading the token,
                // ends here with a toast instead of a crash.
                SuperToast.getInstance().showToast(context, "请安装最新版本的上岸app")
            }

        } else {
            // When the app is not installed, nothing is launched and control passes to
            // DeviceUtils.skipDownloadShanan.
            DeviceUtils.skipDownloadShanan(context)
        }

    }

    /**
     * 上岸批改页面
     */
    fun pushShanAnCorrectPage(context: Context,answerId: String,correctCountType: Int){
        // This follows the same install-check, launch-or-download pattern as pushShananShenlun,
        // but it targets a different activity and adds correctCountType and answerId.
        if (DeviceUtils.isInstallShangAn(context)) {
            try {
                val intent = Intent()
                intent.setClassName("com.solnovik.exampletest", "com.solnovik.exampletest.ui.correct.DtCorrectRecodeActivity")
                val bundle = Bundle()
                bundle.putBoolean("fromShenlun", true)
                // correctCountType is passed through unchanged as an int. The value 0 is sent
                // as-is, not treated as missing.
                bundle.putInt("correctCountType", correctCountType)
                bundle.putString("answerId", answerId)
                bundle.putString("accessToken", SpCache.getToken())
                intent.putExtras(bundle)
                context.startActivity(intent)
            } catch (e: Exception) {
                // An activity-not-found failure and any other failure in the block get the same
                // toast.
                SuperToast.getInstance().showToast(context, "请安装最新版本的上岸app")
            }
        } else {
            // The download path is the same as in pushShananShenlun, so both entry points behave
            // the same when the app is absent.
            DeviceUtils.skipDownloadShanan(context)
        }
    }

    /**
     * 选择模板
     */
    fun pushSelectTitleTemplate(
        context: Context,
        examPaperId: String, type: Int,
        from: String, issueId: String,
        topic: TopicBean?,
        examTitle: String,
        writeId: String,
        isAllWrite:Boolean=false
    ) {
        // Unlike the template and write routes, this one requires a non-null examTitle and writeId
        // with no defaults; only topic may be null, and isAllWrite defaults to false.
        val bundle = Bundle()
        bundle.putString("examPaperId", examPaperId)
        bundle.putInt("type", type)
        bundle.putString("from", from)
        bundle.putString("issueId", issueId)
        bundle.putParcelable("topic", topic)
        bundle.putString("examTitle", examTitle)
        bundle.putString("writeId", writeId)
        bundle.putBoolean("isAllWrite", isAllWrite)
        RouterUtil.getInstance()
            .pushActivity(context, "/moxie/ui/SelectTitleTemplateActivity", bundle)
    }
}
