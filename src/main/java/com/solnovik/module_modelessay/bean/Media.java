/*
 * Holds one media entry as an id, several text fields, two nullable counts and boolean flags, with
 * a setter for every field. Only the id, stream URL and video type can be read back through
 * getters; the rest are written but have no accessor here.
 */
package com.solnovik.module_modelessay.bean;

/**
 * A playable item for ActivityVideoPlayer, read with Gson from the "media" extra (JSON keys as the
 * field names).
 */
public class Media {
    /**
     * Starts at 0 when never set.
     */
    private long id;
    private String title;
    private String category;
    private String stream_url;
    private String download_url;
    private String cover_photo;
    private String media_type;
    private String video_type;
    /**
     * Boxed, so duration and comments_count may be null when not set, unlike the primitive id and
     * flags, which default to 0 and false.
     */
    private Long duration;
    private Long comments_count;
    private boolean can_download;
    private boolean can_preview;
    private boolean is_free;
    private boolean http;
    private boolean userLiked;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Returns null until setStream_url is called.
     */
    public String getStream_url() {
        return stream_url;
    }

    public void setStream_url(String stream_url) {
        this.stream_url = stream_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public void setCover_photo(String cover_photo) {
        this.cover_photo = cover_photo;
    }

    public void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    public String getVideo_type() {
        return video_type;
    }

    public void setVideo_type(String video_type) {
        this.video_type = video_type;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setComments_count(Long comments_count) {
        this.comments_count = comments_count;
    }

    public void setCan_download(boolean can_download) {
        this.can_download = can_download;
    }

    public void setCan_preview(boolean can_preview) {
        this.can_preview = can_preview;
    }

    public void setIs_free(boolean is_free) {
        this.is_free = is_free;
    }

    public void setHttp(boolean http) {
        this.http = http;
    }

    public void setUserLiked(boolean userLiked) {
        this.userLiked = userLiked;
    }
}
