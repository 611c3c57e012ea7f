/*
 * Drives the pay-for-fuel screen for one store, chosen by storeId from the closest store, the
 * proximity dialog or a scanned QR code. refreshStoresData is the hub. It loads the store's fuel
 * data and, in the load callback, builds the pump carousel, the offer labels, the preset-amount
 * sheet and the coach mark. In parallel it logs in to the payment service, whose callbacks fetch
 * the card list and then the payment mode. The pay button's label and enabled state come from
 * validatePumpStatus, which reads the selected pump, the loading flags and the wallet-balance
 * block that these steps share. A pay tap runs payCommand, then the bank-hold check, then
 * screen.startPayFlow; startFuelAuthorizationProcess then either starts Google Pay or builds the
 * authorization bundle in navigateToAuthorizationScreen.
 */
package com.ralsator.android.models.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.FuelQRCodeScannerActivity;
import com.ralsator.android.controllers.application.AppInjector;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.FuelQRCodeScannerScreen;
import com.ralsator.android.controllers.screen.PayForFuelScreen;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.databinding.PayForFuelScreenBinding;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.models.database.FuelHubDBModel;
import com.ralsator.android.models.database.MobileFuelPayDBModel;
import com.ralsator.android.models.database.ServicesDBModel;
import com.ralsator.android.models.database.StoresDBModel;
import com.ralsator.android.utilities.data.LoadingState;
import com.ralsator.android.utilities.data.RefreshType;
import com.pelvitec.eleven.selfcheckout.model.StripeCardDetails;
import com.pelvitec.eleven.selfcheckout.payment.ui.AddCreditCardActivity;
import app.basket.PriceFormatter;

import listeners.ProximityDialogListener;

