// Stand-in for ExoPlayer's C (ExoPlayer is served in no version here): a small replacement written
// from this app's calls, holding only the constants the app and the stand-in use.
package com.google.android.exoplayer2;

public final class C {

    /** A time or duration that is not known (yet). */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    /** An index that is not set. */
    public static final int INDEX_UNSET = -1;

    private C() {
    }
}
