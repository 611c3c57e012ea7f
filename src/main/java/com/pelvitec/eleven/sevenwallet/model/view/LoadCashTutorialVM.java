/*
 * Backs the load-cash tutorial screen. loadCashAction checks the network, then shows a spinner and
 * blocks touches on the host window while it asks the activity-scoped CardViewModel to initialize
 * a gift card; only a true result leads to fetching the gift card list. A default card in a
 * non-empty list has its id and reload state stored in DataCache and opens a barcode bottom sheet,
 * while a failed initialization or an empty list restores the screen and shows an OK-only alert.
 * onCreate must run first, as it stores the screen, API client and binding the other methods use.
 */
package com.pelvitec.eleven.sevenwallet.model.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.common.util.CollectionUtils;
import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.api.SdwApiClient;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.dagger.NetworkModule;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.sevenwallet.databinding.LoadCashTutorialScreenBinding;
import com.pelvitec.eleven.sevenwallet.managers.NetworkStatusManager;
import com.pelvitec.eleven.sevenwallet.model.GiftCardDetails;
import com.pelvitec.eleven.sevenwallet.onboarding.Preference;
import com.pelvitec.eleven.sevenwallet.ui.activity.FundingMethodActivity;
import com.pelvitec.eleven.sevenwallet.ui.activity.SelectFundingActivity;
import com.pelvitec.eleven.sevenwallet.ui.screen.LoadCashTutorialScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.SdwBaseScreen;
import com.pelvitec.eleven.sevenwallet.utils.BarcodeBottomDialog;
import com.pelvitec.eleven.sevenwallet.utils.agents.DWMixPanelHelper;
import com.pelvitec.eleven.sevenwallet.utils.agents.DWMixpanelEvents;
import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils;
import com.pelvitec.eleven.sevenwallet.viewmodel.CardViewModel;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

public class LoadCashTutorialVM extends SdwBaseViewModel {

    public static final String TAG = "LoadCashTutorialVM";

    /**
     * Set by onCreate; every action reads the host activity through it, so calling an action
     * before onCreate throws a NullPointerException.
     */
    public LoadCashTutorialScreen screenView;

    /**
     * Bound button label; it starts as this literal, then setUpUIParams switches it between the
     * load_cash string and empty text.
     */
    public final ObservableString loadCashText = new ObservableString("LOAD CASH");
    /**
     * Bound spinner flag, set true when a load starts and false when initialization fails or the
     * card list arrives.
     */
    public final ObservableBoolean progressBarVisible = new ObservableBoolean(false);

    public LoadCashTutorialScreenBinding binding;

    /**
     * Lazy, so the dialog helper is created only when an alert first calls get().
     */
    @Inject
    public Lazy<ISdwAlertDialogUtils> sdwAlertDialogUtils;

    public String title;
    public String desc;

    /**
     * Built in onCreate and passed to both CardViewModel calls; it stays null if onCreate returned
     * early for a missing activity.
     */
    public SdwApiClient sdwApiClient;

    public BarcodeBottomDialog barcodeBottomDialog;
    /**
     * True when DataCache holds no gift card id yet; onCreate uses it to decide whether the load
     * and cancel buttons show.
     */
    public boolean isOnCalledOnboarding = false;
    /**
     * Read from the screen arguments in onCreate and forwarded to the barcode sheet after a
     * successful load.
     */
    public boolean isFromOnCheckout = false;


    public LoadCashTutorialVM() {
        ApplicationComponent.getInstance().inject(this);
    }

