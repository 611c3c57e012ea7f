package com.pelvitec.eleven.selfcheckout.view.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig;

import lib.mobile.core.common.analytics.ScreenTracker;
import lib.mobile.core.res.ColorResources;
import lib.mobile.core.res.IdResources;
import lib.mobile.core.res.LayoutResources;
import com.pelvitec.eleven.selfcheckout.StringResources;
import lib.mobile.core.res.databinding.FaqScreenBinding;

/**
 * Displays the FAQ page in a WebView, with a data-bound layout whose toolbar is set up from the
 * shared toolbar config. A FaqWebViewClient created with this activity receives the page
 * callbacks, and the loading overlay and error view are looked up last in onCreate.
 */
public class FaqActivity extends BaseActivity {

    private WebViewClient webViewClient;
    private WebView webView;
    /**
     * Package-private and null until the last lines of onCreate.
     */
    LinearLayout loadingOverlay, errorView;

    public FaqActivity() {
        // Built in the constructor, before onCreate, and holds this activity.
        webViewClient = new FaqWebViewClient(this);
    }

    private void setupDataBinding() {
        // Inflates the layout, sets it as content and returns the binding in one step.
        FaqScreenBinding binding = DataBindingUtil.setContentView(this, LayoutResources.faq_screen);
        binding.setActivity(this);
        // The same config object is then filled in by configureToolbar through its set calls.
        binding.setToolbarConfig(getToolbarConfig());
        // The bound toolbar becomes the action bar, which makes the home button reach
        // onOptionsItemSelected.
        setSupportActionBar(binding.toolbar);
    }

    private void configureToolbar() {
        MSPToolbarConfig toolbarConfig = getToolbarConfig();
        toolbarConfig.title.set(StringResources.toolbar_faq_label);
        toolbarConfig.backEnabled.set(true);
        toolbarConfig.titleColor.set(getResources().getColor(ColorResources.toolbar_text_color));
        toolbarConfig.whiteToolbarSupport.set(true);
        toolbarConfig.dividerEnabled.set(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScreenTracker.trackScreen(FaqActivity.class.getSimpleName());

        setupDataBinding();
        // Runs after binding so the toolbar view already exists.
        configureToolbar();
        webView = (WebView) findViewById(IdResources.faq_webview);
        webView.setWebViewClient(webViewClient);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is enabled and scripts may open windows without a user gesture.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The address comes from a string resource.
        webView.loadUrl(getString(StringResources.faq_url));
        loadingOverlay = (LinearLayout) findViewById(IdResources.faq_loading_overlay);
        errorView = (LinearLayout) findViewById(IdResources.faq_loading_error);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Runs back navigation, then still passes the item to the superclass and returns its
            // result.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
