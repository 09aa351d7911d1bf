// Stand-in for ExoPlayer's ExoPlaybackException (ExoPlayer is served in no version here): a small
// replacement written from this app's calls. The stand-in player only fails while loading a
// source, so only source errors exist.
package com.google.android.exoplayer2;

import java.io.IOException;

public final class ExoPlaybackException extends Exception {

    /** The error came from the media source (bad or unreachable url). */
    public static final int TYPE_SOURCE = 0;

    /** The kind of error, {@link #TYPE_SOURCE}. */
    public final int type;

    private ExoPlaybackException(int type, Throwable cause) {
        super(cause);
        this.type = type;
    }

    public static ExoPlaybackException createForSource(IOException cause) {
        return new ExoPlaybackException(TYPE_SOURCE, cause);
    }

    /** The source error; only valid for {@link #TYPE_SOURCE}. */
    public IOException getSourceException() {
        if (type != TYPE_SOURCE) {
            throw new IllegalStateException();
        }
        return (IOException) getCause();
    }
}
