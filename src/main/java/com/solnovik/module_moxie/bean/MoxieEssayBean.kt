/*
 * Carries an essay's content and name, read by Moshi and passed between Android components as a
 * Parcelable.
 */
package com.solnovik.module_moxie.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class MoxieEssayBean(
    @Json(name = "content") var content: String,
    @Json(name = "name") var name: String
) : Parcelable {

    override fun toString(): String {
        return "MoxieEssayBean(content='$content', name='$name')"
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes content and then name, the order createFromParcel reads them back in.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(name)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MoxieEssayBean> = object : Parcelable.Creator<MoxieEssayBean> {
            override fun createFromParcel(parcel: Parcel): MoxieEssayBean {
                // The non-null assertions throw NullPointerException if either string reads back
                // as null.
                return MoxieEssayBean(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<MoxieEssayBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
