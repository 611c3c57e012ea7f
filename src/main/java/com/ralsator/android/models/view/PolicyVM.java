/*
 * Drives a screen that shows a policy page in a WebView and reports its load state through
 * isLoading and isLoadError. onStart and configureToolbar read the type given to setPolicyType to
 * pick the toolbar title and, for non-custom types, the URL from the app configuration. For the
 * two custom types the URL comes only from setCustomUrl. The WebViewClient updates the load flags,
 * and the WebChromeClient hands new-window requests to another app.
 */
package com.ralsator.android.models.view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.models.domain.ToolbarConfig;

import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.utils.Logger;
import app.client.core.util.AppConfigStorage;

public class PolicyVM extends SvelBaseViewModel {

    public final ObservableField<String> mPolicyUrl = new ObservableField<>();
    AppConfigFacade appConfigFacade;
    LoadingSpinnerDialogManager loadingSpinnerDialogManager;
    public ObservableBoolean isLoadError = new ObservableBoolean(false);
    /**
     * Starts true so the spinner shows before the first page begins. Each page start sets it true
     * and each page finish sets it false.
     */
    public ObservableBoolean isLoading = new ObservableBoolean(true);

    /**
     * Null until setPolicyType is called, and onStart and configureToolbar read it as it is.
     */
    private AppConfigStorage.PolicyLinkType policyType;
    public PolicyVM() {
        super();
        ApplicationComponent2.getAppComponent().inject(this);
    }

    @Override
    public void configureToolbar(ToolbarConfig toolbarConfig) {
        toolbarConfig.title.set(AppConfigStorage.getPolicyTitle(policyType));
    }

    public String getCustomUrl() {
        return mPolicyUrl.get();
    }

    @Bindable
    public LoadingSpinnerDialogManager getLoadingSpinnerDialogManager() {
        return loadingSpinnerDialogManager;
    }

    public AppConfigStorage.PolicyLinkType getPolicyType() {
        return policyType;
    }

    public WebChromeClient getWebChromeClient() {
        return new WebChromeClient() {

            // Called when a page asks for a new window. The link is read from the hit test result
            // and handed to ACTION_VIEW, and a result with no extra data opens nothing. Returning
            // false tells the WebView that no new window was created.
            @Override
            public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
                WebView.HitTestResult result = view.getHitTestResult();
                String data = result.getExtra();
                if (data != null){
                    Context context = view.getContext();
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(data)));
                    } catch (ActivityNotFoundException e) {
                        // No installed app handles this link, so nothing is opened.
                    }
                }
                return false;
            }
        };
    }

    public WebViewClient getWebViewClient() {
        return new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String webUrl) {
                isLoading.set(false);
            }

            @Override
            public void onPageStarted(WebView view, String webUrl, Bitmap favicon) {
                // Wide viewport and overview mode are reapplied at every page start, and each new
                // page clears any earlier error flag.
                view.getSettings().setLoadWithOverviewMode(true);
                view.getSettings().setUseWideViewPort(true);
                isLoading.set(true);
                isLoadError.set(false);
            }
            // Uses the error-code overload. isLoadError is cleared only by the next onPageStarted.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                isLoadError.set(true);
            }

        };
    }

    @Override
    public void onCreate(Screen screen) {
        super.onCreate(screen);
        Logger.logScreen(PolicyVM.class.getSimpleName());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The configuration is read again on every onStart, so a non-custom URL is refreshed each
        // time the screen starts.
        AppConfigDBModel appConfig = appConfigFacade.getAppConfig().get();
        AppConfigStorage.PolicyLinkType policyType = this.policyType;
        // Custom policy types get their URL through setCustomUrl
        if (policyType != AppConfigStorage.PolicyLinkType.CUSTOM_TNC
                && policyType != AppConfigStorage.PolicyLinkType.CUSTOM_PRIVACY) {
            // For non-custom types, this replaces any URL set earlier through setCustomUrl.
            mPolicyUrl.set(AppConfigStorage.getPolicyUrl(appConfig, policyType));
        }
    }

    /**
     * Sets the URL to show; an empty one falls back to the default policy URL.
     */
    public void setCustomUrl(String url) {
        // TextUtils.isEmpty is true for null as well as for an empty string, so null also falls
        // back to the default URL.
        if (!TextUtils.isEmpty(url)) {
            mPolicyUrl.set(url);
        } else {
            mPolicyUrl.set(AppConfigStorage.getDefaultPolicyUrl());
        }
    }

    public void setPolicyType(AppConfigStorage.PolicyLinkType policyType) {
        this.policyType = policyType;
    }
}
