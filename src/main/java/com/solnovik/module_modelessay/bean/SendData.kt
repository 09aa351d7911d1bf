/*
 * Parcelable bundle of one item's ids, user list, title, collect flag, screen positions and
 * counts, passed between Android components; the write order and the read order must match field
 * by field.
 */
package com.solnovik.module_modelessay.bean

import android.os.Parcel
import android.os.Parcelable

data class SendData(
    val Id: String?,
    val commentId: String?,
    val userList: EssayUserList,
    var agreeCount: Int = 0,
    var examTitle: String?,
    var isCollect: String?,
    var fragmentPosition: Int = 0,
    var itemPosition: Int = 0,
    var userCommentLikesTotal: Int = 0,
    var collectionTotal: Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, v: Int) {
        with(dest) {
            writeString(Id)
            writeString(commentId)
            // The nested EssayUserList writes itself inline at this point, so createFromParcel
            // must read it at the same point through EssayUserList.createFromParcel.
            userList.writeToParcel(this,0)
            writeInt(agreeCount)
            writeString(examTitle)
            writeString(isCollect)
            writeInt(fragmentPosition)
            writeInt(itemPosition)
            writeInt(userCommentLikesTotal)
            writeInt(collectionTotal)

        }
    }

    companion object CREATOR : Parcelable.Creator<SendData> {
        override fun createFromParcel(parcel: Parcel): SendData {
            // Nullable strings round-trip as null, and the constructor arguments follow the
            // writeToParcel order exactly.
            return SendData(parcel.readString(), parcel.readString(),
                EssayUserList.createFromParcel(parcel),parcel.readInt(),parcel.readString(),
                parcel.readString(),parcel.readInt(),parcel.readInt(),parcel.readInt(),parcel.readInt())
        }

        override fun newArray(size: Int): Array<SendData?> {
            return arrayOfNulls(size)
        }
    }
}
