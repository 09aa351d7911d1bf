// Stand-in for the Baidu location SDK's LocationClientOption (the SDK is served by no registry
// here): a small replacement written from this app's calls. The stand-in client uses the
// location mode, the GPS switch, the scan span and the address switch.
package com.baidu.location;

public final class LocationClientOption {

    public enum LocationMode {
        /** 高精度：网络和卫星 */
        Hight_Accuracy,
        /** 低功耗：只用网络 */
        Battery_Saving,
        /** 只用设备（卫星） */
        Device_Sensors
    }

    /** 是否打开卫星定位 */
    public boolean openGps;

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private int scanSpan;
    private boolean isNeedAddress;

    public LocationMode getLocationMode() {
        return locationMode;
    }

    public void setLocationMode(LocationMode mode) {
        locationMode = mode;
    }

    /** Below 1000 ms the client locates once per start; from 1000 ms on it repeats at this span. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    int getScanSpan() {
        return scanSpan;
    }

    /** Without it the location carries no address parts. */
    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    boolean isNeedAddress() {
        return isNeedAddress;
    }

    // The settings below change nothing in the stand-in: the location comes from a setting, in
    // one coordinate type, with no description, POI list, altitude or direction.

    public void setCoorType(String coorType) {
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
    }

    public void setIsNeedLocationPoiList(boolean isNeedLocationPoiList) {
    }

    public void SetIgnoreCacheException(boolean ignoreCacheException) {
    }

    public void setIsNeedAltitude(boolean isNeedAltitude) {
    }

    public void setLocationNotify(boolean locationNotify) {
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
    }
}
