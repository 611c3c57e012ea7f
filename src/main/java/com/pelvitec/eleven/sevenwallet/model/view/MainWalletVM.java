/*
 * View model for the wallet screen that exposes the observable strings and flags the layout binds
 * to, and turns button actions into activities, bottom dialogs or broadcasts. onCreate must run
 * first: it captures the screen and binding, creates the timer runnable and builds the payment
 * helper that onResume uses. Each onStart builds the two API clients, then loads the saved cards
 * and payment mode while blocking touches, and fetches the default gift card balance. A Handler
 * re-runs updateBalanceTimeText every 10 seconds to keep the balance age text current until
 * onPaused cancels it. DataCache is the shared store for gift card id, cards, payment mode and
 * balance timestamp.
 */
package com.pelvitec.eleven.sevenwallet.model.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.common.util.CollectionUtils;
import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.SevenWalletAPI;
import com.pelvitec.eleven.sevenwallet.api.SdwApiClient;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.dagger.NetworkModule;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.sevenwallet.databinding.MainWalletScreenBinding;
import com.pelvitec.eleven.sevenwallet.enumerations.SdwTargetScreen;
import com.pelvitec.eleven.sevenwallet.managers.NetworkStatusManager;
import com.pelvitec.eleven.sevenwallet.ui.activity.HistoryActivity;
import com.pelvitec.eleven.sevenwallet.ui.activity.ManageWalletActivity;
import com.pelvitec.eleven.sevenwallet.ui.screen.MainWalletScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.SdwBaseScreen;
import com.pelvitec.eleven.sevenwallet.utils.BarCodeImageUtility;
import com.pelvitec.eleven.sevenwallet.utils.BarcodeBottomDialog;
import com.pelvitec.eleven.sevenwallet.utils.SelectAmountBottomDialog;
import com.pelvitec.eleven.sevenwallet.utils.Utils;
import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtilsV2;
import com.pelvitec.eleven.sevenwallet.utils.payment.PaymentApiUtils;
import com.pelvitec.eleven.sevenwallet.viewmodel.CardViewModel;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * VM for Wallet Page
 */
@Deprecated
public class MainWalletVM extends SdwBaseViewModel {
    private final String TAG = MainWalletVM.class.getSimpleName();
    /**
     * Set in onCreate; every method reads the activity through it and returns early when the
     * screen has no activity.
     */
    private MainWalletScreen screenView;
    private MainWalletScreenBinding binding;
    /**
     * Created once in onCreate so the same instance is both posted and removed; a new method
     * reference would be a different object and would not match in removeCallbacks.
     */
    private Runnable getUpdatedBalanceTimeRunnable;
    private PaymentApiUtils paymentApiUtils;

    /**
     * Formatted balance shown on screen; starts as a dollar-formatted 0.00 from initView, then
     * holds the default gift card's balance.
     */
    public final ObservableString totalAmount = new ObservableString("");
    /**
     * Age of the balance as text, or empty when the cache holds no balance timestamp.
     */
    public final ObservableString balanceTime = new ObservableString("");
    public final ObservableString payNowText = new ObservableString("PAY NOW");
    public final ObservableBoolean progressBarVisible = new ObservableBoolean(false);
    public final ObservableBoolean refreshBalanceProgressBarVisible = new ObservableBoolean(false);
    public final ObservableBoolean wholeScreenProgressBarVisible = new ObservableBoolean(false);

    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that created
     * this view model.
     */
    private final Handler timerHandler = new Handler();

    /**
     * Holds a color resource id, not a resolved color value.
     */
    public final int[] swipeRefreshIndicatorColors = new int[]{R.color.lime_green_wallet};
    /**
     * Drives the swipe refresh spinner; doBalanceUpdateRefresh sets it and clears it on every
     * outcome.
     */
    public final ObservableBoolean isRefreshing = new ObservableBoolean(false);

    /**
     * Package-private so MainWalletVM_MembersInjector in this package can assign it; null until
     * injection runs.
     */
    SelectAmountBottomDialog selectAmountBottomDialog;

    BarcodeBottomDialog barcodeBottomDialog;

    ISdwAlertDialogUtilsV2 sdwAlertDialogUtils;

    /**
     * Client for gift card and balance calls; null until onStart runs.
     */
    private SdwApiClient sdwApiClientForGiftCard;
    /**
     * Client for the saved card list and payment mode calls; null until onStart runs.
     */
    private SdwApiClient sdwApiClient;

