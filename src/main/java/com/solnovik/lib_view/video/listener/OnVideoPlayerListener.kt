/*
 * Callbacks a video player uses to report progress, thumbnail, start, end, playing and back
 * events.
 */
package com.solnovik.lib_view.video.listener

import android.widget.ImageView

interface OnVideoPlayerListener {
    fun saveProgress(currentProgress: Long, totalProgress: Long)
    fun setThumbImage(iv: ImageView?)
    fun playStart()
    fun onPlayEnd(currWindowIndex: Int)
    fun onPlaying(duration: Long)
    fun onBack()
}
