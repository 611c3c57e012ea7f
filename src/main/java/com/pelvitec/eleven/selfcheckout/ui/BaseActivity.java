package com.pelvitec.eleven.selfcheckout.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.util.Observable;
import java.util.Observer;

import com.pelvitec.eleven.selfcheckout.api.PhoenixApiClient;
import com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig;
import com.pelvitec.eleven.selfcheckout.utils.AuthPreferences;
import com.pelvitec.eleven.selfcheckout.utils.AuthRequest;
import com.pelvitec.eleven.selfcheckout.utils.ProgressHelper;
import com.pelvitec.eleven.sevenwallet.data.DataCache;

import lib.app.core.analytics.Analytics;
import lib.mobile.shared.payments.cache.DataCache2;
import lib.mobile.shared.payments.network.ApiClientFactory;
import shared.platform.base.app.ui.AlertDialogManager;

/**
 * Base of the self-checkout screens: the toolbar config their layouts bind, the progress
 * indicator their loads show, the session cache, the analytics they report to and the
 * self-checkout service they call.
 */
public class BaseActivity extends com.ralsator.android.core.base.BaseActivity implements Observer {

    protected final ProgressHelper progressHelper = new ProgressHelper(this);

    protected final Analytics analytics = Analytics.getInstance();

    protected DataCache2 mDataCache;

    /** The wallet's cache, for the screens that read it (set by them). */
    protected DataCache dataCache;

    protected PhoenixApiClient apiClient;

    /** The alerts and dialogs the screens show. */
    protected final AlertDialogManager combineAccountManager = new AlertDialogManager();

    /** The signed-in user's session. */
    protected final Session session = Session.getInstance();

    /** Whether the screen signs the member in again before it loads (AuthRequest does). */
    protected final AuthPreferences authPreferences = AuthPreferences.getInstance();

    /** The outcome of the last AuthRequest: "msp_login_succeeded" or "msp_token_failed". */
    protected final LiveData<String> loginStatus = AuthRequest.STATUS;

    private MSPToolbarConfig toolbarConfig;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataCache = DataCache2.getInstance(this);
        apiClient = ApiClientFactory.create("https://api.shop.example/now/", null);
    }

    /** The screen's one pending call; hideProgress takes the indicator away again. */
    protected void showProgress() {
        progressHelper.showProgress(getClass().getSimpleName());
    }

    protected void hideProgress() {
        progressHelper.hideProgress(getClass().getSimpleName());
    }

    public MSPToolbarConfig getToolbarConfig() {
        if (toolbarConfig == null) {
            toolbarConfig = new MSPToolbarConfig(this);
        }
        return toolbarConfig;
    }

    public ProgressHelper getProgressHandler() {
        return progressHelper;
    }

    /** The screens observe their view models; those that act on a change override this. */
    @Override
    public void update(Observable observable, Object arg) {
    }
}
