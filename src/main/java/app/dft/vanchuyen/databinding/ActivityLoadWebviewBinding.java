/*
 * Declares the views and view model holder for the activity_load_webview layout and offers
 * factories that inflate or bind that layout. Subclasses implement setViewmodel and the update
 * logic.
 */
package app.dft.vanchuyen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.R;
import app.dft.vanchuyen.screens.common.LoadWebViewActivity;

public abstract class ActivityLoadWebviewBinding extends ViewDataBinding {
    @NonNull
    public final View toolbar;
    @NonNull
    public final WebView webView;
    /**
     * Held for getViewmodel and assigned by a subclass's setViewmodel; it is null until then.
     */
    @Bindable
    protected LoadWebViewActivity.LoadWebviewViewModel mViewmodel;
    protected ActivityLoadWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View toolbar
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }
    public abstract void setViewmodel(@Nullable LoadWebViewActivity.LoadWebviewViewModel viewmodel);
    @Nullable
    public LoadWebViewActivity.LoadWebviewViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ActivityLoadWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoadWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_load_webview. When attachToRoot is false, root only supplies layout
        // parameters.
        return ViewDataBinding.<ActivityLoadWebviewBinding>inflateInternal(inflater, R.layout.activity_load_webview, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoadWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoadWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ActivityLoadWebviewBinding>inflateInternal(inflater, R.layout.activity_load_webview, null, false, component);
    }
    public static ActivityLoadWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoadWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of activity_load_webview, since bind looks up the
        // binding by that layout id.
        return (ActivityLoadWebviewBinding)bind(component, view, R.layout.activity_load_webview);
    }
}
