/*
 * Drives a full-screen WebView. It supplies the WebViewClient and WebChromeClient that decide
 * whether a link stays in the view, goes to the deep-link parser, or opens in another app.
 * onCreate configures the view and adds a JavaScript bridge. The loader flag turns on at each page
 * start and off at each finish, and Mixpanel records the visited pages and links.
 */
package com.ralsator.android.models.view;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ralsator.android.R;
import com.ralsator.android.controllers.screen.Screen;

import core.app.base.managers.AuthTokenManager;
import com.ralsator.android.utils.Logger;
import core.app.base.utils.DeepLinkParsingUtility;
import com.ralsator.android.utils.MixpanelHelper;

/**
 * Web URI loader. Load url in external browser or internal web view.
 * Handle deep link.
 */
public class FullScreenWebVM extends SvelBaseViewModel {
    private static final String TAG = "SFMC FULL SCREEN WEB";

    public ObservableField<String> url = new ObservableField<>();
    /**
     * Starts true so a loader shows before the first onPageStarted callback arrives.
     */
    public ObservableBoolean showLoader = new ObservableBoolean(true);

    /**
     * Package-private, so FullScreenWebVM_MembersInjector in the same package can assign these
     * fields directly.
     */
    AuthTokenManager authTokenManager;
    DeepLinkParsingUtility deepLinkParsingUtility;
    MixpanelHelper mixpanelHelper;

    /**
     * Bound to the main looper in onCreate. Calls into the JavaScript bridge arrive on a WebView
     * background thread, so navigation is posted through this handler.
     */
    private Handler mHandler;

    /**
     * Empty constructor: instances come from FullScreenWebVM_Factory.newInstance, which then
     * injects every field.
     */
    FullScreenWebVM() { }

    /**
     * {@link WebView} client action listener
     */
    public WebViewClient getWebViewClient() {
        // Each call returns a new client object. All such clients share this model's showLoader
        // and injected helpers.
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Every URL the page tries to open is tracked before routing, whichever branch
                // then handles it.
                String url = String.valueOf(request.getUrl());
                mixpanelHelper.trackUrl(url);
                if (url.startsWith("sei://")) {
                    DeepLinkParsingUtility.DeepLinkData data = deepLinkParsingUtility.parse(url);
                    if (data == null) {
                        return false;
                    }
                    deepLinkParsingUtility.navigate(data);
                    return true;
                } else if (url.startsWith("http") || url.startsWith("https")) {
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    view.getContext().startActivity(webIntent);
                    return true;
                }

                return false;
            }

            @Override
            public void onLoadResource(WebView view, String url) { }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the loader and records the finished page; the next onPageStarted turns the
                // loader back on.
                showLoader.set(false);
                mixpanelHelper.trackPage(url, true);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoader.set(true);
            }
        };
    }

    /**
     * {@link WebView} chrome action listener
     */
    public WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture,
                                          Message resultMsg) {
                // For a plain link, the hit test's extra holds the target URL. That URL is opened
                // in another app, and false tells the WebView that no window was created.
                final WebView.HitTestResult hitTestResult = view.getHitTestResult();
                if (hitTestResult.getType() != WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE &&
                    hitTestResult.getType() != WebView.HitTestResult.UNKNOWN_TYPE) {
                    String url = hitTestResult.getExtra();
                    if (url != null) {
                        try {
                            view.getContext().startActivity(
                                new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            // No installed app handles this link, so nothing is opened.
                        }
                    }
                    return false;
                }

                // For image links or unknown targets, a fresh WebView is handed back through the
                // transport in resultMsg. sendToTarget completes the request, and true confirms
                // that a window was created.
                WebView newWebView = new WebView(view.getContext());
                WebView.WebViewTransport transport =
                    (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(newWebView);
                resultMsg.sendToTarget();

                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int progress) { }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Returning true marks each console message as handled, so page console output is
                // not passed on to default logging.
                return true;
            }
        };
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Screen currentScreen) {
        Logger.log("FullScreenWebVM");
        mHandler = new Handler(Looper.getMainLooper());

        // Without an activity there is no view to configure, so neither the settings nor the
        // bridge are applied.
        if (currentScreen == null || currentScreen.getActivity() == null) {
            return;
        }

        WebView webView =
            (WebView) currentScreen.getActivity().findViewById(R.id.fullscreen_webview);
        webView.getSettings().setSupportZoom(false);
        // JavaScript must be enabled for page scripts to reach the bridge added on the next line.
        webView.getSettings().setJavaScriptEnabled(true);
        // Page scripts call androidJSBridge.post(url); only methods annotated with
        // @JavascriptInterface are visible to them.
        webView.addJavascriptInterface(new WebAppInterface(), "androidJSBridge");
    }

    private class WebAppInterface {
        @JavascriptInterface
        public void post(String url) {
            // Null or empty strings are ignored. Any other string is tracked at once, then parsed
            // and navigated later on the main thread.
            if (!TextUtils.isEmpty(url)) {
                mixpanelHelper.trackUrl(url);
                mHandler.post(() -> {
                    DeepLinkParsingUtility.DeepLinkData deepLink = deepLinkParsingUtility.parse(url);
                    deepLinkParsingUtility.navigate(deepLink);
                });
            }
        }
    }
}
