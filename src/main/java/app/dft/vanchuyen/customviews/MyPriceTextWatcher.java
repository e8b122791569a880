/*
 * TextWatcher that rewrites typed money text as a formatted number and reports each change to a
 * Callback; MoneyEdittext passes itself as both the watched field and the callback.
 */
package app.dft.vanchuyen.customviews;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import app.dft.vanchuyen.util.ViewUtils;

public class MyPriceTextWatcher implements TextWatcher {
    /**
     * Last text this watcher wrote into the field.
     */
    private String currentSuggest = "";
    private AppCompatEditText editText;
    private Callback callback;

    public MyPriceTextWatcher(AppCompatEditText editText, Callback callback) {
        this.editText = editText;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!s.equals(currentSuggest)) {
            // Detaching before setText keeps the rewrite from calling onTextChanged again in a
            // loop; the watcher is reattached afterwards.
            editText.removeTextChangedListener(this);
            // Strips đ, commas and dots so only the digits are formatted; e.g. đ1,200 becomes
            // 1200.
            String filterLong = s.toString().replaceAll("[đ,.]", "");
            String format = ViewUtils.convertNumberToString(filterLong);
            currentSuggest = format;
            editText.setText(currentSuggest);
            editText.setSelection(editText.getText().toString().trim().length());
            editText.addTextChangedListener(this);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (callback != null) {
            callback.onAfterTextChange(s.toString());
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onAfterTextChange(String text);
    }
}
