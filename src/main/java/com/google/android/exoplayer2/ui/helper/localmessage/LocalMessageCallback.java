/*
 * Interface whose handleMessage LocalMessageManager calls on the main looper for each sent
 * message.
 */
package com.google.android.exoplayer2.ui.helper.localmessage;

/**
 * 接收 LocalMessageManager 分发的消息，在主线程回调。
 */
public interface LocalMessageCallback {
    void handleMessage(LocalMessage message);
}
