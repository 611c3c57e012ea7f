/*
 * Shows the FAQ page in a WebView under a configured toolbar. onCreate binds the layout and
 * toolbar config through data binding, then fills in that same config object, then points the
 * WebView at the FAQ address from resources with a custom client attached. The loading overlay and
 * error views are looked up only after the load has started.
 */
package com.pelvitec.eleven.selfcheckout.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.newrelic.agent.android.NewRelic;
import com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig;

import app.shared.main.checkout.R;
import app.shared.main.checkout.databinding.FaqScreenBinding;

public class FaqActivity extends BaseActivity
{
    LinearLayout loadingOverlay;
    LinearLayout errorView;
    private WebView webView;
    /**
     * Created with the activity itself when the field is initialized, before onCreate, so the
     * client already exists when onCreate attaches it.
     */
    private WebViewClient webViewClient = new FaqWebViewClient(this);

    private void initBinding(){
        FaqScreenBinding binding = DataBindingUtil.setContentView(this, R.layout.faq_screen);
        binding.setActivity(this);
        binding.setToolbarConfig(getToolbarConfig());
        setSupportActionBar(binding.toolbar);
    }

    private void configureToolbar()
    {
        MSPToolbarConfig toolbarConfig = getToolbarConfig();
        toolbarConfig.title.set(R.string.toolbar_faq_label);
        toolbarConfig.backEnabled.set(true);
        toolbarConfig.titleColor.set(getResources().getColor(R.color.toolbar_text_color));
        toolbarConfig.whiteToolbarSupport.set(true);
        toolbarConfig.dividerEnabled.set(true);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        NewRelic.setInteractionName(FaqActivity.class.getSimpleName());
        initBinding();

        configureToolbar();


        webView = findViewById(R.id.faq_webview);
        webView.setWebViewClient(webViewClient);

        // Scripts on the loaded page can run and may open windows without a user gesture.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        webView.loadUrl(getString(R.string.faq_url));

        loadingOverlay = findViewById(R.id.faq_loading_overlay);
        errorView = findViewById(R.id.faq_loading_error);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Respond to the action bar's Up/Home button
        if (id == android.R.id.home) {
            // Treats the toolbar back arrow as a normal back press; the item is still passed to
            // the superclass, and its result is returned.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