    public void loadCashAction() {
        FragmentActivity appCompatActivity = screenView.getActivity();
        if (appCompatActivity == null) {
            return;
        }

        // is device connected to network
        if (!NetworkStatusManager.isConnectedToNetwork(appCompatActivity)) {
            // In the offline case the alert is shown and the method returns before setUpUIParams,
            // so the window stays touchable and no request is made.
            title = appCompatActivity.getString(R.string.network_error);
            desc = appCompatActivity.getString(R.string.no_internet_connection);

            // The OK click handler and the dismiss listener are both empty, so closing the alert
            // only dismisses it and leaves the screen unchanged.
            ISdwAlertDialogUtils.ButtonParams leftButtonParams = new ISdwAlertDialogUtils.ButtonParams(
                    R.string.ok, (dialog, which) -> {

            });

            sdwAlertDialogUtils.get().show(appCompatActivity,
                    title,
                    desc,
                    new ISdwAlertDialogUtils.ButtonGroup(leftButtonParams, null),
                    dialog -> {

            });

            return;
        }

        // set up ui params
        setUpUIParams(true, false, true);

        // token object passed along with the gift card initialization
        Object activityToken = new Object();

        // The window was made untouchable just above. The observer is tied to the screen's
        // lifecycle and removed after its first result; the CardViewModel is shared by everything
        // scoped to that activity.
        LiveData<Boolean> giftCardInitLiveData = ViewModelProviders.of(appCompatActivity).get(CardViewModel.class)
                .initializeGiftCard((AppCompatActivity) appCompatActivity, sdwApiClient, activityToken);
        // The AppCompatActivity cast above requires the host to be one; observing with screenView
        // means a result arriving while the screen is stopped is delivered once it becomes active
        // again.
        giftCardInitLiveData.observe(screenView, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean giftCardInitialized) {
                // Detaching before handling keeps a later value on the same LiveData from starting
                // a second fetch or opening a second dialog.
                giftCardInitLiveData.removeObserver(this);
                onGiftCardInitialized(appCompatActivity, giftCardInitialized);
            }
        });
    }

    // ON GIFT CARD INITIALIZED
    private void onGiftCardInitialized(FragmentActivity appCompatActivity,
                                       Boolean isInitialized) {
        // Only true goes on to fetch cards; on false the busy state is lifted here, since no
        // further request will do it.
        if (isInitialized) {

            makeApiCallToGetGiftCard();

        } else {
            // set ui params
            setUpUIParams(false, true, false);

            title = appCompatActivity.getString(R.string.oops);
            desc = appCompatActivity.getString(R.string.something_went_wrong);

            ISdwAlertDialogUtils.ButtonParams leftButtonParams = new ISdwAlertDialogUtils.ButtonParams(
                    R.string.ok, (dialog, which) -> {

            });

            sdwAlertDialogUtils.get().show(appCompatActivity,
                    title,
                    desc,
                    new ISdwAlertDialogUtils.ButtonGroup(leftButtonParams, null),
                    dialog -> {

            });
        }
    }

    private void makeApiCallToGetGiftCard() {

        FragmentActivity appCompatActivity = screenView.getActivity();
        if(appCompatActivity == null) {return;}

        DataCache dataCache = DataCache.getDataCache();

        // make an api call to fetch the card information
        LiveData<? extends List<GiftCardDetails>> giftCardsLiveData = ViewModelProviders.of(appCompatActivity).get(CardViewModel.class)
                .getGiftCards(((AppCompatActivity) appCompatActivity), sdwApiClient);
        giftCardsLiveData.observe(screenView, new Observer<List<GiftCardDetails>>() {
            @Override
            public void onChanged(List<GiftCardDetails> giftCardList) {
                giftCardsLiveData.removeObserver(this);
                onGiftCardsLoaded(dataCache, appCompatActivity, giftCardList);
            }
        });

    }

    private void onGiftCardsLoaded(DataCache dataCache, FragmentActivity appCompatActivity, List<GiftCardDetails> giftCardList) {
        // CollectionUtils.isEmpty treats null as empty, so a missing list and an empty one both
        // take the failure branch.
        if (!CollectionUtils.isEmpty(giftCardList)) { // is not empty

            // set ui params
            setUpUIParams(false, true, false);

            // Every card flagged default is handled: with cards A, B (default) and C, only B is
            // tracked, stored and shown; with no default card, nothing happens beyond restoring
            // the screen.
            for (GiftCardDetails giftCardDetails : giftCardList) {
                if (giftCardDetails.isDefault()) {
                    double load_amount = 0;

                    DWMixPanelHelper.getMixPanelControllerInstance().trackEventLoadWalletSuccess(true,
                            DWMixpanelEvents.MixPanelAction.CASH, load_amount);

                    // Storing the id means a later onCreate finds a non-empty id, so
                    // isOnCalledOnboarding becomes false and the load and cancel buttons are
                    // hidden.
                    dataCache.setGiftCardId(giftCardDetails.getId());
                    dataCache.setAutoReloadState(giftCardDetails.getReloadState());

                    barcodeBottomDialog = new BarcodeBottomDialog(LoadCashTutorialVM.class.getSimpleName());
                    barcodeBottomDialog.walletOnCheckouts(isFromOnCheckout);
                    barcodeBottomDialog.show(appCompatActivity.getSupportFragmentManager(), LoadCashTutorialVM.class.getSimpleName());
                }
            }

        }

        else {
            DWMixPanelHelper.getMixPanelControllerInstance().trackEventLoadWalletSuccess(false,
                    DWMixpanelEvents.MixPanelAction.CASH, 0);

            // set ui params
            setUpUIParams(false, true, false);

            title = appCompatActivity.getString(R.string.oops);
            desc = appCompatActivity.getString(R.string.something_went_wrong);

            ISdwAlertDialogUtils.ButtonParams leftButtonParams = new ISdwAlertDialogUtils.ButtonParams(
                    R.string.ok, (dialog, which) -> {

            });

            sdwAlertDialogUtils.get().show(appCompatActivity,
                    title,
                    desc,
                    new ISdwAlertDialogUtils.ButtonGroup(leftButtonParams, null),
                    dialog -> {

            });
        }

    }

    /**
     * Applies one of two states. (true, false, true) at load start shows the spinner, blanks the
     * label and makes the window ignore touches; (false, true, false) hides the spinner, restores
     * the load_cash label and accepts touches again. It does nothing if the screen has lost its
     * activity.
     */
    private void setUpUIParams(boolean isProgressBarVisible, boolean isLoadCashVisible, boolean isBusyEnabled) {
        FragmentActivity hostingActivity = screenView.getActivity();
        if (hostingActivity == null) {
            return;
        }

        progressBarVisible.set(isProgressBarVisible);
        loadCashText.set(isLoadCashVisible
                ? hostingActivity.getString(R.string.load_cash)
                : "");

        if (isBusyEnabled) {
            // FLAG_NOT_TOUCHABLE on the whole window stops further taps, including a second load,
            // until the false branch clears it.
            hostingActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            hostingActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }

    }

    /**
     * A SelectFundingActivity host gets item clicks re-enabled and then reaches the common pop
     * below. A FundingMethodActivity host pops the back stack and opens a new barcode sheet tagged
     * with FundingMethodVM's name, then returns early so the stack is popped only once.
     */
    public void closeAction() {
        FragmentActivity currentActivity = screenView.getActivity();
        if (currentActivity == null) {
            return;
        }

        if (currentActivity instanceof SelectFundingActivity) {
            ((SelectFundingActivity) currentActivity).enableItemClick();
        } else if (currentActivity instanceof FundingMethodActivity) {
            ((FundingMethodActivity) currentActivity).getSupportFragmentManager().popBackStack();

            BarcodeBottomDialog reloadingCashBottomDialog = new BarcodeBottomDialog(FundingMethodVM.class.getSimpleName());
            reloadingCashBottomDialog.show(((FundingMethodActivity) currentActivity).getSupportFragmentManager(), FundingMethodVM.class.getSimpleName());

            return;
        }

        currentActivity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onCreate(SdwBaseScreen screenView) {
        // The cast requires a LoadCashTutorialScreen; it is stored before the activity check, so
        // screenView is set even if onCreate returns early.
        this.screenView = (LoadCashTutorialScreen) screenView;

        FragmentActivity appCompatActivity = this.screenView.getActivity();
        if (appCompatActivity == null) {
            return;
        }

        Preference.init(appCompatActivity.getApplicationContext());

        // init sdw apiclient
        sdwApiClient = NetworkModule.getSdwApiClient("https://api.wallet.example/wallet/v1/");
        binding = this.screenView.getViewDataBinding();

        // An id that is null or has no characters counts as not yet set up.
        isOnCalledOnboarding = TextUtils.isEmpty(DataCache.getDataCache().getGiftCardId());

        // Example: a SelectFundingActivity host with no stored id shows both buttons; the same
        // host after a card id was saved, or any other host, hides them.
        if(appCompatActivity instanceof SelectFundingActivity && isOnCalledOnboarding) {
            binding.loadCash.setVisibility(View.VISIBLE);
            binding.cancel.setVisibility(View.VISIBLE);
        } else {
            binding.loadCash.setVisibility(View.GONE);
            binding.cancel.setVisibility(View.GONE);
        }

        // get bundle
        Bundle bundle = this.screenView.getArguments();
        if (bundle != null) {
            // A missing bundle or key leaves the flag false, so the flow is treated as not coming
            // from checkout.
            isFromOnCheckout = bundle.getBoolean("WALLET_ON_CHECKOUTS_SETUPS_OR_RELOAD", false);
        }
    }
}
