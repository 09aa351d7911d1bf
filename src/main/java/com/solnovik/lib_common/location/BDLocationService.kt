/*
 * Wraps one Baidu LocationClient, created at construction with a cached default option set: high
 * accuracy, bd09ll coordinates, address and POI data, GPS on. Callers register listeners, may
 * replace the option, then call start. Changing the option stops a running client, so the new
 * settings apply only on the next start. start and stop share a lock, so the isStarted check and
 * the call that follows it run together.
 */
package com.solnovik.lib_common.location

import android.content.Context
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.location.LocationClientOption.LocationMode

class BDLocationService(locationContext: Context) {
    /**
     * Guards init, start and stop so one thread's isStarted check and start or stop call are not
     * interleaved with another thread's.
     */
    private val mObjLock = Any()
    private lateinit var mClient: LocationClient
    /**
     * mDiyOption holds the caller's custom option, while mOption caches the default built once by
     * getDefaultLocationClientOption.
     */
    private var mDiyOption: LocationClientOption? = null
    private var mOption: LocationClientOption? = null

    /**
     * 注册定位监听。
     */
    fun registerListener(listener: BDAbstractLocationListener?) {
        checkClient()
        mClient.registerLocationListener(listener)
    }

    /**
     * 取消定位监听。
     */
    fun unregisterListener(listener: BDAbstractLocationListener?) {
        checkClient()
        if (listener != null) {
            mClient.unRegisterLocationListener(listener)
        }
    }

    /**
     * 获取自定义定位参数，为空时新建一个。
     */
    fun getLocationOption(): LocationClientOption {
        // The blank option created on first use is not applied to the client until it is passed to
        // setLocationOption.
        if (mDiyOption == null) {
            mDiyOption = LocationClientOption()
        }
        return mDiyOption!!
    }

    /**
     * 设置定位参数，定位参数会在调用 [.start] 后生效。
     */
    fun setLocationOption(option: LocationClientOption) {
        // Stopping first means the new option takes effect only after an explicit start.
        if (mClient.isStarted) {
            mClient.stop()
        }
        mDiyOption = option
        mClient.locOption = option
    }

    /**
     * 使用默认定位参数，定位参数会在调用 [.start] 后生效。
     */
    fun resetLocationOption() {
        if (mClient.isStarted) {
            mClient.stop()
        }
        // mDiyOption is not cleared, so getLocationOption still returns the last custom option
        // after a reset.
        mClient.locOption = getDefaultLocationClientOption()
    }

    private fun getDefaultLocationClientOption(): LocationClientOption {
        // Built only once and then reused, so every reset re-applies the same instance.
        if (mOption == null) {
            mOption = LocationClientOption()

            // 设置定位模式
            // LocationMode.Hight_Accuracy：高精度；
            // LocationMode. Battery_Saving：低功耗；
            // LocationMode. Device_Sensors：仅使用设备；
            mOption!!.locationMode = LocationMode.Hight_Accuracy

            // 设置返回经纬度坐标类型，默认gcj02
            // gcj02：国测局坐标；
            // bd09ll：百度经纬度坐标；
            // bd09：百度墨卡托坐标；
            mOption!!.setCoorType("bd09ll")

            // 设置发起定位请求的间隔，int类型，单位ms
            mOption!!.setScanSpan(0)

            // 设置定位结果包含地址信息：【省份，城市，区县】
            // true：设置定位结果包含地址信息；
            // false：不设置定位结果包含地址信息；
            mOption!!.setIsNeedAddress(true)

            // 设置是否需要位置描述
            mOption!!.setIsNeedLocationDescribe(true)

            // 设置是否需要返回位置语义化结果，可以在BDLocation.getLocationDescribe里得到
            mOption!!.setIsNeedLocationDescribe(true)

            // 设置是否返回位置POI信息
            // true：返回；
            // false：不返回；
            mOption!!.setIsNeedLocationPoiList(true)

            // 设置是否忽略缓存异常
            mOption!!.SetIgnoreCacheException(false)

            // 设置是否使用gps
            // true：打开gps；
            // false：关闭gps；
            mOption!!.openGps = true

            // 设置是否返回海拔高度信息
            mOption!!.setIsNeedAltitude(false)

            // 设置是否当卫星定位有效时按照1S/1Hz的频率输出GPS结果。
            // true:当卫星定位有效时，按照1S1HZ的频率进行输出GPS结果。
            // false: 当卫星定位有效时，按照用户设置的需求频率进行输出GPS结果。
            mOption!!.setLocationNotify(false)

            // 设置是否需要返回设备方向信息。
            // true: 需要返回方向信息；
            // false: 不需要返回方向信息
            mOption!!.setNeedDeviceDirect(false)

            // 设置是否忽略杀死定位进程
            mOption!!.setIgnoreKillProcess(true)
        }
        return mOption!!
    }

    /**
     * 检测 LocationClient 属性的合法性。
     */
    private fun checkClient() {
        // mClient is assigned in the init block, so it is already set when any method runs.
        if (mClient == null) {
            throw IllegalStateException("请先初始化 LocationClient ！")
        }
    }

    /**
     * Calling start while already started does nothing, and the lock stops two callers from both
     * seeing isStarted as false.
     */
    fun start() {
        // 加锁，防止重复启动
        synchronized(mObjLock) {
            if (!mClient.isStarted) {
                mClient.start()
            }
        }
    }

    /**
     * Stopping a client that is not started is a no-op.
     */
    fun stop() {
        synchronized(mObjLock) {
            if (mClient.isStarted) {
                mClient.stop()
            }
        }
    }

    /**
     * Reads the client state directly, outside mObjLock.
     */
    val isStart: Boolean
        get() = mClient.isStarted

    /**
     * Runs after the field initializers above, so mObjLock and mOption already exist when the
     * client receives its default option.
     */
    init {
        synchronized(mObjLock) {
            mClient = LocationClient(locationContext)
            mClient.locOption = getDefaultLocationClientOption()
        }
    }
}
