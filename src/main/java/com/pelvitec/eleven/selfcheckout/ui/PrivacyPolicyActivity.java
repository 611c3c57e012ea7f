/*
 * Shows the privacy policy page, whose URL comes from a string resource, in a WebView under a
 * toolbar with an empty title and an up button that closes the screen. Opening the screen records
 * analytics events. The chrome client shows a progress indicator while the page loads, and each
 * pause reports the seconds since the last resume.
 */
package com.pelvitec.eleven.selfcheckout.ui;

import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pelvitec.eleven.selfcheckout.AppResources;

import lib.app.core.analytics.Analytics;

public class PrivacyPolicyActivity extends BaseActivity {


    WebView webView;
    Long resumeTime;
    Long pauseTime;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.activity_privacy_policy);
        Toolbar toolbar = (Toolbar) findViewById(AppResources.Id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the title and up arrow are set only when an
        // action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        Analytics.getInstance().trackEvent("Privacy Policy", "Privacy policy accessed");
        Analytics.getInstance().incrementCounter("Number of Privacy Policy Navigations");
        Analytics.getInstance().incrementSuperProperty("Number of Privacy policy navigations");
        webView = (WebView) findViewById(AppResources.Id.policyWebView);
        webView.setWebChromeClient(new PolicyChromeClient());
        webView.loadUrl(getString(AppResources.String.privacy_policy_url));
        // The scroll is posted here and again when loading completes, so the page starts at the
        // top.
        scrollToTop();
    }

    /**
     * The Handler is created on the main thread, so posting makes the scroll wait until the
     * current message, such as onCreate, has finished.
     */
    private void scrollToTop() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                webView.scrollTo(0, 0);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        // The up button finishes the screen, and the superclass result is still returned.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Analytics.getInstance().flush();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseTime = System.currentTimeMillis();
        // Whole seconds, truncated: 9,800 ms reports "9 Seconds".
        Integer secondsOnScreen = (int) ((pauseTime - resumeTime) / 1000);
        Analytics.getInstance().trackTiming("Time spend on screen(s)", "Privacy Policy Time", secondsOnScreen + " Seconds");
    }

    private class PolicyChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(final WebView view, final int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Progress below 100 keeps the indicator shown under this screen's tag, and reaching
            // 100 hides it and scrolls back to the top.
            if (newProgress >= 100) {
                progressHelper.hideProgress("progressTagPrivacyPolicy");
                scrollToTop();
            } else {
                progressHelper.showProgress("progressTagPrivacyPolicy");

            }

        }
    }
}
