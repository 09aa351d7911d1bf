/*
 * Pairs the JSON tab value, stored as prefix, with content, stored as comment, and supports
 * parcelling; as a plain class it compares by identity.
 */
package com.solnovik.module_moxie.bean

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

class AnswerCommentBean(@Json(name = "tab") var prefix:String, @Json(name = "content") var comment:String): Parcelable {
    /**
     * Reads prefix, then comment, matching writeToParcel; both reads use !!, so a null string in
     * the parcel throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prefix)
        parcel.writeString(comment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AnswerCommentBean> {
        override fun createFromParcel(parcel: Parcel): AnswerCommentBean {
            return AnswerCommentBean(parcel)
        }

        override fun newArray(size: Int): Array<AnswerCommentBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "AnswerCommentBean(prefix='$prefix', comment='$comment')"
    }
}
