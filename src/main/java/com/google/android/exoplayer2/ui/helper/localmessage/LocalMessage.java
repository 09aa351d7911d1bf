/*
 * Immutable message holding an int type and an optional payload; LocalMessageManager.send hands
 * the same instance to each registered callback.
 */
package com.google.android.exoplayer2.ui.helper.localmessage;

/**
 * 应用内消息：一个消息类型加可选的数据，由 LocalMessageManager 分发。
 */
public class LocalMessage {

    private final int what;
    private final Object data;

    public LocalMessage(int what, Object data) {
        this.what = what;
        this.data = data;
    }

    public int getWhat() {
        return what;
    }

    public Object getData() {
        return data;
    }
}
