/*
 * Shows the configured feedback page in a WebView that onCreate builds in code, not in the layout.
 * onCreate binds the layout and toolbar itself, then reads the URL from the stored configuration.
 * Without a URL it shows the error overlay at once. With one, it hides the overlay, adds the
 * WebView and starts the load. From then on the WebViewClient callbacks drive the loading flag,
 * and a main-frame error swaps the page for the overlay.
 */
package com.ralsator.android.controllers.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.ralsator.android.R;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.databinding.FeedbackActivityLayoutBinding;
import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.models.domain.ToolbarConfig;
import com.ralsator.android.utils.Logger;

import javax.inject.Inject;

/**
 * The feedback form: the page at the app configuration's feedback URL, under the generic toolbar.
 * The loading state shows while the page loads; with no URL configured, or when the page fails to
 * load, the error overlay shows instead.
 */
public class FeedbackActivity extends DynamicOverlayActivity {

    /**
     * Set by the inject call in onCreate, so nothing may read it before that call.
     */
    @Inject
    AppConfigFacade appConfigFacade;

    FeedbackActivityLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.logScreen("FeedbackActivity");
        ApplicationComponent2.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.feedback_activity_layout);
        // Pointing genericBinding at the included toolbar layout makes BaseActivity's
        // getToolbarViewHeight measure this toolbar instead of returning 0.
        genericBinding = binding.genericLayout;
        binding.setVm(this);
        ToolbarConfig config = getToolbarConfig();
        config.title.set(R.string.feedback);
        config.backEnabled.set(true);
        config.backgroundColor.set(getResources().getColor(R.color.toolbar_bg_color));
        config.titleColor.set(getResources().getColor(R.color.toolbar_text_color));
        config.dividerEnabled.set(true);
        // setupToolbar is never called here, so the config must be set on this binding by hand.
        binding.setToolbarConfig(config);
        setSupportActionBar(binding.genericLayout.genericactivityToolbar);

        // get() may give null when no configuration is stored. A null config, a null URL and an
        // empty URL all take the error path through TextUtils.isEmpty.
        AppConfigDBModel appConfig = appConfigFacade.getAppConfig().get();
        String url = appConfig != null ? appConfig.feedbackUrl.get() : null;
        if (TextUtils.isEmpty(url)) {
            showLoadError();
            return;
        }
        // The overlay's starting visibility comes from the layout, so it is hidden explicitly
        // before the page is shown.
        binding.feedbackLoadErrorOverlay.setVisibility(View.GONE);
        binding.feedbackLoadErrorTitle.setVisibility(View.GONE);
        binding.feedbackLoadErrorMessage.setVisibility(View.GONE);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                setLoading(true);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                setLoading(false);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Only a failure of the page itself shows the error; a failed image or script
                // leaves the page in place.
                if (request.isForMainFrame()) {
                    // Hiding the WebView stops a partly loaded page from showing alongside the
                    // overlay.
                    view.setVisibility(View.GONE);
                    showLoadError();
                }
            }
        });
        binding.feedbackActivity.addView(webView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Setting the flag before loadUrl shows the loading state before onPageStarted first
        // fires.
        setLoading(true);
        webView.loadUrl(url);
    }

    /**
     * Clears the loading flag and sets both texts each time, so calling it again, once from
     * onCreate and once from an error, gives the same screen.
     */
    private void showLoadError() {
        setLoading(false);
        binding.feedbackLoadErrorTitle.setText(R.string.something_went_wrong);
        binding.feedbackLoadErrorMessage.setText(R.string.feedback_load_error_message);
        binding.feedbackLoadErrorOverlay.setVisibility(View.VISIBLE);
        binding.feedbackLoadErrorTitle.setVisibility(View.VISIBLE);
        binding.feedbackLoadErrorMessage.setVisibility(View.VISIBLE);
    }
}
