/*
 * Drives the wallet tutorial screen. onCreate copies launch options from the intent into fields.
 * closeAction and getStartedAction then use those fields to choose a destination, raise a
 * shown-count in DataCache unless the buttons are hidden, and finish the activity. onCreate must
 * run before either action, because both read screenView.
 */
package com.pelvitec.eleven.sevenwallet.model.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.databinding.ObservableBoolean;

import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.sevenwallet.onboarding.Preference;
import com.pelvitec.eleven.sevenwallet.ui.activity.SelectFundingActivity;
import com.pelvitec.eleven.sevenwallet.ui.screen.SdwBaseScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.WalletTutorialScreen;
import com.pelvitec.eleven.sevenwallet.utils.Utils;
import com.pelvitec.eleven.sevenwallet.utils.agents.DWMixPanelHelper;
import com.pelvitec.eleven.sevenwallet.utils.agents.DWMixpanelEvents;

public class WalletTutorialVM extends SdwBaseViewModel {

    public WalletTutorialScreen screenView;
    /**
     * getStringExtra returns null when the extra is absent, so this field can become null despite
     * its empty default.
     */
    public String walletDeepLink = "";

    /**
     * Set true only when the intent asks to hide the tutorial buttons; it is never set back to
     * false here.
     */
    public final ObservableBoolean CTAVisibility = new ObservableBoolean(false);
    public boolean showDialog, hideCTAButtons;
    public String status = "";

    /**
     * Injects the fields through the application component during construction.
     */
    public WalletTutorialVM() {
        ApplicationComponent.getInstance().inject(this);
    }

    @Override
    public void onCreate(SdwBaseScreen screen) {
        screenView = (WalletTutorialScreen) screen;
        final Activity activity = screenView.getActivity();
        if (activity == null) {
            return;
        }
        // Preference is initialised with the application context before anything else on this
        // screen runs.
        Preference.init(activity.getApplicationContext());
        DWMixPanelHelper.getMixPanelControllerInstance().trackEventWalletsetUpPageVied();
        walletDeepLink = activity.getIntent().getStringExtra("isActivityFrom");
        hideCTAButtons = activity.getIntent().getBooleanExtra("hidewalletTutorialButtons", false);
        // Defaults to true, so without the extra the select-funding branch depends only on status.
        showDialog = activity.getIntent().getBooleanExtra("onboarding", true);
        status = activity.getIntent().getStringExtra("WALLET_IACTIVE");
        if (hideCTAButtons) {
            CTAVisibility.set(true);
        }
    }

    /**
     * Keyed by walletDeepLink; a stored count of 2 becomes 3. The count is skipped entirely when
     * the buttons are hidden.
     */
    private void setHasShownWalletTutorial() {
        if (!hideCTAButtons) {
            int counter = DataCache.getDataCache().getShouldWalletShowTutorial(walletDeepLink);
            DataCache.getDataCache().setShouldShowWalletTutorial(counter + 1, walletDeepLink);
        }
    }

    private void startSelectPaymentActivity(Context context) {
        Intent intent = new Intent(context, SelectFundingActivity.class);
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing SelectFundingActivity forward instead
        // of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("isActivityFrom", walletDeepLink);
        context.startActivity(intent);
    }

    public void closeAction() {
        // The count is raised before the activity check, so it still changes when the activity is
        // gone.
        setHasShownWalletTutorial();
        final Activity activity = screenView.getActivity();
        if (activity == null) {
            return;
        }
        DWMixPanelHelper.getMixPanelControllerInstance().trackEventWalletScreenAction(DWMixpanelEvents.PROPERTY_VALUE_NOTNOW);
        activity.finish();
    }

    public void getStartedAction() {
        final Activity activity = screenView.getActivity();
        if (activity == null) {
            return;
        }
        DWMixPanelHelper.getMixPanelControllerInstance().trackEventWalletScreenAction(DWMixpanelEvents.PROPERTY_VALUE_GETSTARTED);
        // For example, showDialog true with status "ACTIVE" opens SelectFundingActivity. A null
        // status fails equalsIgnoreCase, so the caller instead receives RESULT_OK with a URI built
        // from walletDeepLink.
        if (showDialog && "active".equalsIgnoreCase(status)) {
            startSelectPaymentActivity(activity);
        } else {
            Intent intendToSend = new Intent().setData(Uri.parse(Utils.buildOTPDeeplink(walletDeepLink)));
            activity.setResult(Activity.RESULT_OK, intendToSend);
        }
        setHasShownWalletTutorial();
        activity.finish();
    }
}
