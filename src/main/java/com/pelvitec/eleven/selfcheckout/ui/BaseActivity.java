package com.pelvitec.eleven.selfcheckout.ui;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.util.Observable;
import java.util.Observer;

import com.pelvitec.eleven.selfcheckout.R;
import com.pelvitec.eleven.selfcheckout.api.PhoenixApiClient;
import com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig;
import com.pelvitec.eleven.selfcheckout.utils.AuthPreferences;
import com.pelvitec.eleven.selfcheckout.utils.AuthRequest;
import com.pelvitec.eleven.selfcheckout.utils.ProgressHelper;
import com.pelvitec.eleven.sevenwallet.data.DataCache;

import core.platform.modules.checkout.ui.MessageHelper;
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

    /** The screen's dialogs. */
    protected final AlertDialogManager dialogManager = new AlertDialogManager();

    /** The checkout screens' tagged progress, set up by the screen that shows it. */
    protected MessageHelper message;

    /** The wallet cache as the card screens read it: the member's cards, the default one, Google Pay. */
    protected DataCache cardManager;

    /** The session member's customer id (null for a guest), for the card screens' loader. */
    protected String customerId;

    private MSPToolbarConfig toolbarConfig;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataCache = DataCache2.getInstance(this);
        apiClient = ApiClientFactory.create("https://api.shop.example/now/", null);
        cardManager = DataCache.getDataCache(this);
        customerId = mDataCache.getUser() != null ? mDataCache.getUser().getCustomerId() : null;
    }

    /** The screen's one pending call; hideProgress takes the indicator away again. */
    protected void showProgress() {
        progressHelper.showProgress(getClass().getSimpleName());
    }

    protected void hideProgress() {
        progressHelper.hideProgress(getClass().getSimpleName());
    }

    /** The no-network alert of the given screen; onOk, if any, runs on its button. */
    protected void showNoNetworkDialog(DialogInterface.OnClickListener onOk, String screen) {
        analytics.trackAlert("No Network", screen);
        combineAccountManager.showDialog(this, getString(R.string.mco_no_network_title_message),
                getString(R.string.mco_no_network_error_message), getString(R.string.ok), onOk, null, null, null);
    }

    /** The analytics session times the screen from its start to its stop. */
    protected void startLifecycleTasks() {
        analytics.getSession();
    }

    protected void stopLifecycleTasks() {
        analytics.getSession().end();
    }

    /** Events still queued are sent when the screen is left. */
    protected void pauseLifecycleTasks() {
        analytics.flush();
    }

    protected void resumeLifecycleTasks() {
        analytics.getSession();
    }

    public MSPToolbarConfig getToolbarConfig() {
        if (toolbarConfig == null) {
            toolbarConfig = new MSPToolbarConfig(this);
        }
        return toolbarConfig;
    }

    /** The toolbar's config, as the wallet screen names it. */
    public MSPToolbarConfig getViewModel() {
        return getToolbarConfig();
    }

    public ProgressHelper getProgressHandler() {
        return progressHelper;
    }

    /** The screens observe their view models; those that act on a change override this. */
    @Override
    public void update(Observable observable, Object arg) {
    }
}
