/*
 * Money input field that keeps a whole-number price in step with its text: a MyPriceTextWatcher,
 * attached while the field has focus, reformats typing and calls back here, where the text is
 * parsed into price.
 */
package app.dft.vanchuyen.customviews;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.dft.vanchuyen.util.StringUtils;

public class MoneyEdittext extends AppCompatEditText implements MyPriceTextWatcher.Callback {

    private MyPriceTextWatcher priceTextWatcher = new MyPriceTextWatcher(this, this);

    private long price = 0;

    public MoneyEdittext(Context context) {
        super(context);
    }

    public MoneyEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoneyEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            addTextChangedListener(priceTextWatcher);
        } else {
            removeTextChangedListener(priceTextWatcher);
        }
    }

    @Override
    public void onAfterTextChange(String text) {
        // Dots are removed before parsing, so 1.200 is read as 1200.
        price = StringUtils.myParseLong(text.replace(".", ""));
    }

    public void setPrice(double price) {
        // The cast drops the fraction: 1500.9 becomes 1500.
        this.price = (long) price;
        // The watcher is attached just around setText so the new text is formatted and parsed back
        // into price, then removed because otherwise it only listens while the field has focus.
        addTextChangedListener(priceTextWatcher);
        setText("" + this.price);
        removeTextChangedListener(priceTextWatcher);
    }

    public String getPrice() {
        return "" + price;
    }

    public long getPriceValue() {
        return price;
    }
}
