/*
 * Process-wide singleton that relays LocalMessage objects to registered callbacks. send posts one
 * task to a main-thread Handler, so delivery is asynchronous even when called on the main thread,
 * and the callback list is read when that task runs, not when send is called.
 */
package com.google.android.exoplayer2.ui.helper.localmessage;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 应用内消息分发：注册的监听在主线程依次收到 send 的消息。
 */
public class LocalMessageManager {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile LocalMessageManager sInstance;

    /**
     * Copy-on-write lets a callback add or remove listeners during dispatch; the running loop
     * keeps iterating its snapshot.
     */
    private final CopyOnWriteArrayList<LocalMessageCallback> mListeners = new CopyOnWriteArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private LocalMessageManager() {
    }

    public static LocalMessageManager getInstance() {
        if (sInstance == null) {
            synchronized (LocalMessageManager.class) {
                if (sInstance == null) {
                    sInstance = new LocalMessageManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 同一个监听只注册一次。
     */
    public void addListener(LocalMessageCallback listener) {
        if (listener != null) {
            mListeners.addIfAbsent(listener);
        }
    }

    public void removeListener(LocalMessageCallback listener) {
        mListeners.remove(listener);
    }

    /**
     * 在主线程把消息交给当前注册的每个监听。
     */
    public void send(LocalMessage message) {
        mHandler.post(() -> {
            for (LocalMessageCallback listener : mListeners) {
                listener.handleMessage(message);
            }
        });
    }
}
