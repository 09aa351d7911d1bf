package com.solnovik.module_modelessay.interfaces;

import android.view.View;

import com.solnovik.module_modelessay.bean.Media;

/**
 * Interface used for implementing click handler on Media objects.
 */

public interface MediaClickListener {
    /**
     * ActivityVideoPlayer's implementation ignores feed_id and plays the item.
     */
    void OnItemClick(Media item, String feed_id);
    void OnOptionClick(Media item, View view);
}
