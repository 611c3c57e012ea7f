package com.ralsator.android.models.view;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.controllers.screen.WebScreen;
import com.ralsator.android.databinding.WebScreenBinding;

import com.ralsator.android.utils.Logger;

public class WebScreenVM extends SvelBaseViewModel {

    public ObservableField<String> url = new ObservableField<>();
    /**
     * Holds -1 while no progress is being reported; between page start and finish,
     * onProgressChanged stores the WebView's percentage.
     */
    public ObservableInt loadingProgress = new ObservableInt(-1);
    private WebScreen mScreen;
    /**
     * Host that counts as this app's own site; isOwnHost compares against it without regard to
     * case and also accepts any subdomain of it.
     */
    private String domain = "storefront.example";

    @Override
    public void onCreate(Screen screen) {
        Logger.logScreen("WebScreenVM");
        // The cast throws ClassCastException unless the screen is a WebScreen; the stored screen
        // is later read by configureToolbar for its binding.
        mScreen = (WebScreen) screen;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureToolbar() {
        // Both buttons are first reset to enabled and fully opaque, then dimmed to half opacity
        // and disabled only where the WebView history cannot move that way, so earlier dimming
        // never sticks.
        View goForward = ((WebScreenBinding) mScreen.getViewDataBinding()).webGoForwardBtn;
        View goBack = ((WebScreenBinding) mScreen.getViewDataBinding()).webGoBackBtn;

        goForward.setEnabled(true);
        goForward.setAlpha(1.0f);
        goBack.setEnabled(true);
        goBack.setAlpha(1.0f);

        if (!((WebScreenBinding) mScreen.getViewDataBinding()).webView.canGoForward()) {
            goForward.setEnabled(false);
            goForward.setAlpha(0.5f);
        }
        if (!((WebScreenBinding) mScreen.getViewDataBinding()).webView.canGoBack()) {
            goBack.setEnabled(false);
            goBack.setAlpha(0.5f);
        }
        ((WebScreenBinding) mScreen.getViewDataBinding()).webView.getSettings().setJavaScriptEnabled(true);
    }

    private boolean handleURL(WebView webView, String url) {
        if (!url.contains("https://")) {
            return false;
        } else if (isOwnHost(Uri.parse(url).getHost())) {
            // This is our own site, so load the page in this WebView
            webView.loadUrl(url);
            return true;
        } else {
            // Otherwise, the link is not for a page on my site, so launch another Activity that handles URLs
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            webView.getContext().startActivity(intent);
            return true;
        }
    }

    /**
     * A null host, such as one from an unparsable URL, never matches. Both sides are lowercased
     * with Locale.ROOT so device locale rules cannot change the comparison. The leading dot in the
     * suffix check means "Shop.Storefront.Example" matches, but "notstorefront.example" does not.
     */
    private boolean isOwnHost(String host) {
        if (host == null) {
            return false;
        }
        String normalizedHost = host.toLowerCase(java.util.Locale.ROOT);
        String normalizedDomain = domain.toLowerCase(java.util.Locale.ROOT);
        return normalizedHost.equals(normalizedDomain) || normalizedHost.endsWith("." + normalizedDomain);
    }

    /**
     * Each call builds a new client; its callbacks read and write this view model's fields.
     */
    public WebViewClient getWebViewClient() {
        return new WebViewClient() {
            private static final String TAG = "WebScreenVM-Client";

            @SuppressWarnings("deprecation")
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // The super result is ignored; handleURL alone decides whether the WebView
                // proceeds.
                super.shouldOverrideUrlLoading(webView, url);
                return handleURL(webView, url);
            }

            // Overload used from API level N, where the URL arrives as a Uri inside the request
            // and is turned into a string for handleURL.
            @TargetApi(Build.VERSION_CODES.N)
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                super.shouldOverrideUrlLoading(webView, request);
                return handleURL(webView, String.valueOf(request.getUrl()));
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // Runs for every resource on the page, so the back and forward buttons are
                // refreshed many times during each navigation.
                configureToolbar();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                loadingProgress.set(-1);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadingProgress.set(-1);
            }
        };
    }

    /**
     * Each call builds a new chrome client that reports progress into loadingProgress.
     */
    public WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // The hit test describes the element that triggered the new window. Image links
                // and unknown hits get a fresh WebView handed back through the transport message,
                // and returning true reports that a window was supplied.
                WebView.HitTestResult result = view.getHitTestResult();
                if (result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE ||
                        result.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {
                    WebView newWebView = new WebView(view.getContext());
                    WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                    transport.setWebView(newWebView);
                    resultMsg.sendToTarget();
                    return true;
                } else {
                    // For other hit types, the extra holds the link target, which is opened in an
                    // external app. Returning false tells the WebView that no window was created.
                    String data = result.getExtra();
                    if (data != null) {
                        Context context = view.getContext();
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
                        try {
                            context.startActivity(browserIntent);
                        } catch (ActivityNotFoundException e) {
                            // No installed app handles this link, so nothing is opened.
                        }
                    }
                    return false;
                }
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                loadingProgress.set(progress);
            }
        };
    }

    public void closeClicked() {
        // navigationManager comes from the base view model and is set by injection, not here.
        navigationManager.goBack();
    }
}
