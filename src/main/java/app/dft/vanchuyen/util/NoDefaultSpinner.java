package app.dft.vanchuyen.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * A Spinner that starts with nothing selected: it shows its prompt until the user picks an item,
 * and no item is reported as selected before that.
 */
public class NoDefaultSpinner extends AppCompatSpinner {

    public NoDefaultSpinner(Context context) {
        super(context);
    }

    public NoDefaultSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoDefaultSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        if (adapter == null) {
            super.setAdapter(null);
            return;
        }
        super.setAdapter(newProxy(adapter));
        // setAdapter selects the first item; move the selection back to "none" so the prompt shows
        // and no selection is reported until the user picks one.
        try {
            Method setNext = AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", int.class);
            setNext.setAccessible(true);
            setNext.invoke(this, -1);
            Method setSelected = AdapterView.class.getDeclaredMethod("setSelectedPositionInt", int.class);
            setSelected.setAccessible(true);
            setSelected.invoke(this, -1);
        } catch (Exception e) {
            StringUtils.showLog("NoDefaultSpinner: could not clear the default selection", e);
        }
    }

    private SpinnerAdapter newProxy(SpinnerAdapter adapter) {
        return (SpinnerAdapter) Proxy.newProxyInstance(
                SpinnerAdapter.class.getClassLoader(),
                new Class[]{SpinnerAdapter.class},
                new SpinnerAdapterProxy(adapter));
    }

    /**
     * Passes every call to the real adapter, except getView for the "nothing selected" position,
     * which gets the prompt.
     */
    private class SpinnerAdapterProxy implements InvocationHandler {
        private final SpinnerAdapter adapter;

        SpinnerAdapterProxy(SpinnerAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if ("getView".equals(method.getName()) && (Integer) args[0] < 0) {
                return getPromptView((ViewGroup) args[2]);
            }
            if ("equals".equals(method.getName()) && args != null && args.length == 1) {
                return proxy == args[0];
            }
            if ("hashCode".equals(method.getName()) && (args == null || args.length == 0)) {
                return System.identityHashCode(proxy);
            }
            try {
                return method.invoke(adapter, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        }

        private View getPromptView(ViewGroup parent) {
            TextView view = (TextView) LayoutInflater.from(getContext())
                    .inflate(android.R.layout.simple_spinner_item, parent, false);
            view.setText(getPrompt());
            return view;
        }
    }
}
