// Stand-in for ExoPlayer's LeastRecentlyUsedCacheEvictor (ExoPlayer is served in no version here):
// a small replacement written from this app's calls; it takes the cache's size limit.
package com.google.android.exoplayer2.upstream.cache;

public final class LeastRecentlyUsedCacheEvictor {

    final long maxBytes;

    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
        this.maxBytes = maxBytes;
    }
}
