/*
 * Holds one shared SimpleCache in the app cache's "media" folder, evicting least recently used
 * entries once the size limit is reached.
 */
package com.google.android.exoplayer2.ui.helper;

import android.content.Context;

import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

public class VideoCache {

    private static SimpleCache sDownloadCache;

    // maxCacheSize is given in megabytes
    public static SimpleCache getInstance(Context context, int maxCacheSize) {
        // Created only on the first call, so later maxCacheSize values are ignored; for example,
        // 100 gives 104857600 bytes, and values up to 2047 fit in an int.
        if (sDownloadCache == null)
            sDownloadCache = new SimpleCache(new File(context.getCacheDir(), "media"),
                    new LeastRecentlyUsedCacheEvictor(maxCacheSize * 1024 * 1024));
        return sDownloadCache;
    }
}
