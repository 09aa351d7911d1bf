/*
 * Holds one writing-practice history record decoded by Moshi from the JSON keys named in each
 * annotation, and turns its status, method and time into display text. getDate and getStatusStr
 * only read fields and never change them. The record is Parcelable: writeToParcel and
 * CREATOR.createFromParcel move the fourteen fields positionally, so the two must stay in the same
 * order with the same types.
 */
package com.solnovik.module_moxie.bean

import android.os.Parcel
import android.os.Parcelable
import com.solnovik.lib_common.constants.Constants
import com.solnovik.lib_common.util.TimeUtil
import com.squareup.moshi.Json

/**
 * 模拟写作历史记录
 */
class MoxieHistoryBean(
        /**
         * 历史记录id
         */
        @Json(name = "id")
        var id: String?,
        /**
         * 标题
         */
        @Json(name = "questionContent")
        var title: String?,
        /**
         * 题目id
         */
        @Json(name = "questionId")
        var questionId: String?,
        /**
         * 是否被阅读过
         */
        @Json(name = "isScan")
        var isRead: Int = 1,
        /**
         * 写作来源
         */
        @Json(name = "examName")
        var from: String?,
        /**
         * 考试id
         */
        @Json(name = "examId")
        var examId: String?,
        /**
         * 作文id
         */
        @Json(name = "essayId")
        var essayId: String?,
        /**
         * 问题id
         */
        @Json(name = "issueId")
        var issueId: String?,
        /**
         * 作文更新时间
         */
        @Json(name = "updateTime")
        var time: Long = 0,
        /**
         * 写作状态（0、1：练习中 1：待批改 2：已批改）
         */
        @Json(name = "status")
        var status: Int = 0,
        /**
         * 写作分数（状态为2的时候展示）
         */
        @Json(name = "score")
        var score: Int = 0,
        /**
         * 写作方式（MOXIE_METHOD），对应 Json 中的 code
         */
        @Json(name = "code")
        var type: Int = 0,
        /**
         * 任务类型（写作方式为小作文的时候使用）
         */
        @Json(name = "answerType")
        var answerType: String?,
        /**
         * 作文标题
         */
        @Json(name = "essayTitle")
        var essayTitle: String?
) : Parcelable {

    /**
     * Statuses 0 and 1 take the practice-time label and every other status takes the grading-time
     * label, followed by the time formatted as yyyy.MM.dd, so status 2 yields the grading label
     * plus a date such as 2020.05.01.
     */
    fun getDate(): String = String.format(
            "%s：%s", if (status == 0 || status == 1) "练习时间" else "批改时间", TimeUtil.longToTimeStr(time, "yyyy.MM.dd")
    )

    fun getStatusStr(): String {
        return if (type == Constants.MOXIE_METHOD_SMALL_EASSY) {
            // For the small-essay method, an answerType of "0" returns the explanation label
            // whatever the status is; a null or other answerType falls through to the status
            // check.
            if ("0" == answerType) "查看精解" else {
                when (status) {
                    0 -> "未完成"
                    1 -> "已完成"
                    else -> ""
                }
            }
        } else {
            // For every other method, status 0 or any value other than 1 and 2 gives the
            // incomplete-draft label.
            when (status) {
                1 -> "待批改"
                // The result is HTML markup that the caller must render as HTML; a score of 85
                // becomes an enlarged red 85 followed by a grey points suffix.
                2 -> String.format(
                        "<big><big><big><font color=\"#FF3B30\">%s</font></big></big></big><font color=\"#999999\">分</font>",
                        score
                )
                else -> "未提交完整稿"
            }
        }
    }

    /**
     * Returns 0 because no fields carry file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * This write order is the parcel layout read back in createFromParcel, so any added or moved
     * field must change in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(questionId)
        parcel.writeInt(isRead)
        parcel.writeString(from)
        parcel.writeString(examId)
        parcel.writeString(essayId)
        parcel.writeString(issueId)
        parcel.writeLong(time)
        parcel.writeInt(status)
        parcel.writeInt(score)
        parcel.writeInt(type)
        parcel.writeString(answerType)
        parcel.writeString(essayTitle)
    }

    companion object CREATOR : Parcelable.Creator<MoxieHistoryBean> {
        override fun createFromParcel(parcel: Parcel): MoxieHistoryBean {
            // Arguments bind positionally to the constructor parameters; time uses readLong and
            // the Int fields use readInt, matching the writes.
            return MoxieHistoryBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<MoxieHistoryBean?> {
            return arrayOfNulls(size)
        }
    }
}
