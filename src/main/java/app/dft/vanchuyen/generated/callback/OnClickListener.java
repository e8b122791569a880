/*
 * Adapts a View click into a call on Listener that carries the fixed sourceId, so one Listener can
 * tell which view fired.
 */
package app.dft.vanchuyen.generated.callback;

import androidx.annotation.Nullable;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener; final int mSourceId;
    public OnClickListener(@Nullable Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // Passes the stored id along with the clicked view.
        this.mListener._internalCallbackOnClick(this.mSourceId, callbackArg_0);
    }

    public  interface Listener {

        public abstract void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
