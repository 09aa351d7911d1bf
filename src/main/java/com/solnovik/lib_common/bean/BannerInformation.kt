/*
 * A Moshi-mapped content record that is also Parcelable, so it can travel in a Bundle or Intent.
 * writeToParcel and createFromParcel must use the same field order.
 */
package com.solnovik.lib_common.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class BannerInformation(
    @Json(name = "contingencyId")
    var contingencyId: String?,
    //创建时间
    @Json(name = "createTime")
    var createTime: Long = 0,
    @Json(name = "id")
    var id: Int = 0,
    //名称
    @Json(name = "name")
    var name: String?,
    //类型
    @Json(name = "type")
    var type: Int = 0,
    @Json(name = "url")
    var url: String?,
    //创建者id
    @Json(name = "userId")
    var userId: String?
) : Parcelable {

    /**
     * The write order is contingencyId, createTime, id, name, type, url, userId. createFromParcel
     * reads the fields back by position in this same order, so adding or moving a field means
     * changing both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contingencyId)
        parcel.writeLong(createTime)
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeString(url)
        parcel.writeString(userId)
    }

    /**
     * Returning 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion object CREATOR makes Kotlin emit the static CREATOR field that Android
     * looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<BannerInformation> {
        override fun createFromParcel(parcel: Parcel): BannerInformation {
            // The readString values go straight into the nullable String properties, so a null
            // written by writeToParcel reads back as null.
            return BannerInformation(
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Android uses this to size arrays of the type. The slots start as null.
         */
        override fun newArray(size: Int): Array<BannerInformation?> {
            return arrayOfNulls(size)
        }
    }


}
