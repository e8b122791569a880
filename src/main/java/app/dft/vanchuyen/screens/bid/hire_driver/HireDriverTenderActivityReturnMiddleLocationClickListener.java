/*
 * On every click, forwards the two text views, the position and the image view captured at
 * construction to HireDriverTenderActivity's
 * _lambda$initReturnMiddleLocationDialog$55$HireDriverTenderActivity, followed by the clicked
 * view.
 */
package app.dft.vanchuyen.screens.bid.hire_driver;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class HireDriverTenderActivityReturnMiddleLocationClickListener implements View.OnClickListener {
    public final HireDriverTenderActivity activity;
    public final TextView firstTextView;
    public final TextView secondTextView;
    /**
     * Opaque index that reaches the activity method unchanged.
     */
    public final int position;
    public final ImageView imageView;

    public HireDriverTenderActivityReturnMiddleLocationClickListener(HireDriverTenderActivity activity, TextView firstTextView, TextView secondTextView, int position, ImageView imageView) {
        this.activity = activity;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.position = position;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        // All handling lives in the activity. Because the captured values are final, repeated
        // clicks on this instance always send the same row data.
        this.activity._lambda$initReturnMiddleLocationDialog$55$HireDriverTenderActivity(this.firstTextView, this.secondTextView, this.position, this.imageView, view);
    }
}
