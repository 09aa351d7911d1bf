package com.solnovik.module_modelessay.interfaces;

import com.solnovik.module_modelessay.bean.Media;

/**
 * Interface used for handling media options button click.
 */

public interface MediaOptionsListener {
    void addToPlaylist(Media media);
    void bookmark(Media media);
    /**
     * Only a query. ActivityVideoPlayer always answers false, even after bookmark.
     */
    boolean isBookmarked(Media media);
    boolean isDownloads();
    boolean isPlaylistActivity();
}
