/*
 * Carries six integer counters and flags for one list position between Android components through
 * a Parcel, so writeToParcel and createFromParcel must keep the same field order.
 */
package com.solnovik.module_modelessay.bean

import android.os.Parcel
import android.os.Parcelable

data class RefreshData(
    val position: Int = 0,
    val scanTotal: Int = 0,
    val commentAnswerTotal: Int = 0,
    var likesTotal: Int = 0,
    var isPraise: Int = 0,
    var isCommentAnswer: Int = 0,

): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the six ints in constructor order, position first and isCommentAnswer last.
     */
    override fun writeToParcel(dest: Parcel, v: Int) {
        with(dest) {
            writeInt(position)
            writeInt(scanTotal)
            writeInt(commentAnswerTotal)
            writeInt(likesTotal)
            writeInt(isPraise)
            writeInt(isCommentAnswer)
        }
    }


    companion object CREATOR : Parcelable.Creator<RefreshData> {
        /**
         * Reads the ints back by position alone, so adding or reordering a field means changing
         * both methods together.
         */
        override fun createFromParcel(parcel: Parcel): RefreshData {
            return RefreshData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            parcel.readInt())
        }

        override fun newArray(size: Int): Array<RefreshData?> {
            return arrayOfNulls(size)
        }
    }
}
