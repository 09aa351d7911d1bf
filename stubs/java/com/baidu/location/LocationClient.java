// Stand-in for the Baidu location SDK's LocationClient (the SDK is served by no registry here): a
// small replacement written from this app's calls. It reads the "device" location from the system
// property "stub.location":
//   "lat,lng,province,city,district,address[,streetNumber[,town[,adCode]]]"
//   (default "39.915119,116.403963,北京市,北京市,东城区,东长安街"),
// or a bare SDK error code such as "167" to make every request fail with that code. A value that
// can't be read fails with 62. On start() it reports the location to its registered listeners on
// the main thread: once, or every scan span while started when the span is 1000 ms or more.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationClient {

    /** System property holding the location the stand-in reports. */
    public static final String LOCATION_PROPERTY = "stub.location";
    static final String DEFAULT_LOCATION = "39.915119,116.403963,北京市,北京市,东城区,东长安街";

    private static final int TYPE_GPS_LOCATION = 61;
    private static final int TYPE_CRITERIA_EXCEPTION = 62;
    private static final int TYPE_NETWORK_LOCATION = 161;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable reportAction = this::report;
    private LocationClientOption option = new LocationClientOption();
    private volatile boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(reportAction);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(reportAction);
    }

    private void report() {
        if (!started) {
            return;
        }
        BDLocation location = locate(System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION), option);
        for (BDAbstractLocationListener listener : listeners) {
            listener.onReceiveLocation(location);
        }
        int span = option.getScanSpan();
        // Like the SDK, the client stays started after a single fix until stop().
        if (started && span >= 1000) {
            handler.postDelayed(reportAction, span);
        }
    }

    static BDLocation locate(String setting, LocationClientOption option) {
        String[] parts = setting == null ? new String[0] : setting.trim().split("\\s*,\\s*", -1);
        if (parts.length == 1) {
            try {
                return failure(Integer.parseInt(parts[0]));
            } catch (NumberFormatException e) {
                return failure(TYPE_CRITERIA_EXCEPTION);
            }
        }
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(parts[0]);
            longitude = Double.parseDouble(parts[1]);
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            return failure(TYPE_CRITERIA_EXCEPTION);
        }
        if (Math.abs(latitude) > 90 || Math.abs(longitude) > 180) {
            return failure(TYPE_CRITERIA_EXCEPTION);
        }
        int type;
        if (option.getLocationMode() == LocationClientOption.LocationMode.Device_Sensors) {
            // Only the satellites may be used: without GPS nothing can be located.
            if (!option.openGps) {
                return failure(TYPE_CRITERIA_EXCEPTION);
            }
            type = TYPE_GPS_LOCATION;
        } else {
            type = TYPE_NETWORK_LOCATION;
        }
        if (!option.isNeedAddress()) {
            return new BDLocation(type, latitude, longitude, null, null, null, null, null, null, null);
        }
        return new BDLocation(type, latitude, longitude, part(parts, 2, ""), part(parts, 3, ""),
                part(parts, 4, ""), part(parts, 5, ""), part(parts, 6, ""), part(parts, 7, null),
                part(parts, 8, null));
    }

    private static BDLocation failure(int code) {
        return new BDLocation(code, Double.MIN_VALUE, Double.MIN_VALUE, null, null, null, null, null, null, null);
    }

    private static String part(String[] parts, int index, String missing) {
        return index < parts.length && !parts[index].isEmpty() ? parts[index] : missing;
    }
}
