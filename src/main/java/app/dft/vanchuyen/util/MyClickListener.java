/*
 * Wraps a Callback as a click listener that forwards a click only when at least 2000 ms have
 * passed since the last forwarded click.
 */
package app.dft.vanchuyen.util;

import android.os.SystemClock;
import android.view.View;

public class MyClickListener implements View.OnClickListener {

    private Callback callback;
    /**
     * This starts at 0, so the first click passes unless the device booted less than 2 seconds
     * ago.
     */
    private long lastClickTime = 0;

    public MyClickListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // mis-clicking prevention, using threshold of 2 seconds
        if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
            return;
        }

        // Only forwarded clicks move this time: accepted at t, ignored at t+1.5 s, accepted again
        // at t+2.1 s.
        lastClickTime = SystemClock.elapsedRealtime();
        callback.onClick(v);
    }

    public interface Callback {
        void onClick(View view);
    }
}
