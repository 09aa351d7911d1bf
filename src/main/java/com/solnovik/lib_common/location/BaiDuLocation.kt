/*
 * Copies the fields of a Baidu BDLocation into a Serializable snapshot. Province, city, area,
 * street and street number fall back to empty strings when the SDK gives null. Code, town and full
 * address stay nullable. The getters join address parts in a fixed order with no separator.
 */
package com.solnovik.lib_common.location

import com.baidu.location.BDLocation
import java.io.Serializable

class BaiDuLocation(bdLocation: BDLocation) : Serializable {
    /*** 序列号 */
    companion object { private const val serialVersionUID = -5957684487179430429L }

    /*** 纬度 */
    var mLatitude = 0.0

    /*** 经度 */
    var mLongitude = 0.0

    /*** 省 */
    var mProvice = ""

    /*** 市 */
    var mCity = ""

    /*** 区/县 */
    var mArea = ""

    /*** 详细的街道 */
    var mStreet = ""

    /*** 门牌号 */
    var mStreetNumber = ""

    /*** 行政规划代码 */
    var mCode: String? = null

    /*** 乡镇 */
    var mTown: String? = null

    /*** 详细地址 */
    var mAddr: String? = null
    /**
     * Missing parts were stored as empty strings, so they add nothing; for example, province
     * "Zhejiang", city "Hangzhou" and area "" give "ZhejiangHangzhou".
     */
    fun getProvinceCityArea(): String {
        val sb = StringBuilder()
        if (mProvice != null) {
            sb.append(mProvice)
        }
        if (mCity != null) {
            sb.append(mCity)
        }
        if (mArea != null) {
            sb.append(mArea)
        }

        return sb.toString()
    }
    /**
     * A null town is skipped, while street and number contribute empty strings when absent.
     */
    fun getTownStreetStreetNum(): String{
        val sb = StringBuilder()
        if (mTown != null) {
            sb.append(mTown)
        }
        if (mStreet != null) {
            sb.append(mStreet)
        }
        if (mStreetNumber != null) {
            sb.append(mStreetNumber)
        }
        return sb.toString()

    }

    /**
     * Joins province, city, area, town, street and number in that order; mAddr is not part of the
     * result.
     */
    fun getAddress(): String {
        val sb = StringBuilder()
        if (mProvice != null) {
            sb.append(mProvice)
        }
        if (mCity != null) {
            sb.append(mCity)
        }
        if (mArea != null) {
            sb.append(mArea)
        }
        if (mTown != null) {
            sb.append(mTown)
        }
        if (mStreet != null) {
            sb.append(mStreet)
        }
        if (mStreetNumber != null) {
            sb.append(mStreetNumber)
        }

        return sb.toString()
    }

    /**
     * 判断百度经纬度是否可用
     */
    val isLatlngEnable: Boolean
        get() = if (mLatitude != Double.MIN_VALUE && mLongitude != Double.MIN_VALUE) true else false

    override fun toString(): String {
        return "BaiDuLocation(serialVersionUID=$serialVersionUID, mLatitude=$mLatitude, mLongitude=$mLongitude, " +
                "mProvice=$mProvice, mCity=$mCity, mStreet=$mStreet, mStreetNumber=$mStreetNumber, " +
                "mArea=$mArea, mCode=$mCode, mAddr=$mAddr, mTown=$mTown)"
    }

    init {
        bdLocation.toString()
        mLatitude = bdLocation.latitude
        mLongitude = bdLocation.longitude
        // The ?: fallbacks keep the non-null String fields valid when the SDK returns no address
        // data.
        mCity = bdLocation.city ?: ""
        mProvice = bdLocation.province ?: ""
        mArea = bdLocation.district ?: ""
        mStreet = bdLocation.street ?: ""
        mStreetNumber = bdLocation.streetNumber ?: ""
        mCode = bdLocation.adCode
        // address may itself be null, in which case mTown stays null.
        mTown = bdLocation.address?.town
        mAddr = bdLocation.addrStr

    }
}
