/*
 * Drives FaqActivity's loadingOverlay and errorView from WebView page events. A page start clears
 * any earlier error and shows the overlay, and a finish hides the overlay. A main-frame error
 * swaps the overlay for the error view.
 */
package com.pelvitec.eleven.selfcheckout.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the FAQ screen's loading overlay while a page loads, and its error view when the page
 * fails.
 */
class FaqWebViewClient extends WebViewClient {
    private final FaqActivity activity;

    FaqWebViewClient(FaqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.errorView.setVisibility(View.GONE);
        activity.loadingOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // errorView is left alone here, so after a failed load it stays visible.
        activity.loadingOverlay.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // Errors from subresources such as images or scripts are ignored, so one failed asset does
        // not hide a page that still loads.
        if (request.isForMainFrame()) {
            activity.loadingOverlay.setVisibility(View.GONE);
            activity.errorView.setVisibility(View.VISIBLE);
        }
    }
}
