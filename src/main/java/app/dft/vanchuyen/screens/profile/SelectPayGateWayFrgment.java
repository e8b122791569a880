/*
 * Shows a payment page in a WebView, taking its URL from the Bundle key "key_pay_url". The URL is
 * written to the view model's bindable webViewContent, which notifies data binding listeners of
 * the bound layout. Back presses walk the WebView history before leaving, and clear the cache on
 * exit. When a finished page's URL contains a fixed gateway fragment, a toast is shown and the
 * screen closes.
 */
package app.dft.vanchuyen.screens.profile;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.dft.vanchuyen.BR;
import app.dft.vanchuyen.R;
import app.dft.vanchuyen.base.BaseFragment;
import app.dft.vanchuyen.databinding.FragmentSelectPayGateWayBinding;

public class SelectPayGateWayFrgment extends BaseFragment {

    private FragmentSelectPayGateWayBinding mBinding;
    private SelectPayViewModel selectPayViewModel;
    private String payUrl;


    @Override
    public void setArguments(Bundle bundle) {
        // payUrl is captured here so initComponents can load it later; a null bundle leaves the
        // previous value, and a missing key gives an empty string.
        super.setArguments(bundle);
        if (bundle != null) {
            payUrl = bundle.getString("key_pay_url", "");
        }
    }

    @Override
    protected void reloadWhenOpened(Bundle bundle) {
        // A null bundle keeps the previous payUrl, which is still reloaded; loadWebView needs
        // initComponents to have created the view model first.
        if (bundle != null)
            payUrl = bundle.getString("key_pay_url", "");
        loadWebView(payUrl);
    }

    private void loadWebView(String payUrl) {
        selectPayViewModel.setWebViewContent(payUrl);
    }

    @Override
    public String toolBarTittle() {
        return getString(R.string.charge);
    }

    @Override
    public boolean processBackPressed() {
        // Back is always consumed here: page history is unwound first, and the cache is cleared
        // and the screen closed only when no history is left.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            mBinding.webView.clearCache(true);
            goBack(null);
        }
        return true;
    }

    @Override
    protected void initComponents(ViewDataBinding binding) {
        selectPayViewModel = new SelectPayViewModel();
        mBinding = (FragmentSelectPayGateWayBinding) binding;
        mBinding.setViewmodel(selectPayViewModel);

        WebSettings webSettings = mBinding.webView.getSettings();
        // JavaScript and DOM storage are enabled for pages that depend on them; wide viewport plus
        // overview mode fit the page to the screen width, and pinch zoom stays on while on-screen
        // zoom buttons are hidden.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        mBinding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Lowercasing makes the match case-insensitive, so any finished URL containing the
                // fragment ends the flow.
                if(url.toLowerCase().contains("paygate.example")){
                    Toast.makeText(getActivity(),getString(R.string.select_pay_gate_4),Toast.LENGTH_SHORT).show();
                    goBack(null);
                }
            }
        });

        // Runs after the settings and client are set, so the first load already uses them.
        loadWebView(payUrl);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_select_pay_gate_way;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }


    public class SelectPayViewModel extends BaseObservable {
        private String webViewContent;

        @Bindable
        public String getWebViewContent() {
            return webViewContent;
        }

        public void setWebViewContent(String webViewContent) {
            this.webViewContent = webViewContent;
            // Notifying BR.webViewContent makes bound views pick up the new URL.
            notifyPropertyChanged(BR.webViewContent);
        }

    }
}
