package com.solnovik.module_modelessay.generated.callback;

/**
 * A callback that a Listener registers with a View to be notified of click events.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    // --- fields
    final Listener mListener;
    /**
     * The id is passed back on every click so one Listener can tell which view fired.
     */
    final int mSourceId;

    // --- construction
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    // --- OnClickListener methods
    @Override
    public void onClick(android.view.View view) {
        // Forwards each click with its source id. A null listener throws here on the first click.
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    // --- Internal Listener interface
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View view);
    }
}
