/*
 * Sorts each Baidu location callback by its locType. Codes 62, 63, 67, 167 and anything from 501
 * up go to onFailure with a fixed message. Other results pass a coordinate check before reaching
 * onSuccess wrapped in a BaiDuLocation.
 */
package com.solnovik.lib_common.location

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation

abstract class BaiDuLocationListener : BDAbstractLocationListener() {
    override fun onReceiveLocation(location: BDLocation?) {
        // location is force-unwrapped, so a null callback throws NullPointerException here.
        val errCode = location!!.locType
        if (errCode == 62 || errCode == 63 || errCode == 67) {
            onFailure(errCode, "无法定位。")
            return
        } else if (errCode == 167) {
            onFailure(errCode, "服务器定位失败，请检查权限。")
            return
        }
        // Every code of 501 or above gets the key message; for example, 505 reports an invalid APP
        // KEY.
        if (errCode >= 501) {
            onFailure(errCode, "非法或无效的APP KEY。")
            return
        }
        // Every code not handled above reaches this check; onSuccess is called only when both
        // coordinates differ from Double.MIN_VALUE.
        if (location.latitude == Double.MIN_VALUE || location.longitude == Double.MIN_VALUE) {
            onFailure(errCode, "定位失败。")
        } else {
            onSuccess(BaiDuLocation(location))
        }
    }

    /**
     * 定位结果返回。
     */
    abstract fun onSuccess(bdLocation: BaiDuLocation)

    /**
     * 定位失败时的回调。
     */
    abstract fun onFailure(code: Int, msg: String)
}
