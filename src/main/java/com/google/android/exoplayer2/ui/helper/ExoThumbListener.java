/*
 * Gives the caller the thumbnail ImageView once it is ready, so it can load the image itself.
 */
package com.google.android.exoplayer2.ui.helper;

import android.widget.ImageView;

public interface ExoThumbListener {
    /**
     * 当Thumb缩略图ImageView初始化结束后，返回给你thumb控件，然后自己加载图片
     */
    void onThumbImageViewReady(ImageView thumbImageView);
}