import com.ralsator.android.adapters.FilterAdapter;
import base.mobile.app.adapters.FuelPumpsAdapter;
import base.mobile.app.dialogs.proximity.ProximityDialog;
import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.AppDataFacade;
import shared.app.core.facade.FuelHubFacade;
import app.mobile.core.facades.StoresFacade;
import com.ralsator.android.utils.Logger;
import com.ralsator.android.managers.AlertDialogManager;
import lib.app.core.managers.SevenWalletManager;
import lib.app.shared.manager.FuelRewardsManager;
import base.mobile.app.managers.GlobalStateObserver;
import com.ralsator.android.managers.navigation.NavigationRequest;
import core.mobile.app.type.NavigationFlag;
import base.shared.core.common.analytics.StoreInfo;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import app.common.core.base.prefs.Prefs;
import com.ralsator.android.managers.AlertDialogManager.DialogButton;
import com.ralsator.android.managers.AlertDialogManager.DialogButtons;
import com.ralsator.android.managers.AlertDialogManager.DialogHeader;
import app.common.core.base.dialogs.BottomSheetDialogManager;
import base.shared.core.common.ui.CustomDialogManager;
import core.lib.common.base.location.LocationTracker;
import base.shared.core.common.utils.AlertTextProvider;
import app.shared.lib.common.analytics.MixpanelCommonHelper;
import base.shared.core.common.utils.ToastUtils;
import lib.mobile.shared.payments.cache.DataCache2;
import lib.mobile.shared.payments.wallet.PaymentApiUtils2;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class PayForFuelVM extends FuelGradesBaseViewModel implements PaymentApiUtils2.CardListListener,
        PaymentApiUtils2.PaymentModeListener, PaymentApiUtils2.PaymentResultListener, PaymentApiUtils2.GpayResponseListener,
        ProximityDialogListener {
    /**
     * These package-private fields are filled by the inject call at the top of the constructor,
     * which reads appConfigFacade right after it, so injection has to come first.
     */
    AppConfigFacade appConfigFacade;
    AppDataFacade appDataFacade;
    FuelHubFacade fuelHubFacade;
    FuelRewardsManager fuelRewardsManager;
    AlertDialogManager alertDialogManager;
    CustomDialogManager customDialogManager;
    StoresFacade storesFacade;
    Prefs prefs;

    /**
     * Sent as the "features" parameter of the closest-stores query in loadClosestStores.
     */
    private static final String PROXIMITY_STORES_FEATURE = "mobile_fuel_pay";

    /**
     * Fetched once in the constructor; its get() can return null, which onCreate and
     * updateFuelOfferBreakdownData check for.
     */
    private final AppConfigDBModel.Observable appConfigDBModel;
    /**
     * Milliseconds that bankHoldAlertButtonClick waits after dismissing the sheet before it runs
     * the chosen command.
     */
    private static final int DELAY_SCREEN_NAVIGATION = 100;
    /**
     * Used in onCreate as the wallet payment cap when the configured fuelPreAuthAmount is 0; any
     * other configured value is used as it is.
     */
    private static final int DEFAULT_MAX_WALLET_AMOUNT = 9900;
    /**
     * Strips a trailing dot followed only by zeros, so "$75.00" becomes "$75" while "$75.50" stays
     * as it is.
     */
    private static final String REMOVE_ZERO_DECIMALS_REGEX = "\\.0+$";
    /**
     * Its last position in the low-balance text goes to fuelWalletLowBalanceReloadIndex, or -1
     * when the text does not contain it.
     */
    private static final String RELOAD_INDEX_KEY = "Reload";
    public static final String BACK_KEY = "Back";
    private static final String TAG = "PayForFuelVM";

    /**
     * Null until the first successful store load; needLoadData treats null as "must load", and
     * several tracking and navigation methods return early on null.
     */
    private StoresDBModel.StoreFuelDBModel storeFuelDBModel;

    /**
     * Holds the one-line store address whose street part is bold; it is set only when address,
     * city, state and zip are all present.
     */
    public final ObservableField<CharSequence> storeAddress;
    public final ObservableField<FuelPumpsAdapter> fuelPumpsRecyclerAdapter;

    private PayForFuelScreen screen;
    /**
     * Maps preset label to amount string in the server's order; it is null until setupFuelAmounts
     * runs with a live context, and fuelAmountSelected holds one of its keys.
     */
    public Map<String, String> fuelAmountOptions;

    /**
     * Preference key for the bank-hold alert; the stored flag is set just before the alert is
     * shown.
     */
    private final String bankHoldAlertKey = "bankHoldAlertFuel";
    private final String coachMarkKeyFuelBankHold = "coachMarkKeyPayForFuel";
    /**
     * Sheet for the preset amounts; it is built in setupFuelAmounts and shown by
     * selectAmountCommand.
     */
    private BottomSheetDialogManager.BottomSheet bottomSheet;
    private BottomSheetDialogManager.BottomSheet bottomSheetBankHoldAlert;
    private BottomSheetDialogManager.BottomSheet bottomSheetLowDigitalWallet;
    private BottomSheetDialogManager.BottomSheet bottomSheetSavingsBreakDownAlert;

    /**
     * One-based pump number parsed from the QR scan result; validateQRSelectedPump scrolls to
     * selectedPump - 1.
     */
    private int selectedPump;
    /**
     * One-based pump to restore after a load; validateExistingPumpSelection uses it once and then
     * resets it to 0.
     */
    public int selectedPumpNumber;
    /**
     * Store whose fuel data refreshStoresData loads; it is set by setMobileFuelPayData, by a
     * proximity dialog row or by a QR scan result.
     */
    private int storeId;
    /**
     * Set from an activity result extra and used once by validateInsufficientFundsError to reopen
     * the amount sheet, which then clears it.
     */
    private boolean openFuelPresetValues;

    public final ObservableBoolean shouldShowPaymentLoading;
    public final ObservableBoolean pumpOutOfOrder;
    public final ObservableBoolean carouselOnScroll;
    public final ObservableBoolean enableErrorScreen;
    public final ObservableBoolean qrCodeEntryPoint;
    public final ObservableBoolean qrCodeEnable;
    public final ObservableFloat fuelProximitySearchRadius;
    public final ObservableInt fuelMaximumPayableValueDigitalWallet;

    public final ObservableBoolean isFirstSwipe;
    public final ObservableBoolean isFirstSwipePumpIcon;
    public final ObservableBoolean shouldShowAddPayment;
    public final ObservableBoolean shouldShowDigitalWalletBalance;
    public static final int PUMP_COLOR_SELECTED = 0x27;
    public static final int PUMP_COLOR_NO_SELECTED = 0x78;
    /**
     * Evaluates to 81, that is 120 minus 39.
     */
    public static final int PUMP_COLOR_DIFFERENCE = PUMP_COLOR_NO_SELECTED
            - PUMP_COLOR_SELECTED; // Difference between Pump states
    private static final int DELAY = 100;
    public static final int DELAY_DISPLAY_COACHMARK = 500;

    /**
     * Set through setServicesDataLoading; while it is true the pay button stays disabled and no
     * coach mark is shown.
     */
    public final ObservableBoolean loadingServicesData = new ObservableBoolean(false);
    public final ObservableBoolean loadingPaymentMethod;
    public final ObservableBoolean shouldNarrowScrollingWindow = new ObservableBoolean();
    public final ObservableBoolean enablePumpScroll = new ObservableBoolean(true);

    /**
     * True in each low or empty wallet case of updateDigitalWalletBalance, including the case that
     * warns without blocking payment.
     */
    public final ObservableBoolean hasDigitalWalletLowFunds;
    /**
     * Screen coordinates pushed in by the view through updateDigitalWalletPresetBalanceX and
     * updateDigitalWalletPresetBalanceY.
     */
    public final ObservableFloat fullPresetBalanceX;
    public final ObservableFloat fullPresetBalanceY;
    public final ObservableBoolean refreshFullPresetBalanceCoordinates;
    /**
     * Becomes true once payCommand hands off to screen.startPayFlow.
     */
    public final ObservableBoolean isCTAClicked = new ObservableBoolean(false);
    public final ObservableBoolean isCTAFirstClickEvent = new ObservableBoolean(true);
    public final ObservableString lockedPrice = new ObservableString("");
    public final ObservableString loyaltyAppreciationValue = new ObservableString("");
    public final ObservableString memberOfferValue = new ObservableString("");
    public final ObservableBoolean additionalOffersAvailable = new ObservableBoolean(false);
    public final ObservableBoolean isIntroOffer = new ObservableBoolean(false);
    public final ObservableBoolean isPayCTAEnabled = new ObservableBoolean(false);
    /**
     * Mirrors whether the payment mode is exactly "googlePay"; validatePumpStatus refreshes it
     * whenever no payment-method load is running.
     */
    public final ObservableBoolean isGpaySelected = new ObservableBoolean(false);

    /**
     * Raised by payCommand when Google Pay is selected but no pump has been chosen yet or the
     * chosen pump is offline.
     */
    public final ObservableBoolean showPumpUnavailableDialog = new ObservableBoolean(false);
    public final ObservableString changePaymentText;
    public final ObservableString payForFuelCTALabel;
    public final ObservableString fullPresetOptionText;
    public final ObservableString walletBalanceText;
    /**
     * Holds a label key of fuelAmountOptions such as a "Full" option, not the amount itself;
     * getPresetValueForAuthorization turns it into the amount.
     */
    public final ObservableString fuelAmountSelected;
    public final ObservableInt fuelMinimumPayableDigitalWallet;
    /** The minimum payable from the wallet, as the low-balance alert shows it. */
    public final ObservableString fuelMinimumPayableDigitalWalletString = new ObservableString();
    /**
     * Reload threshold passed to hasMinimumReloadBalance; falling below it only shows a warning
     * and does not block payment.
     */
    public final ObservableInt fuelWalletMinimumReloadAmount;
    /**
     * Character index of the reload wording inside walletBalanceText, or -1 when no reload prompt
     * is shown.
     */
    public final ObservableInt fuelWalletLowBalanceReloadIndex;
    /**
     * True only when the wallet is empty or fails the minimum-payable check; validatePumpStatus
     * then disables the pay button.
     */
    public boolean lowDigitalWalletBalanceBlock = false;
    private PaymentApiUtils2 paymentApiUtils;
    /**
     * Stays false until setMobileFuelPayData reports otherwise, and while false
     * startFuelAuthorizationProcess shows the store-unavailable alert instead of paying.
     */
    private boolean inMobileFuelStore;
    /**
     * Full-screen translucent dialog that swallows taps while the car animation plays; it is
     * cancelled when the animation ends.
     */
    private Dialog freezeScreenTillAnimationFinish;
    /**
     * Taken from the "xtraLastTry" extra of an activity result and passed back out under the same
     * key in the authorization bundle.
     */
    private boolean lastTry;

    /**
     * Both values are recomputed in updateAdapter on every pump-list update and are reported in
     * the screen and out-of-order pump events.
     */
    private int numberOfPumpsOutOfOrder;
    private String listOfPumpsOutOfOrder;

    /**
     * Makes sure the screen analytics event is sent at most once per onCreate, on the first
     * payment-mode completion after the store has loaded.
     */
    private boolean isMixPanelScreenEventSent;

    /**
     * Labels are matched by a case-insensitive substring test, so "Full Tank" becomes "full tank",
     * which contains "full".
     */
    private static final String FULL_AMOUNT_KEY = "full";
    /**
     * Milliseconds a user must stay on an offline pump before the out-of-order pump event is sent.
     */
    private static final long MIX_PANEL_SCROLL_DELAY_PUMP_OUT_OF_ORDER = 1000;

    public static final String COACHMARK_CHECK_AMOUNT = "30";
    private boolean isPresetDollarUsed = false;

    /**
     * Counts as seen when its own preference is set or when the fuel hub reports that a preset was
     * already used.
     */
    private boolean isCoachMarkSeen() {
        boolean isSeen = prefs.getBoolean(coachMarkKeyFuelBankHold);
        if (!isSeen) {
            isSeen = getFuelPresetUsed();
        }
        return isSeen;
    }

    /**
     * The coach mark is needed only when the rewards manager enables it and it has not been seen
     * by either rule in isCoachMarkSeen.
     */
    public boolean isCoachMarkRequired() {
        return fuelRewardsManager.isCoachMarkEnabled() && !isCoachMarkSeen();
    }

    // Dialog Components
    private ProximityDialog dialog;
    ProximityDialogVM proximityDialogVM;

    protected MixpanelCommonHelper mixpanelCommonHelper;
    private StoresDBModel storesModel;
    /**
     * Replaced on every debounce, because a java.util.Timer that has been cancelled cannot take
     * new tasks.
     */
    private Timer mixPanelPumpScrollTimer;

    /**
     * The wallet manager is only created on the first get(), which happens in reloadWalletCommand.
     */
    Lazy<SevenWalletManager> sevenWalletManager;

    /**
     * Passed to loginMsp in refreshStoresData. A failed login clears loadingPaymentMethod so the
     * pay button can be re-evaluated, and a successful one starts the card-list and payment-mode
     * fetch.
     */
    private GlobalStateObserver.Listener jwtTokenCallback = new GlobalStateObserver.Listener() {
        @Override
        public void onMspLoginFailed() {
            loadingPaymentMethod.set(false);
        }

        @Override
        public void onMspLoginSucceed() {
            getMSPPaymentInfo();
        }
    };

    /**
     * The injection call must stay first, because the observables and the config model below read
     * injected fields.
     */
    public PayForFuelVM() {
        ApplicationComponent2.getInstance().inject(this);

        storeAddress = new ObservableField<>();
        fuelPumpsRecyclerAdapter = new ObservableField<>();
        appConfigDBModel = appConfigFacade.getAppConfig();
        loadingPaymentMethod = new ObservableBoolean();
        shouldShowPaymentLoading = new ObservableBoolean();
        pumpOutOfOrder = new ObservableBoolean();
        carouselOnScroll = new ObservableBoolean();
        enableErrorScreen = new ObservableBoolean();
        // isRefreshing, refreshCircleSize and progressBackgroundColor are declared further down,
        // but Java runs field initializers before the constructor body, so they already exist
        // here.
        isRefreshing.set(false);
        // The payment loader stays on until updateFuelPumpSelectCTA clears it, and
        // selectAmountCommand ignores taps until then.
        shouldShowPaymentLoading.set(true);
        hasDiscount.set(false);
        isFirstSwipe = new ObservableBoolean(true);
        isFirstSwipePumpIcon = new ObservableBoolean(true);
        pumpOutOfOrder.set(false);
        qrCodeEnable = new ObservableBoolean();
        qrCodeEntryPoint = new ObservableBoolean();
        refreshCircleSize.set(0);
        shouldShowAddPayment = new ObservableBoolean();
        changePaymentText = new ObservableString();
        payForFuelCTALabel = new ObservableString();
        shouldShowDigitalWalletBalance = new ObservableBoolean();
        hasDigitalWalletLowFunds = new ObservableBoolean();
        fuelAmountSelected = new ObservableString();
        fullPresetOptionText = new ObservableString();
        walletBalanceText = new ObservableString();
        fuelProximitySearchRadius = new ObservableFloat();
        fuelMinimumPayableDigitalWallet = new ObservableInt();
        fuelMaximumPayableValueDigitalWallet = new ObservableInt();
        fuelWalletMinimumReloadAmount = new ObservableInt();
        fuelWalletLowBalanceReloadIndex = new ObservableInt();
        fullPresetBalanceX = new ObservableFloat();
        fullPresetBalanceY = new ObservableFloat();
        refreshFullPresetBalanceCoordinates = new ObservableBoolean(false);
        colorSchemeColors = new int[] { R.color.mtl_dark_green };
        progressBackgroundColor.set(R.color.white);
    }

    public final int[] colorSchemeColors;
    public final ObservableInt progressBackgroundColor = new ObservableInt();
    public final ObservableBoolean isRefreshing = new ObservableBoolean();
    public final ObservableInt refreshCircleSize = new ObservableInt();

    @Override
    public void onCreate(Screen screen) {
        super.onCreate(screen);

        Logger.logScreen(TAG);

        this.screen = (PayForFuelScreen) screen;
        Context context = screen.getContext();
        btnShowGradesLabel.set(context != null ? context.getString(R.string.pay_for_fuel_show_all_grades_text) : "");
        fuelGradesRecyclerAdapter.set(new FilterAdapter());
        fuelPumpsRecyclerAdapter.set(new FuelPumpsAdapter());
        initMspUtils();
        isMixPanelScreenEventSent = false;
        mixPanelPumpScrollTimer = new Timer();
        AppConfigDBModel configDBModel = appConfigDBModel.get();
        if (configDBModel != null) {
            qrCodeEnable.set(configDBModel.fuelQRCodeEnabled.get());
            fuelProximitySearchRadius.set(configDBModel.fuelProximitySearchRadius.get());
            int maxAmount = configDBModel.fuelPreAuthAmount.get();
            fuelMaximumPayableValueDigitalWallet.set(maxAmount == 0 ? DEFAULT_MAX_WALLET_AMOUNT : maxAmount);
            fuelMinimumPayableDigitalWallet.set(configDBModel.fuelMinimumPayableValueDigitalWallet.get());
            // Formatted once for the low-balance text, so it does not follow later changes to the
            // integer value.
            fuelMinimumPayableDigitalWalletString.set(fuelRewardsManager.formatAmount(fuelMinimumPayableDigitalWallet.get()));
            fuelWalletMinimumReloadAmount.set(configDBModel.fuelWalletMinimumReloadAmount.get());
        }
        startCarAnimation();
        setupSavingsBreakDownDialog();
    }

    @Override
    public void onDestroy() {
        dismissProximityDialog();
        super.onDestroy();
    }

    /**
     * Drops any preset whose label or amount is empty. LinkedHashMap keeps the server's order, so
     * the first key is the one selectDefaultFuelPresetValue checks first. A repeated label keeps
     * its first position but takes the later amount.
     */
    private Map<String, String> convertFuelAmountPresetDBModelToMap(
            ObservableList<StoresDBModel.FuelAmountPresetDBModel> fuelAmountPresetDBModels) {
        Map<String, String> optionsMap = new LinkedHashMap<>();
        for (StoresDBModel.FuelAmountPresetDBModel fuelAmountPresetDBModel : fuelAmountPresetDBModels) {
            String key = fuelAmountPresetDBModel.label.get();
            String value = fuelAmountPresetDBModel.amount.get();
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                optionsMap.put(key, value);
            }
        }
        return optionsMap;
    }

    /**
     * The tap-blocking dialog is created in onAnimationStart only if a context exists, which is
     * why onAnimationEnd checks it for null before cancelling.
     */
    private void startCarAnimation() {
        // Prepare Car animation
        final Animation animationCar = AnimationUtils.loadAnimation(screen.getContext(), R.anim.move);
        animationCar.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {

                if (freezeScreenTillAnimationFinish != null) {
                    freezeScreenTillAnimationFinish.cancel();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Do nothing
            }

            @Override
            public void onAnimationStart(Animation animation) {
                if (screen.getContext() != null) {
                    freezeScreenTillAnimationFinish = new Dialog(screen.getContext(),
                            android.R.style.Theme_Translucent_NoTitleBar);
                    freezeScreenTillAnimationFinish.show();
                    // Detail: all screen taps are restricted until the car animation is finished
                }
            }
        });
        ((PayForFuelScreenBinding) screen.getViewDataBinding()).ivPumpCar.setAnimation(animationCar);
    }

    /**
     * With no context it returns before building anything. Otherwise it builds the payment helper
     * without a token and registers this class for card-list, payment-mode and Google Pay
     * callbacks before calling start().
     */
    private void initMspUtils() {
        final Context context = screen.getContext();
        if (context == null) {
            return;
        }
        PaymentApiUtils2.Builder builder = new PaymentApiUtils2.Builder();
        builder.setContext(context);
        builder.setToken((String) null);
        paymentApiUtils = builder.build();
        paymentApiUtils.init();
        paymentApiUtils.setLoaderEnabled(true);
        paymentApiUtils.setCardListListener((PaymentApiUtils2.CardListListener) this);
        paymentApiUtils.setPaymentModeListener((PaymentApiUtils2.PaymentModeListener) this);
        paymentApiUtils.setGpayResponseListener((PaymentApiUtils2.GpayResponseListener) this);
        paymentApiUtils.start();
    }

    @Override
    public void onStop() {
        isRefreshing.set(false);
        loadingState.set(LoadingState.NONE);
        clearPumpCarAnimation();
    }

    private void clearPumpCarAnimation() {
        ((PayForFuelScreenBinding) screen.getViewDataBinding()).ivPumpCar.clearAnimation();
    }

    @Override
    Object getStoreFuelDBModel() {
        return storeFuelDBModel;
    }

    /**
     * Shows a one-button alert whose OK goes to the fuel hub; it turns off cancel-on-outside-touch
     * so a tap outside does not close it.
     */
    private void onStoreIsNotAvailable() {
        DialogHeader dialogHeader = new DialogHeader(R.string.fuel_auth_location_title,
                R.string.fuel_pump_auth_location);
        DialogButton button2 = new DialogButton(R.string.fuel_pump_auth_button_ok_text,
                (dialog, which) -> fuelRewardsManager.navigateToFuelHub());
        DialogButtons buttons = new DialogButtons(button2);
        Context context = screen.getContext();
        if (context != null) {
            alertDialogManager.showAlert(context, dialogHeader, buttons);
            final Dialog dialog = alertDialogManager.getDialog();
            if (dialog != null && dialog.isShowing()) {
                alertDialogManager.getDialog().setCanceledOnTouchOutside(false);
            }
        }
    }

    /**
     * Taps are ignored while the carousel scrolls. With no payment method it opens the add-card
     * screen. With Google Pay and no usable pump it raises the unavailable dialog. Otherwise it
     * starts the pay flow unless the bank-hold alert was shown. After the alert,
     * bankHoldAlertButtonClick calls this method again, and since showBankHoldAlert stored the
     * seen flag, the second pass goes on to startPayFlow. The pay event is tracked on every path
     * except the scroll guard.
     */
    public void payCommand() {
        if (carouselOnScroll.get())
            return;

        if (shouldShowAddPayment.get()) {
            navigationManager.openActivity(navigationManager.getActivity(), AddCreditCardActivity.class);
        } else {
            FuelPumpsAdapter fuelPumpsAdapter = fuelPumpsRecyclerAdapter.get();
            if (isGpaySelected.get() && (isFirstSwipePumpIcon.get()
                    || (fuelPumpsAdapter != null && fuelPumpsAdapter.getSelectedPump().isOffline.get()))) {
                showPumpUnavailableDialog.set(true);
            } else if (!checkBankHoldAlertRequired()) {
                isCTAClicked.set(true);
                screen.startPayFlow();
            }
        }
        trackMixPanelPayButton();
    }

    /**
     * Labels the entry as "QR Code" when the screen was reached from a scan and as "Geofencing"
     * otherwise; it is called only once storeFuelDBModel is loaded.
     */
    private void trackMixPanelScreen() {
        String entryPoint = qrCodeEntryPoint.get() ? "QR Code" : "Geofencing";
        StoreInfo storeInfo = new StoreInfo(
                storeFuelDBModel.id.get(),
                storeFuelDBModel.address.get(),
                storeFuelDBModel.city.get(),
                storeFuelDBModel.state.get());
        mixpanelCommonHelper.trackPayForFuelScreen(storeInfo, entryPoint, fuelPumpsRecyclerAdapter.get().getPumpsCount(),
                numberOfPumpsOutOfOrder, listOfPumpsOutOfOrder);
    }

    /**
     * If collecting the properties throws, the event is dropped. The discount flag is sent as
     * "TRUE" or "FALSE", and the preset counter is incremented only after onFuelAmountCommand has
     * run.
     */
    private void trackMixPanelPayButton() {
        String entryPoint = qrCodeEntryPoint.get() ? "QR Code" : "Geofencing";
        StripeCardDetails stripeCardDetails = fuelRewardsManager.getStripeCardDetails();
        fuelRewardsManager.isDigitalWalletEnabled();
        String creditCardType = stripeCardDetails != null ? stripeCardDetails.getBrand() : null;
        HashMap<String, Object> map = new HashMap<>();
        try {
            map.putAll(fuelRewardsManager.getMixPanelProperties());
            map.put("Store Proximity", getProximity());
            map.put("Screen Mode", isAllGradesShown.get() ? "Expanded" : "Collapsed");
            map.put("Entry Point", entryPoint);
            map.put("Pump Number", getPumpNumber());
            map.put("Card Type", creditCardType);
            map.put("Payment Method", fuelRewardsManager.getMixPanelPaymentMethod());
            map.put("Discount Applied", Boolean.toString(hasDiscount.get()).toUpperCase());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (isPresetDollarUsed) {
            mixpanelCommonHelper.incrementProperty("Preset Dollar Used", 1.0);
        }
        mixpanelCommonHelper.trackEvent("Pay for Fuel", map);
    }

    /**
     * Sends store info with distance, the selected pump, its out-of-order state and every grade
     * name; it does nothing before a store is loaded.
     */
    private void trackMixPanelFuelExpandPumpInfo() {
        if (storeFuelDBModel == null) {
            return;
        }
        String currentScreen;
        StoreInfo storeInfo = new StoreInfo(
                storeFuelDBModel.id.get(),
                storeFuelDBModel.address.get(),
                storeFuelDBModel.city.get(),
                storeFuelDBModel.state.get(),
                getProximity());
        Context context = screen.getContext();
        currentScreen = context != null ? context.getString(R.string.mixPanel_current_screen_fuel) : "";

        List<String> fuelGrades = new ArrayList<>();
        StoresDBModel.FuelDataDBModel fuelDataDBModel = storeFuelDBModel.fuelData.get();
        if (fuelDataDBModel != null) {
            for (StoresDBModel.FuelGradeDBModel fuelGrade : fuelDataDBModel.grades) {
                fuelGrades.add(fuelGrade.name.get());
            }
        }
        mixpanelCommonHelper.trackExpandPumpInfo(storeInfo, getPumpNumber(), pumpOutOfOrder.get(), fuelGrades,
                currentScreen);
    }

    private void trackMixPanelLowBalanceMessage(Integer walletBalance) {
        HashMap<String, Object> map = new HashMap<>();
        try {
            map.putAll(fuelRewardsManager.getMixPanelProperties());
            map.put("Wallet Balance", walletBalance);
            map.put("Payment Method", fuelRewardsManager.getMixPanelPaymentMethod());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        mixpanelCommonHelper.trackEvent("Low Balance Message", map);
    }

    /**
     * Sends which low-balance button was pressed; if building the properties throws, nothing is
     * sent.
     */
    private void trackMixPanelLowBalanceCTAEvent(String ctaName) {
        HashMap<String, Object> map = new HashMap<>();
        try {
            map.putAll(fuelRewardsManager.getMixPanelProperties());
            map.put("CTA Name", ctaName);
            map.put("Payment Method", fuelRewardsManager.getMixPanelPaymentMethod());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        mixpanelCommonHelper.trackEvent("Low Balance Response", map);
    }

    /**
     * Distance from the store's coordinates to the current location, in meters as given by
     * Location.distanceTo.
     */
    private float getProximity() {
        return LocationTracker.instance.toLocation(storeFuelDBModel.latitude.get(), storeFuelDBModel.longitude.get())
                .distanceTo(LocationTracker.instance.getCurrentLocation());
    }

    /**
     * Reports the store count, every distance label and the first grade's price per store. The two
     * headline values come from index 0 and stay "NA" when the list is empty or the first store
     * has no grades.
     */
    private void trackProximityStores(StoresDBModel fuelStoresDBModel) {
        int numberOfStores = fuelStoresDBModel.count.get();
        List<String> listOfStores = new ArrayList<>();
        List<String> listOfFuelGradePrice = new ArrayList<>();
        String fuelStoreDistance = "NA";
        String fuelStoreGradePrice = "NA";
        for (int i = 0; i < fuelStoresDBModel.stores.size(); i++) {
            StoresDBModel.StoreItemDBModel store = fuelStoresDBModel.stores.get(i);
            StoresDBModel.FuelDataDBModel fuelDataDBModel = store.fuelData.get();
            listOfStores.add(store.distanceLabel.get());
            if (i == 0) {
                fuelStoreDistance = store.distanceLabel.get();
            }
            if (fuelDataDBModel != null) {
                if (!fuelDataDBModel.grades.isEmpty()) {
                    StoresDBModel.FuelGradeDBModel fuelGrade = fuelDataDBModel.grades.get(0);
                    if (fuelGrade != null) {
                        listOfFuelGradePrice.add(fuelGrade.priceLabel.get());
                        if (i == 0) {
                            fuelStoreGradePrice = fuelGrade.priceLabel.get();
                        }
                    }
                }

            }
        }
        mixpanelCommonHelper.trackProximityStores(numberOfStores, fuelStoreDistance, fuelStoreGradePrice, listOfStores,
                listOfFuelGradePrice);
    }

    /**
     * Throws a NullPointerException if no pump adapter has been set.
     */
    private String getPumpNumber() {
        return Objects.requireNonNull(fuelPumpsRecyclerAdapter.get()).getSelectedPumpNumber();
    }

    /**
     * Debounces scrolling. Each call cancels the pending task, and only a pump that is offline
     * gets a new 1000 ms task. Stopping on offline pump 5 sends one event after a second, while
     * scrolling past it sends none. The pump number and count are captured when the task is
     * scheduled, and the task runs on the timer's own thread.
     */
    public void trackMixPanelFuelViewOutOfOrderPump() {
        mixPanelPumpScrollTimer.cancel();
        mixPanelPumpScrollTimer.purge();
        FuelPumpsAdapter fuelPumpsAdapter = fuelPumpsRecyclerAdapter.get();
        if (fuelPumpsAdapter.getSelectedPump().isOffline.get()) {
            final String pumpNumber = getPumpNumber();
            final int pumpsCount = fuelPumpsAdapter.getPumpsCount();
            mixPanelPumpScrollTimer = new Timer();
            mixPanelPumpScrollTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    StoreInfo storeInfo = new StoreInfo(
                            storeFuelDBModel.id.get(),
                            storeFuelDBModel.address.get(),
                            storeFuelDBModel.city.get(),
                            storeFuelDBModel.state.get());
                    mixpanelCommonHelper.trackOutOfOrderPump(storeInfo, pumpNumber, pumpsCount,
                            numberOfPumpsOutOfOrder);
                }
            }, MIX_PANEL_SCROLL_DELAY_PUMP_OUT_OF_ORDER);
        }
    }

    /**
     * One-shot: it opens the amount sheet once and clears the flag so later reloads do not reopen
     * it.
     */
    private void validateInsufficientFundsError() {
        if (openFuelPresetValues) {
            selectAmountCommand();
            openFuelPresetValues = false;
        }
    }

    /**
     * For a QR entry it scrolls to the scanned pump without animation and locks scrolling unless
     * that pump is offline, so the user can pick another pump only when the scanned one is
     * unusable.
     */
    private void validateQRSelectedPump() {
        if (qrCodeEntryPoint.get() && !enableErrorScreen.get()) {
            FuelPumpsAdapter fuelPumpsAdapter = fuelPumpsRecyclerAdapter.get();
            if (fuelPumpsAdapter != null) {
                // Carousel positions are zero-based
                screen.getPumpsCarousel().scrollToPump(selectedPump - 1, true);
                enablePumpScroll(fuelPumpsAdapter.getSelectedPump().isOffline.get());
            }
        }
    }

    private void enableFuelPurchase(boolean enabled) {
        isPayCTAEnabled.set(enabled);
    }

    /**
     * notifyDataSetChanged makes every pump row rebind, so the new scroll flag is applied to them.
     */
    private void enablePumpScroll(boolean enabled) {
        enablePumpScroll.set(enabled);
        FuelPumpsAdapter fuelPumpsAdapter = fuelPumpsRecyclerAdapter.get();
        if (fuelPumpsAdapter != null) {
            fuelPumpsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Does nothing while the error screen shows or before a pump is selected. The label and
     * enabled state change only when no payment-method load is running. Google Pay enables the
     * button even when a pending first swipe or an offline pump would disable it; for example,
     * firstSwipe true with "googlePay" still enables it, and payCommand then raises
     * showPumpUnavailableDialog. pumpOutOfOrder shows only after the placeholder pump is gone.
     */
    public void validatePumpStatus() {
        if (enableErrorScreen.get()) {
            return;
        }
        FuelPumpsAdapter fuelPumpsAdapter = fuelPumpsRecyclerAdapter.get();
        if (fuelPumpsAdapter == null) {
            return;
        }
        FuelPumpVM selectedPump = fuelPumpsAdapter.getSelectedPump();
        if (selectedPump == null) {
            return;
        }
        boolean isOffline = selectedPump.isOffline.get();
        boolean firstSwipe = isFirstSwipe.get();
        boolean loadingServices = loadingServicesData.get();
        boolean loadingPaymentMethod = this.loadingPaymentMethod.get();
        boolean digitalWalletLowBalance = lowDigitalWalletBalanceBlock;
        boolean shouldDisablePayButton = firstSwipe || isOffline || loadingServices || loadingPaymentMethod
                || digitalWalletLowBalance;
        if (!this.loadingPaymentMethod.get()) {
            payForFuelCTALabel.set(fuelRewardsManager.getPayButtonLabel());
            boolean isSelected = fuelRewardsManager.getPaymentMode().equals("googlePay");
            isGpaySelected.set(isSelected);
            enableFuelPurchase(isSelected || !shouldDisablePayButton);
        }
        pumpOutOfOrder.set(!isFirstSwipePumpIcon.get() && isOffline);
    }

    /**
     * Built once per onCreate and only when a context exists; seeDetailsCommand shows the same
     * sheet each time.
     */
    private void setupSavingsBreakDownDialog() {
        // Savings breakdown Dialog
        final Context context = screen.getContext();
        if (context != null) {
            bottomSheetSavingsBreakDownAlert = new BottomSheetDialogManager.BottomSheet(R.layout.bottom_sheet_layout);
            LinearLayout linearLayout = new LinearLayout(context);
            ViewDataBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(linearLayout.getContext()),
                    R.layout.fuel_savings_breakdown_alert,
                    linearLayout,
                    true);
            // 6 is the generated binding id of the view model variable
            binding.setVariable(6, this);
            bottomSheetSavingsBreakDownAlert.setContent(new BottomSheetDialogManager.BottomSheetContent(linearLayout));
        }
    }

    @Override
    public void seeDetailsCommand() {
        bottomSheetDialogManager.show(navigationManager.getActivity(), bottomSheetSavingsBreakDownAlert,
                R.style.RoundedCornersBottomSheetDialogTheme, true);
    }

    /**
     * Does nothing until the payment loader clears. If building the properties throws, the event
     * is still sent with the fields added so far. The preset sheet must already exist, since
     * setupFuelAmounts builds it.
     */
    public void selectAmountCommand() {
        if (shouldShowPaymentLoading.get()) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        try {
            map.putAll(fuelRewardsManager.getMixPanelProperties());
            map.put("Pump Number", getPumpNumber());
            map.put("Preset Dollar Amounts Available",
                    MixpanelCommonHelper.toCommaSeparated(new ArrayList<>(fuelAmountOptions.keySet())));
            map.put("Payment Method", fuelRewardsManager.getMixPanelPaymentMethod());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mixpanelCommonHelper.trackEvent("View Select Payment Amount", map);
        bottomSheetDialogManager.show(screen.getActivity(), bottomSheet,
                R.style.RoundedCornersBottomSheetDialogTheme, true);
    }

    /**
     * Outside a mobile-fuel store it shows the alert and stops. Otherwise Google Pay starts its
     * own flow, whose success result reaches navigateToAuthorizationScreen through
     * onActivityResult; any other mode goes there directly.
     */
    public void startFuelAuthorizationProcess() {
        if (!inMobileFuelStore) {
            onStoreIsNotAvailable();
            return;
        }

        boolean isGooglePaySelected = fuelRewardsManager.getPaymentMode().equals("googlePay");
        if (isGooglePaySelected) {
            fuelRewardsManager.startGooglePay(screen.getContext());
        } else {
            navigateToAuthorizationScreen();
        }
    }

    /**
     * Walks four cases in order. An empty or null balance blocks payment. Failing the
     * minimum-payable check also blocks. Failing only the minimum-reload check shows a warning but
     * does not block. Otherwise it shows the plain balance with no reload index. Without a digital
     * wallet it clears the wallet texts and shows the pre-auth amount as the full-preset label.
     */
    private void updateDigitalWalletBalance() {
        if (fuelRewardsManager.isDigitalWalletEnabled()) {
            this.shouldShowDigitalWalletBalance.set(true);
            String presetOptionText;
            String walletBalanceText;
            boolean hasLowWalletBalance = false;
            Double walletBalance = fuelRewardsManager.getDigitalWalletBalance();
            lowDigitalWalletBalanceBlock = false;
            if (null == walletBalance
                    || walletBalance == 0.0) {
                presetOptionText = fuelRewardsManager.getDigitalWalletBalanceText();
                walletBalanceText = fuelRewardsManager.getEmptyBalanceText()
                        .concat(AppInjector.getAppContext().getResources()
                                .getString(R.string.pay_for_fuel_dw_reload_wallet_text));
                // This index is the last place the reload wording appears in the combined text,
                // and it is -1 when the wording is absent.
                fuelWalletLowBalanceReloadIndex.set(walletBalanceText
                        .lastIndexOf(RELOAD_INDEX_KEY));
                lowDigitalWalletBalanceBlock = true;
                hasLowWalletBalance = true;
            } else if (!fuelRewardsManager.hasMinimumPayableBalance((double) fuelMinimumPayableDigitalWallet.get())) {
                presetOptionText = fuelRewardsManager.getDigitalWalletBalanceText();
                walletBalanceText = fuelRewardsManager.getLowBalanceText()
                        .concat(AppInjector.getAppContext().getResources()
                                .getString(R.string.pay_for_fuel_dw_reload_wallet_text));
                fuelWalletLowBalanceReloadIndex.set(walletBalanceText
                        .lastIndexOf(RELOAD_INDEX_KEY));
                lowDigitalWalletBalanceBlock = true;
                hasLowWalletBalance = true;
            } else if (!fuelRewardsManager.hasMinimumReloadBalance((double) fuelWalletMinimumReloadAmount.get())) {
                presetOptionText = fuelRewardsManager.getDigitalWalletBalanceText();
                walletBalanceText = fuelRewardsManager.getLowBalanceText()
                        .concat(AppInjector.getAppContext().getResources()
                                .getString(R.string.pay_for_fuel_dw_reload_wallet_text));
                fuelWalletLowBalanceReloadIndex.set(walletBalanceText
                        .lastIndexOf(RELOAD_INDEX_KEY));
                hasLowWalletBalance = true;
            } else {
                walletBalanceText = fuelRewardsManager.getDigitalWalletBalanceText();
                presetOptionText = walletBalanceText;
                fuelWalletLowBalanceReloadIndex.set(-1);
            }
            hasDigitalWalletLowFunds.set(hasLowWalletBalance);
            fullPresetOptionText.set(presetOptionText);
            this.walletBalanceText.set(walletBalanceText);
        } else {
            lowDigitalWalletBalanceBlock = false;
            this.walletBalanceText.set("");
            this.fullPresetOptionText.set(getPreAuthAmount());
            this.shouldShowDigitalWalletBalance.set(false);
            hasDigitalWalletLowFunds.set(false);
        }
    }

    /**
     * Formats the configured pre-auth amount and removes trailing zero decimals, so a formatted
     * "$100.00" becomes "$100".
     */
    private String getPreAuthAmount() {
        AppConfigDBModel appConfigDBModel = this.appConfigDBModel.get();
        int preAuthAmount = appConfigDBModel.fuelPreAuthAmount.get();
        return fuelRewardsManager.formatAmount(preAuthAmount).replaceAll(REMOVE_ZERO_DECIMALS_REGEX, "");
    }

    /**
     * Sorts each breakdown entry by offer name: appeasement sets the loyalty label, intro sets the
     * member label, and any other name marks extra offers. Without an intro label it falls back to
     * the configured program discount, and a discount of 0 or less gives null. isIntroOffer and
     * additionalOffersAvailable are only ever set to true here, so they stay true across reloads.
     */
    private void updateFuelOfferBreakdownData() {
        List<StoresDBModel.FuelOfferBreakDownDBModel> fuelOfferBreakDownList = storeFuelDBModel.fuelOfferBreakDown;
        String memberOfferLabel = "";
        if (null != fuelOfferBreakDownList && fuelOfferBreakDownList.size() > 0) {
            for (StoresDBModel.FuelOfferBreakDownDBModel fuelOfferBreakDown : fuelOfferBreakDownList) {
                switch (fuelOfferBreakDown.offerName) {
                    case "FUEL_APPEASEMENT_OFFER":
                        loyaltyAppreciationValue.set(fuelOfferBreakDown.offerDiscountLabel);
                        break;
                    case "FUEL_INTRO_OFFER":
                        memberOfferLabel = fuelOfferBreakDown.offerDiscountLabel;
                        isIntroOffer.set(true);
                        break;
                    default:
                        additionalOffersAvailable.set(true);
                }
            }
        }
        if (TextUtils.isEmpty(memberOfferLabel)) {
            AppConfigDBModel appConfigDBModel = this.appConfigDBModel.get();
            if (appConfigDBModel != null) {
                int fuelProgramDiscount = appConfigDBModel.fuelProgramDiscount.get();
                memberOfferLabel = fuelProgramDiscount > 0
                        ? PriceFormatter.formatTotal((double) fuelProgramDiscount)
                        : null;
            }
        }

        memberOfferValue.set(memberOfferLabel);
    }

    /**
     * Hands the "fuel_savings_screen" name to the rewards manager to open.
     */
    public void additionalOffersCommand() {
        fuelRewardsManager.openScreen("fuel_savings_screen");
    }

    /**
     * Selects the first label whose lowercase form contains the argument. The argument itself is
     * not lowercased, so callers pass lowercase text such as "full". With no match, or no options
     * yet, the selection stays unchanged.
     */
    public void setFuelPresetValue(String fuelPresetValue) {
        if (null != fuelAmountOptions) {
            for (Map.Entry<String, String> amount : fuelAmountOptions.entrySet()) {
                if (amount.getKey().toLowerCase().contains(fuelPresetValue)) {
                    this.fuelAmountSelected.set(amount.getKey());
                    break;
                }
            }
        }
    }

    /**
     * Returns false when the fuel hub or its flag is null.
     */
    private boolean getFuelPresetUsed() {
        FuelHubDBModel fuelHubDBModel = fuelHubFacade.getFuelHub().get();
        if (null != fuelHubDBModel) {
            Boolean isFuelPresetUsed = fuelHubDBModel.getFuelPresetUsed().get();
            if (null != isFuelPresetUsed) {
                return isFuelPresetUsed;
            }
        }
        return false;
    }

    /**
     * Also counts as seen when a preset was already used, matching the rule in isCoachMarkSeen.
     */
    public boolean isBankHoldAlertSeen() {
        boolean isSeen = prefs.getBoolean(bankHoldAlertKey);
        if (!isSeen) {
            isSeen = getFuelPresetUsed();
        }
        return isSeen;
    }

    public boolean isPaymentModeDigitalWalletSelected() {
        return fuelRewardsManager.getPaymentMode().equals("digitalwallet");
    }

    public void setBankHoldAlertSeen() {
        prefs.putBoolean(bankHoldAlertKey, true);
    }

    /**
     * Rebuilds the alert sheet every time checkBankHoldAlertRequired needs it, binding this view
     * model into the layout.
     */
    private void setupBankHoldAlert() {// Bank Hold Alert Dialog
        final Context context = screen.getContext();
        if (context != null) {
            bottomSheetBankHoldAlert = new BottomSheetDialogManager.BottomSheet(R.layout.bottom_sheet_layout);
            LinearLayout linearLayout = new LinearLayout(context);
            ViewDataBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(linearLayout.getContext()),
                    R.layout.fuel_bank_hold_alert,
                    linearLayout,
                    true);
            // 6 is the generated binding id of the view model variable
            binding.setVariable(6, this);
            bottomSheetBankHoldAlert.setContent(new BottomSheetDialogManager.BottomSheetContent(linearLayout));
        }
    }

    /**
     * The alert is needed only when the payment mode is not "digitalwallet", it has not been seen,
     * and a "full" preset is selected. For example, a card payment with "Full Tank" on first use
     * shows it and returns true, while a "$20" preset returns false.
     */
    public boolean checkBankHoldAlertRequired() {
        boolean isBankHoldAlertRequired = false;
        if (!fuelRewardsManager.getPaymentMode().equals("digitalwallet")) {
            if (!isBankHoldAlertSeen()) {
                if (isFuelAmountFull()) {
                    setupBankHoldAlert();
                    showBankHoldAlert();
                    isBankHoldAlertRequired = true;
                }
            }
        }
        return isBankHoldAlertRequired;
    }

    /**
     * Empty or null selections count as not full.
     */
    private boolean isFuelAmountFull() {
        String tempAmountSelected = fuelAmountSelected.get();
        return !TextUtils.isEmpty(tempAmountSelected) && tempAmountSelected.toLowerCase().contains(FULL_AMOUNT_KEY);
    }

    private boolean hasLowFundsDigitalWallet() {
        boolean isLowWalletBalance = false;
        if (!isPaymentModeDigitalWalletSelected()) {
            return isLowWalletBalance;
        }
        isLowWalletBalance = !fuelRewardsManager.hasMinimumPayableBalance((double) fuelMinimumPayableDigitalWallet.get());
        return isLowWalletBalance;
    }

    /**
     * The seen flag is stored before showing, and only while the fragment is added.
     */
    private void showBankHoldAlert() {
        if (screen != null && screen.isAdded()) {
            setBankHoldAlertSeen();
            bottomSheetDialogManager.show(navigationManager.getActivity(), bottomSheetBankHoldAlert,
                    R.style.RoundedCornersBottomSheetDialogTheme);
        }
    }

    /**
     * Calls the sheet manager's dismiss() without naming a sheet; it is also used after a preset
     * pick and after a reload result.
     */
    public void dismissLowBalanceDialog() {
        bottomSheetDialogManager.dismiss();
    }

    /**
     * Dismisses the sheet first, then after DELAY_SCREEN_NAVIGATION runs payCommand or the amount
     * picker depending on the button id; any other id does nothing.
     */
    public void bankHoldAlertButtonClick(View view) {
        bottomSheetDialogManager.dismiss();
        new Handler().postDelayed(() -> {
            if (view.getId() == R.id.button_continue_with_hold) {
                payCommand();
            } else if (view.getId() == R.id.tv_select_amount) {
                selectAmountCommand();
            }
        }, DELAY_SCREEN_NAVIGATION);
    }

    public void changePaymentCommand() {
        fuelRewardsManager.showChangePayment(screen.getChildFragmentManager());
    }

    /**
     * Closes the low-balance sheet before opening change-payment and logs the button text as the
     * CTA name.
     */
    public void changePaymentLowDigitalWalletCommand() {
        dismissLowBalanceDialog();
        changePaymentCommand();
        trackMixPanelLowBalanceCTAEvent(screen.getContext().getString(R.string.pay_for_fuel_change_payment_text));
    }

    public void solidGreenButtonCommand() {
        fuelRewardsManager.navigateToFuelHub();
    }

    public void updateDigitalWalletPresetBalanceX(float middleViewX) {
        fullPresetBalanceX.set(middleViewX);
    }

    public void updateDigitalWalletPresetBalanceY(float middleViewY) {
        fullPresetBalanceY.set(middleViewY);
    }

    /**
     * notifyChange forces observers to run even when the value is unchanged, which set() alone
     * would not do.
     */
    public void updateRefreshWalletBalanceCoordinates(boolean isRefresh) {
        refreshFullPresetBalanceCoordinates.set(isRefresh);
        refreshFullPresetBalanceCoordinates.notifyChange();
    }

    /**
     * Request code 103 is the one onActivityResult uses to read the scanned pump and store.
     */
    public void qrCodeCommand() {
        NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder();
        builder.setActivity(FuelQRCodeScannerActivity.class);
        builder.setScreen(FuelQRCodeScannerScreen.class);
        builder.setRequestCode(103);
        builder.setFlag(NavigationFlag.NAV_NORMAL);
        navigationManager.navigate(builder.build());

    }

    /**
     * Handles three results. A successful 999 result hands the data to the payment helper and
     * continues to authorization. A 102 result resets lastTry, reads the last-try and
     * reopen-preset extras, and ends any QR lock. A successful 103 result needs "pumpid" and
     * "store_id" as decimal strings for Integer.parseInt; it closes the proximity dialog and marks
     * the pump as chosen. isRefreshing makes needLoadData reload on the next refresh.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            paymentApiUtils.onGpayResult(data);
            navigateToAuthorizationScreen();
        } else if (requestCode == 102) {
            lastTry = false;
            if (resultCode == Activity.RESULT_OK && data != null) {
                lastTry = data.getBooleanExtra("xtraLastTry", false);
                openFuelPresetValues = data.getBooleanExtra("xtraPreSetValues", false);
            }
            if (qrCodeEntryPoint.get()) {
                qrCodeEntryPoint.set(false);
                enablePumpScroll(true);
            }
        } else if (requestCode == 103 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getExtras() != null
                    && data.getExtras().containsKey("pumpid")
                    && data.getExtras().containsKey("store_id")) {
                selectedPump = Integer.parseInt(data.getExtras().getString("pumpid"));
                storeId = Integer.parseInt(data.getExtras().getString("store_id"));
                dismissProximityDialog();
                qrCodeEntryPoint.set(true);
                isRefreshing.set(true);
                isFirstSwipe.set(false);
                isFirstSwipePumpIcon.set(false);
            }
        }
    }

    /**
     * Picks the first option if its label contains "full". Otherwise it picks the first "full"
     * label anywhere in the list. With no match, or no options, the selection stays as it was.
     */
    public void selectDefaultFuelPresetValue() {
        // fuelAmountOptions must already be assigned by setupFuelAmounts, since isEmpty() is
        // called on it directly.
        String defaultAmount = fuelAmountOptions.isEmpty() ? null : fuelAmountOptions.keySet().iterator().next();
        if (defaultAmount != null && defaultAmount.toLowerCase().contains(FULL_AMOUNT_KEY)) {
            fuelAmountSelected.set(defaultAmount);
        } else {
            setFuelPresetValue(FULL_AMOUNT_KEY);
        }

    }

    /**
     * Passes through the rewards manager's whole-number wallet balance.
     */
    public Integer getDigitalWalletBalanceInteger() {
        return fuelRewardsManager.getDigitalWalletBalanceInteger();
    }

    public void setCoachMarkSeenByUser() {
        prefs.putBoolean(coachMarkKeyFuelBankHold, true);
    }

    /**
     * Called both when the store load finishes and when the payment mode finishes, so whichever
     * comes last passes the loading checks and shows the coach mark.
     */
    private void showFuelCoachMark() {
        if (!enableErrorScreen.get() && !loadingServicesData.get() &&
                loadingState.get().equals(LoadingState.CONTENT) && !loadingPaymentMethod.get()) {
            if (isCoachMarkRequired()) {
                screen.showCoachMark();
            }
        }
    }

    /**
     * Stores the chosen label, closes the sheet, marks a preset as used for the pay event, and
     * logs the choice together with every label offered.
     */
    public void onFuelAmountCommand(String amount) {
        fuelAmountSelected.set(amount);
        dismissLowBalanceDialog();
        isPresetDollarUsed = true;
        HashMap<String, Object> map = new HashMap<>();
        map.put("Preset Dollar Amount Selected", fuelAmountSelected.get());
        map.put("Preset Dollar Amounts Available",
                MixpanelCommonHelper.toCommaSeparated(new ArrayList<>(fuelAmountOptions.keySet())));
        map.put("Payment Method", fuelRewardsManager.getMixPanelPaymentMethod());
        mixpanelCommonHelper.trackEvent("Select Payment Amount", map);
    }

    /**
     * Passes this object as the result listener, so the reload outcome comes back in
     * onReloadWalletRequestResult.
     */
    public void reloadWalletCommand() {
        sevenWalletManager.get().showReloadWalletDialog(screen.getActivity(),
                fuelRewardsManager.getReloadWalletData(),
                screen.getContext().getString(R.string.fuel),
                this);
        trackMixPanelLowBalanceCTAEvent(screen.getContext().getString(R.string.fuel_dw_low_balance_alert_btn_text));
    }

    /**
     * For a wallet payment with a "full" label, it sends the balance capped at the wallet maximum:
     * a balance of 12000 with a cap of 9900 gives "9900", and 4500 gives "4500". Every other case
     * looks up the label's amount in the map, which is null when the label is missing or the map
     * is not set.
     */
    private String getPresetValueForAuthorization() {
        String amount;
        String selectedAmountValue = fuelAmountSelected.get();
        if (isPaymentModeDigitalWalletSelected()) {
            if (selectedAmountValue != null && selectedAmountValue.toLowerCase().contains(FULL_AMOUNT_KEY)) {
                Integer walletBalance = fuelRewardsManager.getDigitalWalletBalanceInteger();
                amount = (walletBalance > fuelMaximumPayableValueDigitalWallet.get()
                        ? Integer.valueOf(fuelMaximumPayableValueDigitalWallet.get())
                        : walletBalance).toString();
            } else {
                if (fuelAmountOptions != null) {
                    amount = fuelAmountOptions.get(selectedAmountValue);
                } else {
                    amount = null;
                }
            }
        } else {
            if (fuelAmountOptions != null) {
                amount = fuelAmountOptions.get(selectedAmountValue);
            } else {
                amount = null;
            }
        }
        return amount;
    }

    /**
     * Does nothing before a store is loaded. It fills the request from the rewards manager and
     * then overrides app, order type, store, pump, customer, currency, preset and payment mode.
     * The store details and entry flags go into a bundle, and the first grade's locked price, if
     * any, is recorded before authorization starts.
     */
    public void navigateToAuthorizationScreen() {
        if (storeFuelDBModel == null) {
            return;
        }
        FuelTransactionRequestVM fuelTransactionRequest = new FuelTransactionRequestVM();
        fuelRewardsManager.fillTransactionRequest(fuelTransactionRequest);
        fuelTransactionRequest.appName.set("fuel");
        fuelTransactionRequest.orderType.set("fuel");
        fuelTransactionRequest.storeId.set(String.valueOf(storeId));
        fuelTransactionRequest.pumpNumber.set(getPumpNumber());
        fuelTransactionRequest.customerId.set(fuelRewardsManager.getCustomerId());
        fuelTransactionRequest.currency.set(fuelRewardsManager.getCurrency());
        fuelTransactionRequest.presetValue.set(getPresetValueForAuthorization());
        fuelTransactionRequest.paymentMode.set(fuelRewardsManager.getPaymentMode());

        Bundle presetBundle = new Bundle();
        presetBundle.putParcelable("xtraPaymentData", fuelTransactionRequest);
        presetBundle.putInt("xtraStoreNumber", storeFuelDBModel.id.get());
        presetBundle.putString("xtraStoreAddress", storeFuelDBModel.address.get());
        presetBundle.putString("xtraStoreCity", storeFuelDBModel.city.get());
        presetBundle.putString("xtraStoreState", storeFuelDBModel.state.get());
        presetBundle.putParcelable("xtraStoreLocation",
                LocationTracker.instance.toLocation(storeFuelDBModel.latitude.get(), storeFuelDBModel.longitude.get()));
        presetBundle.putBoolean("xtraEntryPoint", qrCodeEntryPoint.get());
        presetBundle.putBoolean("xtraHasDiscount", hasDiscount.get());
        presetBundle.putBoolean("xtraLastTry", lastTry);
        presetBundle.putString("xtraSelectedAmount", fuelAmountSelected.get());
        presetBundle.putString("xtraPumpNumber", getPumpNumber());

        StoresDBModel.FuelDataDBModel fuelDataDBModel = storeFuelDBModel.fuelData.get();
        if (fuelDataDBModel != null && fuelDataDBModel.grades.size() > 0) {
            StoresDBModel.FuelGradeDBModel fuelGradeDBModel = fuelDataDBModel.grades.get(0);
            fuelRewardsManager.setLockedPrice(fuelGradeDBModel.lockedPrice.get());
        }

        fuelRewardsManager.startAuthorization(presetBundle);

    }

    @Override
    public void onProximityDialogStoreQrScannerClicked() {
        qrCodeCommand();
    }

    @Override
    public void onProximityDialogStoreRowItemClicked(int storeId) {
        dialog = null;
        if (storeId > 0) {
            this.storeId = storeId;
            refreshStoresData(RefreshType.PULL_TO_REFRESH, false);
        }
    }

    /**
     * Runs only when asked, and not on a QR entry or an error screen. The current position is sent
     * both as the search center and as the current location, within the configured radius.
     */
    private void loadClosestStores(boolean fetchClosest) {
        if (fetchClosest && !qrCodeEntryPoint.get() && !enableErrorScreen.get()) {
            Map<String, Object> params = new HashMap<>();
            Location location = LocationTracker.instance.getCurrentLocation();
            params.put("lat", location.getLatitude());
            params.put("lon", location.getLongitude());
            params.put("curr_lat", location.getLatitude());
            params.put("curr_lon", location.getLongitude());
            params.put("radius", fuelProximitySearchRadius.get());
            params.put("features", PROXIMITY_STORES_FEATURE);

            storesFacade.loadStores(params, (response) -> {
                if (response != null && response.getData() != null) {
                    storesModel = response.getData();
                    validateStoreProximity();
                }
            });
        }
    }

    /**
     * Shows the picker only when more than one store is returned and no picker is already showing;
     * it cannot be cancelled, so the user must pick a row or scan.
     */
    private void validateStoreProximity() {
        if (screen.getActivity() != null) {
            int storesNumber = storesModel.count.get();
            if (storesNumber > 1) {
                if (dialog == null || !dialog.getDialog().isShowing()) {
                    proximityDialogVM.setStoresList(storesModel.stores);
                    dialog = (ProximityDialog) customDialogManager.showDialog(
                            screen.getActivity().getSupportFragmentManager(), R.layout.proximity_dialog_screen,
                            proximityDialogVM, ProximityDialog.class);
                    dialog.setDialogWidth(-1);
                    dialog.setListener(this);
                    dialog.setCancelable(false);
                    trackProximityStores(storesModel);
                }
            }
        }
    }

    /**
     * selectedPumpNumber is one-based. The placeholder is removed first so that index
     * selectedPumpNumber - 1 points at the right pump, and the number is then reset to 0 so the
     * restore runs once.
     */
    public void validateExistingPumpSelection() {
        // Wait until pumps are created before scrolling to selected pump

        fuelRewardsManager.getMainHandler().post(() -> {
            if (selectedPumpNumber > 0) {
                resetPumpList();
                isFirstSwipePumpIcon.set(false);
                screen.getPumpsCarousel().scrollToPump(selectedPumpNumber - 1, false);
                selectedPumpNumber = 0;
                screen.refreshSelectedPump();
            }
        });
    }

    /**
     * Announces the refresh for accessibility unless it is silent. Pull-to-refresh shows the
     * spinner, and other non-silent types show the loading state. A load runs when needed; on
     * success the callback applies store data, offers, the QR pump, pump status, the proximity
     * check, amounts, the coach mark and the pump restore, in that order, and a missing response
     * shows the error screen. Cached data only re-applies the store data.
     */
    private void refreshStoresData(RefreshType refreshType,
                                  boolean fetchClosest) {
        if (refreshType != RefreshType.SILENT) {
            if (screen.getView() != null) {
                Context context = screen.getContext();
                if (context != null) {
                    screen.getView().announceForAccessibility(
                            context.getString(R.string.refreshing_content_accessibility));
                }
            }
        }

        if (refreshType == RefreshType.PULL_TO_REFRESH) {
            isRefreshing.set(true);
        } else if (refreshType != RefreshType.SILENT) {
            loadingState.set(LoadingState.LOADING);
        }

        if (needLoadData()) {
            storesFacade.loadStoreFuel(String.valueOf(storeId), (request) -> {
                isRefreshing.set(false);
                loadingState.set(LoadingState.CONTENT);
                if (request != null && request.getData() != null) {
                    storeFuelDBModel = request.getData();
                    fuelRewardsManager.setStoreFuel(storeFuelDBModel);
                    setStoreItemFuelData();
                    updateFuelOfferBreakdownData();
                    validateQRSelectedPump();
                    validatePumpStatus();
                    loadClosestStores(fetchClosest);
                    setupFuelAmounts(convertFuelAmountPresetDBModelToMap(request.getData().fuelAmountPresets));
                    showFuelCoachMark();
                    validateExistingPumpSelection();
                } else {
                    enableErrorScreen.set(true);
                }
            });
        } else {
            loadingState.set(LoadingState.CONTENT);
            validateInsufficientFundsError();
            setStoreItemFuelData();
        }
        // Starts the payment login only when none is running; jwtTokenCallback, card-list failure
        // or payment-mode completion clear the flag again.
        if (!loadingPaymentMethod.get()) {
            loadingPaymentMethod.set(true);
            fuelRewardsManager.loginMsp(jwtTokenCallback);
        } else if (loadingPaymentMethod.get()) {
        } else {
        }
        // This runs right away with the current data, before the asynchronous store callback,
        // which calls it again once the store arrives.
        validatePumpStatus();
    }

    /**
     * A pull-to-refresh or a QR result sets isRefreshing, which forces a reload even when a store
     * is cached.
     */
    private boolean needLoadData() {
        return storeFuelDBModel == null || isRefreshing.get();
    }

    /**
     * Requires storeFuelDBModel to be set. The error screen shows when there are no pumps or the
     * grades fail to load. Any empty address part returns early without setting pumps or discount.
     * For "12 Main St, Dallas, TX 75001" the bold span covers only "12 Main St", which is the
     * address length without the ", ".
     */
    private void setStoreItemFuelData() {
        StoresDBModel.FuelDataDBModel fuelDataDBModel = storeFuelDBModel.fuelData.get();
        if (fuelDataDBModel != null) {
            isPriceLockedAvailable.set(fuelDataDBModel.lockedPriceAvailable);
            lockedPrice.set(fuelDataDBModel.lockedPriceLabel);
            isLockPriceLabelAvailable.set(AlertTextProvider.hasText(fuelDataDBModel.lockedPriceLabel));
        }
        if (storeFuelDBModel.fuelPumps.size() > 0 && loadFuelGrades(fuelDataDBModel)) {

            enableErrorScreen.set(false);
            String address, city, state, zip;
            String distanceDescription1 = "", distanceDescription2 = "", distanceDescription3 = "",
                    distanceDescription4 = "";

            if (!TextUtils.isEmpty(address = storeFuelDBModel.address.get())) {
                distanceDescription1 = address + ", ";
            } else {
                return;

            }
            if (!TextUtils.isEmpty(city = storeFuelDBModel.city.get())) {
                distanceDescription2 = city + ", ";
            } else {
                return;
            }
            if (!TextUtils.isEmpty(state = storeFuelDBModel.state.get())) {
                distanceDescription3 = state + " ";
            } else {
                return;
            }
            if (!TextUtils.isEmpty(zip = storeFuelDBModel.zip.get())) {
                distanceDescription4 = zip;
            } else {
                return;
            }
            SpannableString distanceDescription = new SpannableString(distanceDescription1 + distanceDescription2
                    + distanceDescription3 + distanceDescription4);
            distanceDescription.setSpan(new StyleSpan(Typeface.BOLD), 0, address.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            storeAddress.set(distanceDescription);
            setFuelPumps(FuelPumpVM.convert(storeFuelDBModel.fuelPumps));
            setDiscountAmount(storeFuelDBModel.fuelData.get());
        } else
            enableErrorScreen.set(true);
    }

    private void setFuelPumps(List<FuelPumpVM> source) {
        if (source == null)
            return;
        updateAdapter(source);
    }

    /**
     * Only with a digital wallet: if the selected preset's amount is above the whole-number
     * balance, it falls back to the default full option. For example, "$50" maps to "50", and with
     * a balance of 30 it reselects. Preset amounts must parse as integers.
     */
    private void updateFuelSelectedPresetValue() {
        if (!fuelRewardsManager.isDigitalWalletEnabled()) {
            return;
        }
        String currentPresetAmount = fuelAmountSelected.get();
        Integer availableWalletBalance = fuelRewardsManager.getDigitalWalletBalanceInteger();
        if (availableWalletBalance != null && !TextUtils.isEmpty(currentPresetAmount)) {
            String currentAmount = fuelAmountOptions.get(currentPresetAmount);
            if (!TextUtils.isEmpty(currentAmount)
                    && Integer.parseInt(currentAmount) > availableWalletBalance) {
                selectDefaultFuelPresetValue();
            }
        }
    }

    /**
     * When any pump is marked unavailable, the list is always reapplied with those pumps set
     * offline. Otherwise it is replaced only if it differs from the adapter's current list. The
     * out-of-order summary is then rebuilt with the trailing ", " removed, so offline pumps 3 and
     * 7 give "3, 7" and a count of 2.
     */
    private void updateAdapter(List<FuelPumpVM> pumpList) {
        FuelPumpsAdapter fuelPumpsAdapter = fuelPumpsRecyclerAdapter.get();
        if (null == fuelPumpsAdapter) {
            fuelPumpsAdapter = new FuelPumpsAdapter();
            fuelPumpsRecyclerAdapter.set(fuelPumpsAdapter);
        }
        List<Integer> unavailablePumps = fuelRewardsManager.getUnavailablePumps();
        if (unavailablePumps != null && unavailablePumps.size() > 0) {
            checkPumpIconEmptySpace(pumpList);
            checkUnavailablePumps(pumpList);
            fuelPumpsAdapter.setDataModel(pumpList);
            screen.onPumpsUpdated();
            screen.refreshSelectedPump();
        } else if (!pumpList.equals(fuelPumpsAdapter.getDataModel())) {
            checkPumpIconEmptySpace(pumpList);
            screen.setPumpsCount(pumpList.size());
            fuelPumpsAdapter.setDataModel(pumpList);
            screen.onPumpsUpdated();
        }
        numberOfPumpsOutOfOrder = 0;
        listOfPumpsOutOfOrder = "";
        for (FuelPumpVM fuelPumpVM : pumpList) {
            if (fuelPumpVM.isOffline.get()) {
                listOfPumpsOutOfOrder += fuelPumpVM.title.get() + ", ";
                numberOfPumpsOutOfOrder++;
            }
        }
        if (listOfPumpsOutOfOrder.length() > 2) {
            listOfPumpsOutOfOrder = listOfPumpsOutOfOrder.substring(0, listOfPumpsOutOfOrder.length() - 2);
        }
    }

    /**
     * Adds a placeholder pump at index 0 of the caller's list while no pump has been swiped to;
     * resetPumpList removes it later.
     */
    private void checkPumpIconEmptySpace(List<FuelPumpVM> pumpList) {
        if (isFirstSwipePumpIcon.get() && pumpList != null && pumpList.size() > 0) {
            pumpList.add(0, new FuelPumpVM("0", 0, false, true));
        }
    }

    /**
     * Matches unavailable pump numbers to pump titles as text, so 4 matches a pump titled "4"; it
     * only ever sets pumps offline.
     */
    private void checkUnavailablePumps(List<FuelPumpVM> pumpList) {
        List<Integer> unavailablePumps = fuelRewardsManager.getUnavailablePumps();
        for (FuelPumpVM pumpVM : pumpList) {
            for (Integer unavailablePump : unavailablePumps) {
                if (String.valueOf(unavailablePump).equals(pumpVM.title.get())) {
                    pumpVM.isOffline.set(true);
                }
            }
        }
    }

    /**
     * Takes the store id from the closest store and the in-store flag, keeping earlier values when
     * either is missing, and ends the services loading state.
     */
    public void setMobileFuelPayData(ServicesDBModel servicesDBModel) {
        StoresDBModel.StoreItemDBModel closestStore = servicesDBModel.closestStore.get();
        MobileFuelPayDBModel mobileFuelPay = servicesDBModel.mobileFuelPay.get();
        if (closestStore != null) {
            storeId = closestStore.id.get();
        }
        if (mobileFuelPay != null) {
            inMobileFuelStore = mobileFuelPay.inMobileFuelStore.get();
        }
        setServicesDataLoading(false);
    }

    public void setServicesDataLoading(boolean dataLoading) {
        this.loadingServicesData.set(dataLoading);
    }

    /**
     * The map is assigned only when a context exists. The sheet is rebuilt and a default "full"
     * option is chosen when nothing is selected yet. validateInsufficientFundsError runs last, so
     * a pending request to reopen the amounts finds the new sheet.
     */
    private void setupFuelAmounts(Map<String, String> fuelAmountOptions) {
        final Context context = screen.getContext();
        if (context != null) {
            this.fuelAmountOptions = fuelAmountOptions;
            bottomSheet = new BottomSheetDialogManager.BottomSheet(R.layout.bottom_sheet_layout);
            LinearLayout linearLayout = new LinearLayout(context);
            ViewDataBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(linearLayout.getContext()),
                    R.layout.fuel_amount_options,
                    linearLayout,
                    true);
            // 6 is the generated binding id of the view model variable
            binding.setVariable(6, this);
            if (TextUtils.isEmpty(fuelAmountSelected.get())) {
                selectDefaultFuelPresetValue();
            }
            bottomSheet.setContent(new BottomSheetDialogManager.BottomSheetContent(linearLayout));
            validateInsufficientFundsError();
        }
    }

    /**
     * Removes index 0 only while the placeholder flag is set; callers clear isFirstSwipePumpIcon
     * afterwards so a second call does not remove a real pump.
     */
    public void resetPumpList() {
        FuelPumpsAdapter fuelPumpsAdapter = fuelPumpsRecyclerAdapter.get();
        if (fuelPumpsAdapter != null) {
            if (isFirstSwipePumpIcon.get()) {
                List<FuelPumpVM> pumpList = fuelPumpsAdapter.getDataModel();
                if (pumpList != null && pumpList.size() > 0) {
                    pumpList.remove(0);
                    screen.setPumpsCount(pumpList.size());
                    fuelPumpsAdapter.setDataModel(pumpList);
                    screen.onPumpsUpdated();
                    screen.refreshSelectedPump();
                }
            }
        }
    }

    @Override
    public int getFuelGradeItemRowLayout() {
        return R.layout.fuel_grade_item_row_2;
    }

    @Override
    public void onGetPaymentModeComplete() {
        loadingPaymentMethod.set(false);
        updateDigitalWalletBalance();
        updateFuelPumpSelectCTA();
        showFuelCoachMark();
        updateFuelSelectedPresetValue();
        if (!isMixPanelScreenEventSent && storeFuelDBModel != null) {
            trackMixPanelScreen();
            isMixPanelScreenEventSent = true;
        }

    }

    /**
     * Marks payment loading before asking for the card list; success continues in
     * onGetCardListApiSuccess.
     */
    public void getMSPPaymentInfo() {
        if (screen.getContext() == null)
            return;
        loadingPaymentMethod.set(true);
        paymentApiUtils.getCardList((AppCompatActivity) screen.getContext());
    }

    @Override
    public void gradesButtonCommand() {
        trackMixPanelFuelExpandPumpInfo();
        bottomSheetDialogManager.show(navigationManager.getActivity(), bottomSheetFuelGrades,
                R.style.RoundedCornersBottomSheetDialogTheme, true);
    }

    /**
     * Turns off the payment loader, re-checks the pump status, then shows either the add-payment
     * prompt or the current method's label.
     */
    private void updateFuelPumpSelectCTA() {
        shouldShowPaymentLoading.set(false);
        validatePumpStatus();

        if (fuelRewardsManager.isPaymentMethodMissing()) {
            shouldShowAddPayment.set(true);
        } else {
            shouldShowAddPayment.set(false);
            Context context = screen.getContext();
            if (context != null) {
                changePaymentText.set(context.getString(fuelRewardsManager.getPaymentMethodLabelRes()));
            }
        }
    }

    @Override
    public void onGetCardListApiSuccess() {
        Context context = screen.getContext();
        if (context instanceof AppCompatActivity) {
            paymentApiUtils.getPaymentMode((AppCompatActivity) context);
        }
    }

    @Override
    public void onGetCardListApiFailure() {
        loadingPaymentMethod.set(false);
    }

    /** The wallet's reload here is its load-funds screen, which offers no Google Pay. */
    @Override
    public void showGooglePayDisabledDialog() {
    }

    @Override
    public void onReloadWalletRequestResult(boolean success, double amount, String message) {
        dismissLowBalanceDialog();
        if (success) {
            onSuccessDigitalWalletReload(amount);
        }
    }

    /**
     * Shows the reloaded amount divided by 100 and truncated, so 2550.0 is shown as 25. It then
     * re-fetches cards, recomputes the wallet state and rebuilds the amount sheet with the same
     * options.
     */
    private void onSuccessDigitalWalletReload(double amount) {
        final Context context = screen.getContext();
        if (context != null) {
            int amountInt = (int) (amount / 100);
            ToastUtils.showToast(context,
                    context.getString(R.string.fuel_dw_success_reloaded, String.valueOf(amountInt)),
                    Toast.LENGTH_LONG, true, Gravity.CENTER);
            paymentApiUtils.getCardList((AppCompatActivity) context);
            updateDigitalWalletBalance();
            setupFuelAmounts(fuelAmountOptions);
        }
    }

    @Override
    public void refreshData(RefreshType refreshType) {
        refreshStoresData(refreshType, true);
    }

    public void onCarImageViewTouch() {
        mixpanelCommonHelper.trackCarImageTouch(true);
    }

    /**
     * dismissAllowingStateLoss lets it close even after the host has saved its state, as it may
     * have by onDestroy.
     */
    private void dismissProximityDialog() {
        if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onGpayResponse() {
        DataCache2 cache = DataCache2.getInstance(navigationManager.getActivity());
        if (cache.getUserConfig() != null && !cache.isPaymentOnboarded()
                && cache.getUserConfig().isMspOnboardingPaymentMandatory()
                && screen.getActivity() instanceof AppCompatActivity) {
            paymentApiUtils.getCardList((AppCompatActivity) screen.getActivity());
        }
    }

}
