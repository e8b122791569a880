/*
 * Shows a web view whose content comes from the "key_pay_url" intent extra. initComponents reads
 * the extra, attaches a small observable view model to the binding, configures the web view, and
 * then pushes the extra into the view model so the binding is notified. The toolbar's back button
 * closes the screen.
 */
package app.dft.vanchuyen.screens.common;

import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import app.dft.vanchuyen.BR;
import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseActivity;
import app.dft.vanchuyen.databinding.ActivityLoadWebviewBinding;

public class LoadWebViewActivity extends BaseActivity {

    private ActivityLoadWebviewBinding mBinding;
    private LoadWebviewViewModel loadWebviewViewModel;
    private String url;

    /**
     * Despite the parameter name, initComponents passes the intent extra here unchanged, and it
     * becomes the view model's content property.
     */
    private void loadWebView(String html) {
        loadWebviewViewModel.setWebViewContent(html);
    }

    @Override
    protected void initComponents() {
        // Null when the extra is absent; it is passed on without a check.
        url = getIntent().getStringExtra("key_pay_url");
        loadWebviewViewModel = new LoadWebviewViewModel();
        mBinding = (ActivityLoadWebviewBinding) getBinding();
        mBinding.setViewmodel(loadWebviewViewModel);
        mBinding.toolbar.findViewById(R.id.toolbarBack).setOnClickListener(view -> {
            finish();
        });
        WebSettings mWebSettings = mBinding.webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setDefaultTextEncodingName("utf-8");
        mBinding.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        // A plain WebViewClient keeps link navigation inside this web view instead of handing it
        // to another app.
        mBinding.webView.setWebViewClient(new WebViewClient());
        // Runs last, so the settings and the client are already in place when the content property
        // changes.
        loadWebView(url);
    }

    @Override
    protected int getMainLayout() {
        return R.layout.activity_load_webview;
    }

    public class LoadWebviewViewModel extends BaseObservable {
        private String webViewContent;

        @Bindable
        public String getWebViewContent() {
            return webViewContent;
        }

        /**
         * Notifying with BR.webViewContent makes a binding that observes getWebViewContent read it
         * again; without this, later changes would not reach the view.
         */
        public void setWebViewContent(String webViewContent) {
            this.webViewContent = webViewContent;
            notifyPropertyChanged(BR.webViewContent);
        }

    }

    @Override
    public boolean hasDataBinding() {
        return true;
    }

}
