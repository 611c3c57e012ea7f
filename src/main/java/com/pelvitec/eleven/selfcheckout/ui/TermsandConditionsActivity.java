/*
 * Shows the terms and conditions page in a WebView. Its URL is chosen by the country stored in the
 * shared DataCache, with a string resource as the fallback. The toolbar has an empty title and an
 * up button that finishes the screen. Opening the screen records analytics events. The chrome
 * client shows a progress indicator while loading and scrolls to the top when done, and each pause
 * reports whole seconds since the last resume.
 */
package com.pelvitec.eleven.selfcheckout.ui;

import android.os.Bundle;
import android.os.Handler;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pelvitec.eleven.selfcheckout.AppResources;
import com.pelvitec.eleven.sevenwallet.data.DataCache;

import lib.app.core.analytics.Analytics;

public class TermsandConditionsActivity extends BaseActivity {

    WebView webView;
    Long resumeTime;
    private Integer secondsOnScreen = 0;
    Long pauseTime;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.Layout.terms_and_conditions);
        Toolbar toolbar = (Toolbar) findViewById(AppResources.Id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Analytics.getInstance().trackEvent("Terms and Conditions", "Terms & Conditions accessed");
        Analytics.getInstance().incrementCounter("Number of T&C checks");
        Analytics.getInstance().incrementSuperProperty("Number of T&C checks");
        webView = (WebView) findViewById(AppResources.Id.termsWebView);
        webView.setWebChromeClient(new TermsChromeClient());
        dataCache = DataCache.getInstance(this);
        webView.loadUrl(getTermsUrl());
        // The posted scroll runs after onCreate returns, and TermsChromeClient scrolls again once
        // progress reaches 100.
        scrollToTop();

    }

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
        // The up arrow finishes the screen, and the superclass result is still returned.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Analytics.getInstance().flush();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseTime = System.currentTimeMillis();
        // Integer division truncates: 61,500 ms reports "61 Seconds".
        secondsOnScreen = (int) ((pauseTime - resumeTime) / 1000);
        Analytics.getInstance().trackTiming("Time spend on screen(s)", "Terms & Conditions Time", secondsOnScreen + " Seconds");
    }

    private class TermsChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(final WebView view, final int newProgress) {
            super.onProgressChanged(view, newProgress);
            // Below 100 the indicator is shown under this screen's tag; at 100 it is hidden and
            // the page scrolls to the top.
            if (newProgress >= 100) {
                progressHelper.hideProgress("progressTagTermsAndCondition");
                scrollToTop();
            } else {
                progressHelper.showProgress("progressTagTermsAndCondition");

            }

        }
    }
    /**
     * Only "US" and "CA" pick a cached URL. Any other country, a null country or a null cached URL
     * falls back to the bundled resource, so country "CA" with no cached CA URL loads
     * terms_and_conditions_url.
     */
    private String getTermsUrl() {
        DataCache dataCache = DataCache.getInstance(this);
        String termsUrl = null;
        if(dataCache!=null && dataCache.getCountry()!=null){
            String  countrySelected = dataCache.getCountry();
            switch (countrySelected) {
                case "US":
                    termsUrl = dataCache.getUsTermsUrl();
                    break;
                case "CA":
                    termsUrl = dataCache.getCaTermsUrl();
                    break;
            }
        }

        // This covers both an unmatched country and a matched country whose cached URL is null.
        if(termsUrl == null)
            termsUrl = getString(AppResources.String.terms_and_conditions_url);

        return termsUrl;
    }
}
