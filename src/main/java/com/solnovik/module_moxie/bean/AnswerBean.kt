/*
 * Holds one answer that Moshi reads from the JSON names given in @Json, and that can be passed
 * between Android components as a Parcelable.
 */
package com.solnovik.module_moxie.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class AnswerBean (
    //内容
    @Json(name = "content") var content: String?,@Json(name = "answeredContent") var answeredContent: String?,
    @Json(name = "logicTreeDiagram") var logicTreeDiagram: String?,
    //names
    @Json(name = "name") var name: String,@Json(name = "title") var title: String?,@Json(name = "video") var video: String?,
    @Json(name = "note") var note: String?
): Parcelable {
    /**
     * Reads the seven strings in the order writeToParcel writes them; name uses !!, so a null in
     * that slot throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The write order must match the parcel constructor, so a new field has to go at the same
     * position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(answeredContent)
        parcel.writeString(logicTreeDiagram)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(video)
        parcel.writeString(note)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * answeredContent is left out of this text.
     */
    override fun toString(): String {
        return "AnswerBean(content=$content, logicTreeDiagram=$logicTreeDiagram, name='$name', title=$title, video=$video, note=$note)"
    }

    /**
     * The companion must be named CREATOR for Android to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AnswerBean> {
        override fun createFromParcel(parcel: Parcel): AnswerBean {
            return AnswerBean(parcel)
        }

        override fun newArray(size: Int): Array<AnswerBean?> {
            return arrayOfNulls(size)
        }
    }
}
