/*
 * String keys naming refresh messages; senders and receivers match them by value.
 */
package com.solnovik.lib_util.rxbus

object RxMessageAction {
    // 刷新主页我的范文
    const val RefreshMyEssayIndex = "refresh_my_essayIndex"

    // 刷新优秀范文我的点赞
    const val RefreshEssayDetail = "refresh_essayDetail"
}