    public MainWalletVM() {
        ApplicationComponent.getInstance().inject(this);
    }

    /**
     * Called when the screen is created
     *
     * @param baseScreen the wallet screen this view model belongs to
     */
    @Override
    public void onCreate(SdwBaseScreen baseScreen) {
        super.onCreate(baseScreen);
        // The cast throws ClassCastException if this model is attached to any other screen type.
        screenView = (MainWalletScreen) baseScreen;
        binding = screenView.getViewDataBinding();
        mDataCache = DataCache.getDataCache();
        // DEFINE RUNNABLE HERE
        getUpdatedBalanceTimeRunnable = this::updateBalanceTimeText;
        // initView reads screenView and binding, so both must be assigned above first.
        initView();
        // Built last; onResume calls initializeGpay on it, so onCreate must have run before
        // onResume.
        paymentApiUtils = new PaymentApiUtils.Builder().setContext(screenView.getContext()).build();
    }

    @Override
    public void onResume() {
        super.onResume();
        paymentApiUtils.initializeGpay();
        // Clears the not-touchable flag that performGetCards sets, so a window left blocked by an
        // unfinished request becomes usable again on resume; requireNonNull throws if the screen
        // has no activity.
        Objects.requireNonNull(screenView.getActivity()).getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void onPaused() {
        super.onPaused();
        // Stops the 10-second refresh chain; onStart restarts it through updateBalanceTimeText.
        timerHandler.removeCallbacks(getUpdatedBalanceTimeRunnable);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * This is fired when activity is started
     */
    @Override
    public void onStart() {
        super.onStart();
        Activity activity = screenView.getActivity();
        if (activity == null) {
            return;
        }
        // Both clients are built before the calls below because performGetCards and
        // makeApiCallToGetBalance read them.
        sdwApiClientForGiftCard = NetworkModule.getSdwApiClient("https://api.shop.example/7w/wallet/v1/");
        sdwApiClient = NetworkModule.getSdwApiClient("https://api.shop.example/now/");

        // Shows the age of any cached balance at once, before the network result arrives, and
        // starts the timer chain.
        updateBalanceTimeText(); // update the balance text
        performGetCards();
        makeApiCallToGetBalance();

        // A select-amount dialog still visible when the screen restarts is dismissed.
        if (selectAmountBottomDialog.isVisible()) {
            selectAmountBottomDialog.dismiss();
        }
    }

    /**
     * Initializes the view
     */
    private void initView() {
        Activity activity = screenView.getActivity();
        if (activity == null) {
            return;
        }
        // Draws the cached barcode into the binding's barcode view.
        BarCodeImageUtility.setBarCodeImage(activity, DataCache.getDataCache().getBarcode(),
                binding.barcodeFeedItem);

        // Placeholder until makeApiCallToGetBalance sets the real balance.
        totalAmount.set(activity.getString(R.string.dollar_sign_w_text, "0.00"));
    }

    ///////////////////
    //  ACTIONS: All public actions that handle click events are gathered here.
    ///////////////////
    public void addMoneyAction() {
        FragmentActivity activity = screenView.getActivity();
        if (activity == null) {
            return;
        }

        // Without a gift card id the user is sent to the get-started flow instead of any dialog.
        if (TextUtils.isEmpty(mDataCache.getGiftCardId())) {
            SevenWalletAPI.startSelectGetStartedActivity(activity, true);
        } else {
            boolean isPayModeDefault = false;
            if (CollectionUtils.isEmpty(mDataCache.getCardDetailsList())) { // Pay mode is default if no cards are added & GPay is available.
                isPayModeDefault = mDataCache.isGPayAvailable();
            }

            // Only then is the stored mode overwritten; with saved cards, or without GPay, the
            // mode already in DataCache stands. Example: no cards and GPay available gives "pay",
            // which leads to the select-amount dialog.
            if (isPayModeDefault)
                mDataCache.setPaymentMode("pay");

            switch (mDataCache.getPaymentMode()) {
                case "card":
                case "pay":
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    // When the dialog is not yet in the fragment manager it is added through a
                    // transaction and the method returns; once added, show is called directly
                    // instead.
                    if (!selectAmountBottomDialog.isAdded()) {
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.add(selectAmountBottomDialog, SelectAmountBottomDialog.class.getSimpleName());
                        fragmentTransaction.commit();
                        return;
                    }
                    selectAmountBottomDialog.show(activity.getSupportFragmentManager(), SelectAmountBottomDialog.class.getSimpleName());
                    break;
                default:
                    // Any other payment mode shows the barcode dialog tagged with this class's
                    // simple name.
                    barcodeBottomDialog.setTag(MainWalletVM.class.getSimpleName());
                    barcodeBottomDialog.show(activity.getSupportFragmentManager(), MainWalletVM.class.getSimpleName());
                    break;
            }
        }
    }

    // Forces a balance refresh
    public void doBalanceUpdateRefresh() {
        FragmentActivity activity = screenView.getActivity();
        if (activity == null) {
            return;
        }
        // Set before the network check so both branches below can clear it.
        isRefreshing.set(true);
        if (NetworkStatusManager.isConnectedToNetwork(activity)) {
            CardViewModel cardViewModel = ViewModelProviders.of(activity).get(CardViewModel.class);
            cardViewModel.forceUpdate((AppCompatActivity) activity, sdwApiClientForGiftCard).observe(activity, giftCardDetails -> {
                isRefreshing.set(false);
                // A non-null result updates the amount, marks the balance as just now and stamps
                // the cache so the timer text counts from this moment; null shows a generic error
                // alert.
                if (giftCardDetails != null) {
                    totalAmount.set(giftCardDetails.getBalanceWithDecimals());
                    balanceTime.set(activity.getString(R.string.balance_as_of_just_now));
                    mDataCache.setBalanceTimestamp();
                } else {
                    showAlertDialog(activity, activity.getString(R.string.oops), activity.getString(R.string.something_went_wrong));
                }
            });
        } else {
            // Offline, no request is made; the spinner is cleared and a no-connection alert shown.
            isRefreshing.set(false);
            showAlertDialog(activity, activity.getString(R.string.network_error), activity.getString(R.string.no_internet_connection));
        }
    }

    public void historyAction() {
        Activity activity = screenView.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, HistoryActivity.class);
        // REORDER_TO_FRONT brings an existing history activity forward instead of stacking another
        // copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }


    public void payNowAction() {
        FragmentActivity activity = screenView.getActivity();
        if (activity == null) {
            return;
        }

        if (TextUtils.isEmpty(mDataCache.getGiftCardId())) {
            SevenWalletAPI.startSelectGetStartedActivity(activity, true);
        } else {
            // The PAYNOW suffix makes this tag differ from the one addMoneyAction uses for the
            // same dialog.
            barcodeBottomDialog.setTag(MainWalletVM.class.getSimpleName() + "PAYNOW");
            barcodeBottomDialog.show(activity.getSupportFragmentManager(), MainWalletVM.class.getSimpleName() + "PAYNOW");
        }
    }

    public void settingsAction() {
        Activity activity = screenView.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ManageWalletActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(intent);
    }

    public void viewMyRewardsAction() {
        FragmentActivity activity = screenView.getActivity();
        if (activity == null) {
            return;
        }
        // Navigation to rewards goes through a local broadcast carrying the target screen rather
        // than an intent started here.
        SevenWalletAPI.sendWalletLocalBroadcast(activity, SdwTargetScreen.MY_REWARDS_SCREEN.getTargetScreen(), null);
    }

    /**
     * implementation to get live balance
     */
    public void makeApiCallToGetBalance() {
        FragmentActivity activity = screenView.getActivity();
        if (activity == null) {
            return;
        }
        // Offline, the call is skipped silently, leaving the current amount and time text as they
        // are.
        if (!NetworkStatusManager.isConnectedToNetwork(activity)) {
            return;
        }
        // Shown until the gift card result arrives.
        refreshBalanceProgressBarVisible.set(true);
        DataCache dataCache = DataCache.getDataCache();
        CardViewModel cardViewModel = ViewModelProviders.of(activity).get(CardViewModel.class);
        cardViewModel.getGiftCards((AppCompatActivity) activity, sdwApiClientForGiftCard).observe(activity, giftCardDetailsList -> {
            refreshBalanceProgressBarVisible.set(false);
            if (giftCardDetailsList != null && giftCardDetailsList.size() > 0) {
                for (int i = 0; i < giftCardDetailsList.size(); i++) {
                    // Each default card writes id, amount and timestamp, so if several are marked
                    // default the last one in the list wins.
                    if (giftCardDetailsList.get(i).isDefault()) {
                        dataCache.setGiftCardId(giftCardDetailsList.get(i).getId());
                        totalAmount.set(giftCardDetailsList.get(i).getBalanceWithDecimals());
                        dataCache.setBalanceTimestamp();
                    }
                }
            } else {
                // no gift cards
                dataCache.clearBalanceTimestamp();
            }
            // Re-renders the time text from the timestamp just set or cleared, where cleared gives
            // empty text, and restarts the 10-second timer.
            updateBalanceTimeText();
        });
    }

    /**
     * Implementation for getting cards list from API on start up for Wallet
     */
    private void performGetCards() {
        FragmentActivity activity = screenView.getActivity();
        if (activity == null) {
            return;
        }
        if (!NetworkStatusManager.isConnectedToNetwork(activity)) {
            return;
        }
        // Blocks all touches on the window while cards and payment mode load; each path below
        // clears the flag, as does onResume.
        wholeScreenProgressBarVisible.set(true);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        CardViewModel cardViewModel = ViewModelProviders.of(activity).get(CardViewModel.class);
        // A null list means no cards: the selected card is cleared and the payment mode call is
        // skipped.
        cardViewModel.getCardList((AppCompatActivity) activity, sdwApiClient).observe(activity, cardDetailsList -> {
            if (cardDetailsList == null) {
                // No cards. don't make api call for payment mode
                mDataCache.setSelectedCard(null);
                wholeScreenProgressBarVisible.set(false);
                activity.getWindow().clearFlags(
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            } else {
                // make api call for payment mode
                cardViewModel.getPaymentMode((AppCompatActivity) activity, sdwApiClient).observe(activity, paymentMode -> {
                    mDataCache.setPaymentMode(paymentMode);
                    wholeScreenProgressBarVisible.set(false);
                    activity.getWindow().clearFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                });
            }
        });
    }

    /**
     * update the time label of this screen
     */
    private void updateBalanceTimeText() {
        Activity activity = screenView.getActivity();
        if (activity == null) {
            return;
        }
        // grab time from cache...
        if (mDataCache.getBalanceTimestamp() != null) {
            // Check the difference in time between balanceTimestamp and now.  Set balanceTime's text accordingly
            if (Utils.getSecondsDifference(mDataCache.getBalanceTimestamp(), DateTime.now()) > 9) {
                // Example: a difference of 9 seconds shows the just-now text; 10 or more uses the
                // balance_as_of format filled with Utils.getTimeDifference.
                balanceTime.set(String.format(activity.getString(R.string.balance_as_of),
                        Utils.getTimeDifference(mDataCache.getBalanceTimestamp())));
            } else {
                balanceTime.set(activity.getString(R.string.balance_as_of_just_now));
            }

        } else {
            // No timestamp, for example after the balance call found no gift cards, blanks the
            // text.
            balanceTime.set("");
        }
        // cancel the runnable if necessary, re-added to the timer
        timerHandler.removeCallbacks(getUpdatedBalanceTimeRunnable);
        // Removing the pending run just above keeps a single chain alive even though this method
        // is called from onStart, from the balance callback and by the runnable itself; each run
        // schedules the next.
        timerHandler.postDelayed(getUpdatedBalanceTimeRunnable, 10000); // run again in 10 seconds
    }

    /**
     * Shows an alert with a single OK button
     *
     * @param context Alert needs a context from the calling screen or activity
     * @param title   Title of the alert
     * @param message Message of the alert
     */
    private void showAlertDialog(Activity context, String title, String message) {
        // A single OK button; the second slot of the group is null.
        ISdwAlertDialogUtilsV2.ButtonParams button1 = new ISdwAlertDialogUtilsV2.ButtonParams(R.string.ok, MainWalletVM::onAlertButtonClicked);
        ISdwAlertDialogUtilsV2.ButtonGroup buttonGroup = new ISdwAlertDialogUtilsV2.ButtonGroup(button1, null);
        sdwAlertDialogUtils.show(context, title, message, buttonGroup, MainWalletVM::onAlertDismissed);
    }

    /**
     * Invoked when user selects a button in the alert.
     *
     * @param dialog       Alert dialog
     * @param buttonNumber Button number selected
     */
    private static void onAlertButtonClicked(DialogInterface dialog, int buttonNumber) {
    }

    /**
     * Invoked when the alert is dismissed
     *
     * @param dialog Dialog being dismissed
     */
    private static void onAlertDismissed(DialogInterface dialog) {
    }
}
