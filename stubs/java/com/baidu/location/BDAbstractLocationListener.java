// Stand-in for the Baidu location SDK's BDAbstractLocationListener (the SDK is served by no
// registry here): a small replacement written from this app's calls.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    /** Called on the main thread with each location the client reports. */
    public abstract void onReceiveLocation(BDLocation location);
}
