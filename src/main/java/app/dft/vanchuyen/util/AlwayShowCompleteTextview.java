/*
 * An auto-complete text field that treats any text length, including empty text, as enough to
 * filter, so its suggestions never wait for a typed threshold.
 */
package app.dft.vanchuyen.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class AlwayShowCompleteTextview extends AppCompatAutoCompleteTextView {

    public AlwayShowCompleteTextview(Context context) {
        super(context);
    }

    public AlwayShowCompleteTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlwayShowCompleteTextview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returning true overrides the check that setThreshold would otherwise control.
     */
    @Override
    public boolean enoughToFilter() {
        return true;
    }
}
