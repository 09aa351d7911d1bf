// Stand-in for ExoPlayer's MediaItem (ExoPlayer is served in no version here): a small replacement
// written from this app's calls; an item is just the uri it was built from.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class MediaItem {

    /** Creates an item for the given uri string (parsed with {@link Uri#parse}). */
    public static MediaItem fromUri(String uri) {
        return new MediaItem(new PlaybackProperties(Uri.parse(uri)));
    }

    /** Where the item is played from. */
    public final PlaybackProperties playbackProperties;

    private MediaItem(PlaybackProperties playbackProperties) {
        this.playbackProperties = playbackProperties;
    }

    public static final class PlaybackProperties {
        public final Uri uri;

        private PlaybackProperties(Uri uri) {
            this.uri = uri;
        }
    }
}
