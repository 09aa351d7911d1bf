// Stand-in for ExoPlayer's SimpleCache (ExoPlayer is served in no version here): a small
// replacement written from this app's calls. The stand-in player downloads nothing, so the cache
// only creates its folder, as the real one does when it starts.
package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

public final class SimpleCache {

    public SimpleCache(File cacheDir, LeastRecentlyUsedCacheEvictor evictor) {
        if (!cacheDir.isDirectory() && !cacheDir.mkdirs()) {
            throw new IllegalStateException("Failed to create cache directory: " + cacheDir);
        }
    }
}
