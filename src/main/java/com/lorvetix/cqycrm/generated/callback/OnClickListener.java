/*
 * Adapts View.OnClickListener to Listener. Each instance pairs one listener with an integer source
 * id and forwards every click with that id and the clicked view, so one Listener can serve several
 * views and tell them apart.
 */
package com.lorvetix.cqycrm.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callerView) {
        mListener._internalCallbackOnClick(mSourceId, callerView);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callerView);
    }
}
