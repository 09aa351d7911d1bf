package com.solnovik

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter

/** The screen class the app's route table gives for path, to check started intents against. */
fun screenOf(path: String): String {
    val postcard = ARouter.getInstance().build(path)
    LogisticsCenter.completion(postcard)
    return postcard.destination.name
}
