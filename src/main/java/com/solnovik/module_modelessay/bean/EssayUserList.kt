/*
 * Carries one user's comment on an essay, with its optional answer and its likes, decoded from
 * JSON by Moshi and passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel must touch the same fields in the same order, since a Parcel holds no field
 * names. The nested answer travels behind a 1/0 presence marker and the likes list behind a size
 * prefix.
 */
package com.solnovik.module_modelessay.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * userCommentAnswer, userCommentLikes and userCommentLikesTotal have no default, so every caller
 * must pass them; the three var counters and flags can be updated in place.
 */
data class EssayUserList(
    @Json(name = "avatar")
    val avatar: String? = "",
    @Json(name = "collectionTotal")
    var collectionTotal: Int = 0,
    @Json(name = "content")
    val content: String? = "",
    @Json(name = "contingencyId")
    val contingencyId: String? = "",
    @Json(name = "createTime")
    val createTime: Long = 0L,
    @Json(name = "id")
    val id: String? = "",
    @Json(name = "mobile")
    val mobile: String? = "",
    @Json(name = "nickname")
    val nickname: String? = "",
    @Json(name = "userCommentAnswer")
    val userCommentAnswer: UserCommentAnswer?,
    @Json(name = "userCommentLikes")
    val userCommentLikes: List<UserCommentLike>,
    @Json(name = "userCommentLikesTotal")
    var userCommentLikesTotal: Int,
    @Json(name = "userId")
    val userId: String? = "",
    @Json(name = "isCommentLike")
    val isCommentLike: String? = "",
    @Json(name = "isCollection")
    var isCollection: String? = "",
    @Json(name = "examName")
    val examName: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeInt(collectionTotal)
        parcel.writeString(content)
        parcel.writeString(contingencyId)
        parcel.writeLong(createTime)
        parcel.writeString(id)
        parcel.writeString(mobile)
        parcel.writeString(nickname)
        // The marker lets createFromParcel tell a null answer from a present one before reading
        // any of the answer's own fields.
        if (userCommentAnswer != null) {
            parcel.writeInt(1);
            userCommentAnswer?.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0); //写0时表示为空对象
        }
        // With two likes this writes 2 and then both records, so the reader knows how many to
        // read.
        parcel.writeInt(userCommentLikes.size)
        userCommentLikes.forEach { it.writeToParcel(parcel, 0) }
        parcel.writeInt(userCommentLikesTotal)
        parcel.writeString(userId)
        parcel.writeString(isCommentLike)
        parcel.writeString(isCollection)
        parcel.writeString(examName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field Android
     * looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<EssayUserList> {
        override fun createFromParcel(parcel: Parcel): EssayUserList {
            val avatar = parcel.readString()
            val collectionTotal = parcel.readInt()
            val content = parcel.readString()
            val contingencyId = parcel.readString()
            val createTime = parcel.readLong()
            val id = parcel.readString()
            val mobile = parcel.readString()
            val nickname = parcel.readString()
            // a leading 0 marks a missing answer
            val userCommentAnswer = if (parcel.readInt() != 0)
                // Nested objects are rebuilt through parcelizeCreator, which fetches each class's
                // CREATOR by reflection.
                parcelizeCreator<UserCommentAnswer>().createFromParcel(parcel) else null
            // Each pass reads one like record and counts size down until it reaches zero.
            var size = parcel.readInt()
            val userCommentLikes = ArrayList<UserCommentLike>(size)
            while (size != 0) {
                userCommentLikes.add(parcelizeCreator<UserCommentLike>().createFromParcel(parcel))
                size--
            }
            val userCommentLikesTotal = parcel.readInt()
            val userId = parcel.readString()
            val isCommentLike = parcel.readString()
            val isCollection = parcel.readString()
            val examName = parcel.readString()
            // Arguments follow constructor order, so this call must change along with the property
            // list and the parcel order.
            return EssayUserList(
                avatar,
                collectionTotal,
                content,
                contingencyId,
                createTime,
                id,
                mobile,
                nickname,
                userCommentAnswer,
                userCommentLikes,
                userCommentLikesTotal,
                userId,
                isCommentLike,
                isCollection,
                examName
            )
        }

        /**
         * Gives an array of the requested length filled with nulls, as Parcel needs when reading
         * typed arrays.
         */
        override fun newArray(size: Int): Array<EssayUserList?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * The CREATOR that @Parcelize generates for T. Kotlin source cannot name it, so it is read from the
 * class at run time.
 */
@Suppress("UNCHECKED_CAST")
private inline fun <reified T : Parcelable> parcelizeCreator(): Parcelable.Creator<T> =
    T::class.java.getField("CREATOR").get(null) as Parcelable.Creator<T>
