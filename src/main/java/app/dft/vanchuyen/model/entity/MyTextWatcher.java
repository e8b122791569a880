/*
 * Turns the three TextWatcher hooks into a single callback. Only afterTextChanged does any work,
 * and the two earlier hooks are left empty.
 */
package app.dft.vanchuyen.model.entity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Reports the whole text after every change through the callback. Without a callback nothing
 * happens.
 */
public class MyTextWatcher implements TextWatcher {
    /**
     * The callback is null when the no-argument constructor is used. setCallback can replace it at
     * any time.
     */
    private Callback callback;

    public MyTextWatcher() {
    }

    public MyTextWatcher(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (callback != null) {
            // toString copies the Editable's current content into an immutable String. The
            // callback therefore gets a snapshot rather than the live buffer.
            callback.onTextChanged(s.toString());
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onTextChanged(String text);
    }
}
