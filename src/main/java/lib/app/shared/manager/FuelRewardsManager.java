/*
 * Singleton state for the fuel-payment screens. Most of it lives only in memory and changes only
 * through its setters or through finishFuelFlow and onTransactionCompleted. The pending
 * transaction id is the exception: it is stored in private SharedPreferences, so it survives a
 * restart. Card and wallet details are not stored here; each getter reads them fresh from
 * DataCache2, and paymentMode decides whether the wallet or the card fills a request. Navigation
 * goes through NavigationManager, and requestedScreen records the last screen asked for, including
 * requests that navigate nowhere.
 */
package lib.app.shared.manager;

import java.util.concurrent.TimeUnit;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentManager;

import com.pelvitec.eleven.selfcheckout.model.StripeCardDetails;
import com.pelvitec.eleven.selfcheckout.model.WalletCardDetails;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.FuelSavingsActivity;
import com.ralsator.android.controllers.activity.GenericBackActivity;
import com.ralsator.android.controllers.activity.StoreDetailActivity;
import com.ralsator.android.controllers.screen.StoreDetailScreen;
import com.ralsator.android.controllers.screen.FuelPriceLockReLockNewPriceScreen;
import com.ralsator.android.controllers.screen.FuelPriceLockScreen;
import com.ralsator.android.controllers.screen.FuelPriceLockParticipatingStoresScreen;
import com.ralsator.android.controllers.screen.PayForFuelScreen;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.models.database.FuelLastVisitStatusDBModel;
import com.ralsator.android.models.database.FuelPriceLockDBModel;
import com.ralsator.android.models.database.FuelTransactionDBModel;
import com.ralsator.android.models.database.FuelUserOnBoardingStatusDBModel;
import com.ralsator.android.models.database.StoresDBModel;
import com.ralsator.android.models.view.FuelTransactionRequestVM;
import com.ralsator.android.models.view.StoreLocatorVM;
import base.app.core.helpers.StoreLocatorNavigator;

import auth.TokenManager;
import base.mobile.app.managers.GlobalStateObserver;
import core.mobile.base.managers.FuelWebSocket;
import lib.mobile.shared.payments.cache.DataCache2;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The state of the pay-for-fuel flow shared by its screens: the payment chosen for the pump
 * (mode "card", "digitalwallet" or "googlePay"), the open transaction and its status socket, the
 * pending transaction kept across restarts, the pumps reported out of order, the store and the
 * price lock.
 */
@Singleton
public class FuelRewardsManager {

    /**
     * Preferences file that holds only the pending transaction id.
     */
    private static final String PREFS_NAME = "fuel_rewards";
    private static final String KEY_PENDING_TRANSACTION = "pending_transaction_id";
    /**
     * Package whose launch intent startGooglePay asks for.
     */
    private static final String GOOGLE_PAY_PACKAGE = "com.google.android.apps.walletnfcrel";

    /** Whether the fuel prompt was shown in this run (the splash resets it). */
    public boolean promptShown;

    /**
     * Holds the application context so the singleton does not keep an activity; dialogs and
     * starting another app take the caller's context instead.
     */
    private final Context context;
    private final NavigationManager navigationManager;
    private final AppConfigFacade appConfigFacade;
    private final FuelWebSocket fuelWebSocket;
    private final TokenManager tokenManager;
    /**
     * Main-looper handler; loginMsp posts its result through it, so listeners run on the main
     * thread wherever the call came from.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * True until startAuthorization; finishFuelFlow or setIdleState set it back.
     */
    private boolean idle = true;
    private String selectedPumpNumber;
    private FuelTransactionRequestVM fuelTransactionRequest;
    /**
     * Replaced by setUnavailablePumps and grown by markPumpUnavailable; the getter hands out this
     * live list.
     */
    private List<Integer> unavailablePumps = new ArrayList<>();
    private FuelLastVisitStatusDBModel lastVisitStatus;
    private FuelUserOnBoardingStatusDBModel onBoardingStatus;
    private StoresDBModel.StoreFuelDBModel storeFuel;
    private int lockedPrice;
    /**
     * Null until setInMobileFuelRegion runs; until then isFuelRegion returns the caller's default.
     */
    private Boolean inMobileFuelRegion;
    /**
     * Starts as "card"; getMixPanelPaymentMethod maps every value other than the two named modes
     * to "Credit Card".
     */
    private String paymentMode = "card";
    private Bundle authorizationBundle;
    private String requestedScreen;

    @Inject
    public FuelRewardsManager(Context context, NavigationManager navigationManager, AppConfigFacade appConfigFacade,
                              FuelWebSocket fuelWebSocket, TokenManager tokenManager) {
        // Falls back to the given context when it has no application context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.navigationManager = navigationManager;
        this.appConfigFacade = appConfigFacade;
        this.fuelWebSocket = fuelWebSocket;
        this.tokenManager = tokenManager;
    }

    /**
     * Main-thread handler: the view models post their LiveData writes here.
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * Ends the fuel flow: the socket closes, the request is dropped and the screen goes back.
     */
    public void finishFuelFlow() {
        // The socket closes before the request is dropped, and the screen then goes back one step.
        closeWebSocket();
        idle = true;
        fuelTransactionRequest = null;
        navigateToFuelHub();
    }

    public void setIdleState(boolean idle) {
        this.idle = idle;
    }

    public void setSelectedPumpNumber(String pumpNumber) {
        selectedPumpNumber = pumpNumber;
    }

    public void clearPendingTransaction() {
        // apply writes to disk in the background, but later reads through prefs() already see the
        // removal.
        prefs().edit().remove(KEY_PENDING_TRANSACTION).apply();
    }

    public boolean hasPendingTransaction() {
        return prefs().getString(KEY_PENDING_TRANSACTION, null) != null;
    }

    /**
     * Builds a model that carries only the stored id; its other fields keep the model's defaults.
     */
    public FuelTransactionDBModel getPendingTransaction() {
        String transactionId = prefs().getString(KEY_PENDING_TRANSACTION, null);
        if (transactionId == null) {
            return null;
        }
        FuelTransactionDBModel transaction = new FuelTransactionDBModel();
        transaction.transactionId.set(transactionId);
        return transaction;
    }

    public void setFuelTransactionRequest(FuelTransactionRequestVM fuelTransactionRequest) {
        this.fuelTransactionRequest = fuelTransactionRequest;
    }

    /**
     * The "source" sent with the payment: the card's stripe source, else the payment mode.
     */
    public String getPaymentSource() {
        // The card's source wins whenever one is cached, even in digitalwallet or googlePay mode.
        // Only without a card source is the mode string sent.
        if (getStripeCardDetails() != null && getStripeCardDetails().getSource() != null) {
            return getStripeCardDetails().getSource();
        }
        return paymentMode;
    }

    public void setUnavailablePumps(List<Integer> unavailablePumps) {
        // Copies the list, and null becomes empty, so later markPumpUnavailable calls never change
        // the caller's list.
        this.unavailablePumps = unavailablePumps != null ? new ArrayList<>(unavailablePumps) : new ArrayList<>();
    }

    public void savePendingTransactionId(String transactionId) {
        prefs().edit().putString(KEY_PENDING_TRANSACTION, transactionId).apply();
    }

    public void saveLastVisitStatus(FuelLastVisitStatusDBModel lastVisitStatus) {
        this.lastVisitStatus = lastVisitStatus;
    }

    public void onTransactionCompleted() {
        // The pending id in preferences is left alone here; only clearPendingTransaction removes
        // it.
        closeWebSocket();
        selectedPumpNumber = null;
    }

    public void onPumpError() {
        closeWebSocket();
    }

    /**
     * A pump that failed to authorize counts as out of order until the next status update.
     */
    public void markPumpUnavailable(String pumpNumber) {
        try {
            // "7" adds 7 once, even if called twice. A null or non-numeric pump number, such as
            // "A3", leaves the list unchanged.
            Integer pump = Integer.valueOf(pumpNumber);
            if (!unavailablePumps.contains(pump)) {
                unavailablePumps.add(pump);
            }
        } catch (NumberFormatException | NullPointerException e) {
            // no pump number to mark
        }
    }

    /**
     * Everything about the open transaction that the analytics events carry.
     */
    public Map<String, Object> getTransactionProperties() {
        HashMap<String, Object> properties = new HashMap<>();
        // Pump Number is always put, even as null, which HashMap allows. Store and last-visit keys
        // are present only when those models are set.
        properties.put("Pump Number", selectedPumpNumber);
        if (storeFuel != null) {
            properties.put("Store ID", storeFuel.id.get());
        }
        if (lastVisitStatus != null) {
            properties.put("Last Visit Store", lastVisitStatus.getLastVisitStoreId().get());
        }
        return properties;
    }

    public String getPaymentMethodName() {
        return getMixPanelPaymentMethod();
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getCardId() {
        return getStripeCardDetails() != null ? getStripeCardDetails().getId() : null;
    }

    public String getCardBrand() {
        return getStripeCardDetails() != null ? getStripeCardDetails().getBrand() : null;
    }

    public String getCard() {
        // The wallet's number is used only in digitalwallet mode; every other mode, googlePay
        // included, gives the cached card's number or null.
        if ("digitalwallet".equals(paymentMode)) {
            return walletCardDetails() != null ? walletCardDetails().getCardNumber() : null;
        }
        return getStripeCardDetails() != null ? getStripeCardDetails().getCardNumber() : null;
    }

    public String getExpMonth() {
        return getStripeCardDetails() != null ? getStripeCardDetails().getExpMonth() : null;
    }

    public String getExpYear() {
        return getStripeCardDetails() != null ? getStripeCardDetails().getExpYear() : null;
    }

    public String getStripeCustomerId() {
        return getStripeCardDetails() != null ? getStripeCardDetails().getStripe_cust_id() : null;
    }

    public String getCustomerId() {
        return getStripeCardDetails() != null ? getStripeCardDetails().getCustomerId() : null;
    }

    public void openWebSocket(String transactionId, FuelWebSocket.Listener listener, String ping) {
        // Opening and reconnecting pass the same arguments to the socket.
        fuelWebSocket.open(transactionId, listener, ping);
    }

    public void reconnectWebSocket(String transactionId, FuelWebSocket.Listener listener, String ping) {
        fuelWebSocket.open(transactionId, listener, ping);
    }

    public void closeWebSocket() {
        fuelWebSocket.close();
    }

    /**
     * Opens the Google Pay app; nothing happens when it is not installed.
     */
    public void startGooglePay(Context context) {
        // Returns null when the package is not installed, so nothing starts.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(GOOGLE_PAY_PACKAGE);
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    public float getMaxGallonLimit() {
        return getFuelGallonLimit();
    }

    public boolean isCoachMarkEnabled() {
        AppConfigDBModel appConfig = appConfigFacade.getAppConfig().get();
        // Coach marks need a config with a positive pre-auth amount; no config means false.
        return appConfig != null && appConfig.fuelPreAuthAmount.get() > 0;
    }

    public void navigateToFuelHub() {
        navigationManager.goBack();
    }

    /** The chosen card and the wallet loaded into DataCache2 by the payment helper (PaymentApiUtils2.getCardList). */
    public StripeCardDetails getStripeCardDetails() {
        // Read from the cache on every call, so a card chosen elsewhere shows up at once without a
        // setter here.
        return DataCache2.getInstance(context).getStripeCard();
    }

    private WalletCardDetails walletCardDetails() {
        return DataCache2.getInstance(context).getDigitalWallet();
    }

    public boolean isDigitalWalletEnabled() {
        // Needs both digitalwallet mode and a cached wallet.
        return "digitalwallet".equals(paymentMode) && walletCardDetails() != null;
    }

    public Map<String, Object> getMixPanelProperties() {
        return getTransactionProperties();
    }

    public String getMixPanelPaymentMethod() {
        // paymentMode starts non-null and is not reassigned in this class, so the string switch
        // never receives null here.
        switch (paymentMode) {
            case "digitalwallet":
                return "Digital Wallet";
            case "googlePay":
                return "Google Pay";
            default:
                return "Credit Card";
        }
    }

    public String getPayButtonLabel() {
        // Only googlePay uses its own string resource; the other modes use the analytics names,
        // for example "Digital Wallet".
        return context.getString(R.string.pay_with, "googlePay".equals(paymentMode)
                ? context.getString(R.string.google_pay) : getMixPanelPaymentMethod());
    }

    /**
     * The wallet balance in cents, or null without a wallet.
     */
    public Double getDigitalWalletBalance() {
        // The int balance is widened to double, and hasMinimumPayableBalance compares it directly,
        // so minimums must be in cents too: a balance of 500 against a minimum of 500 passes.
        return walletCardDetails() != null ? (double) walletCardDetails().getBalance() : null;
    }

    public String getDigitalWalletBalanceText() {
        // Without a wallet the integer getter gives 0, so the text shows $0.00.
        return context.getString(R.string.current_wallet_balance, formatAmount(getDigitalWalletBalanceInteger()));
    }

    public String getEmptyBalanceText() {
        // The trailing space lets the caller append more text right after it.
        return context.getString(R.string.card_has_zero_balance) + " ";
    }

    public boolean hasMinimumPayableBalance(double minimum) {
        Double balance = getDigitalWalletBalance();
        return balance != null && balance >= minimum;
    }

    public String getLowBalanceText() {
        return context.getString(R.string.fuel_dw_low_balance_alert_text, formatAmount(getDigitalWalletBalanceInteger())) + " ";
    }

    public boolean hasMinimumReloadBalance(double minimum) {
        return hasMinimumPayableBalance(minimum);
    }

    /**
     * Cents as dollars: 4500 gives "$45.00".
     */
    public String formatAmount(int cents) {
        // Always formatted as US currency, whatever the device locale.
        return NumberFormat.getCurrencyInstance(Locale.US).format(cents / 100.0);
    }

    public void openScreen(String screen) {
        openScreen(screen, null);
    }

    /** Opens the named screen with its arguments. */
    public void openScreen(String screen, Bundle data) {
        // Recorded before matching, so an unknown screen name is still stored even though no
        // navigation follows.
        requestedScreen = screen;
        if ("fuel_savings_screen".equals(screen)) {
            navigationManager.navigateTo(FuelSavingsActivity.class);
        } else if ("fuel_price_previous_lock_screen".equals(screen)) {
            navigationManager.launch(GenericBackActivity.class, FuelPriceLockReLockNewPriceScreen.class);
        } else if ("fuel_price_lock_screen".equals(screen)) {
            navigationManager.launch(GenericBackActivity.class, FuelPriceLockScreen.class);
        } else if ("fuel_price_lock_participating_stores".equals(screen)) {
            navigationManager.navigate(new NavigationRequest.NavigationRequestBuilder(GenericBackActivity.class,
                    FuelPriceLockParticipatingStoresScreen.class).setExtras(data).build());
        }
    }

    public void showChangePayment(FragmentManager fragmentManager) {
        // Only records the request; this method neither navigates nor uses the fragment manager.
        requestedScreen = "change_payment";
    }

    public Integer getDigitalWalletBalanceInteger() {
        return walletCardDetails() != null ? walletCardDetails().getBalance() : 0;
    }

    public String getReloadWalletData() {
        return walletCardDetails() != null ? walletCardDetails().getId() : null;
    }

    /**
     * Fills the card fields of a new request from the chosen payment.
     */
    public void fillTransactionRequest(FuelTransactionRequestVM request) {
        request.brand.set(getCardBrand());
        request.card.set(getCard());
        // In digitalwallet mode with a cached wallet, the wallet id replaces the card id, while
        // brand, expiry and customer fields still come from the card, or stay null without one.
        request.cardId.set("digitalwallet".equals(paymentMode) && walletCardDetails() != null ? walletCardDetails().getId() : getCardId());
        request.expMonth.set(getExpMonth());
        request.expYear.set(getExpYear());
        request.stripeCustId.set(getStripeCustomerId());
        request.source.set(getPaymentSource());
    }

    public String getCurrency() {
        // Falls back to "USD" when there is no wallet or the wallet has no currency.
        return walletCardDetails() != null && walletCardDetails().getCurrency() != null ? walletCardDetails().getCurrency() : "USD";
    }

    public void setLockedPrice(int lockedPrice) {
        this.lockedPrice = lockedPrice;
    }

    /**
     * Keeps the authorization step's arguments (the xtra* extras) for the pump authorization.
     */
    public void startAuthorization(Bundle presetBundle) {
        authorizationBundle = presetBundle;
        // Marks the flow busy until it finishes.
        idle = false;
    }

    public Handler getMainHandler() {
        return handler;
    }

    public void setStoreFuel(StoresDBModel.StoreFuelDBModel storeFuel) {
        this.storeFuel = storeFuel;
    }

    /**
     * MSP sign-in rides on the user's session: it succeeds when the user is signed in.
     */
    public void loginMsp(GlobalStateObserver.Listener listener) {
        // Sign-in state is read now, when authorization is non-empty; the result is delivered
        // later on the main thread.
        boolean signedIn = !tokenManager.getAuthorization().isEmpty();
        handler.post(() -> {
            if (signedIn) {
                listener.onMspLoginSucceed();
            } else {
                listener.onMspLoginFailed();
            }
        });
    }

    public List<Integer> getUnavailablePumps() {
        return unavailablePumps;
    }

    public boolean isPaymentMethodMissing() {
        // Google Pay needs no stored method; the other modes need a cached wallet or card.
        if ("googlePay".equals(paymentMode)) {
            return false;
        }
        return "digitalwallet".equals(paymentMode) ? walletCardDetails() == null : getStripeCardDetails() == null;
    }

    public int getPaymentMethodLabelRes() {
        return isPaymentMethodMissing() ? R.string.add_payment : R.string.pay_for_fuel_change_payment_text;
    }

    public int getFuelGallonLimit() {
        AppConfigDBModel appConfig = appConfigFacade.getAppConfig().get();
        // Zero when no config is loaded.
        return appConfig != null ? appConfig.fuelProgramGallonLimit : 0;
    }

    public boolean isEnabled() {
        // True only after setFuelTransactionRequest gave a request; finishFuelFlow drops it again.
        return fuelTransactionRequest != null;
    }

    public boolean isFuelRegion(boolean defaultValue) {
        return inMobileFuelRegion != null ? inMobileFuelRegion : defaultValue;
    }

    public boolean isFuelRewardsEnabled() {
        return isEnabled();
    }

    public void saveOnBoardingStatus(FuelUserOnBoardingStatusDBModel onBoardingStatus) {
        this.onBoardingStatus = onBoardingStatus;
    }

    public void refreshRewards() {
        requestedScreen = null;
    }

    /** The server gives the lock's expiration in epoch seconds. */
    public boolean isPriceLockActive(FuelPriceLockDBModel priceLock) {
        // Seconds become milliseconds before the comparison, for example 100 becomes 100000. A
        // null expiration counts as 0, so the lock reads as inactive.
        return priceLock != null && priceLock.isValid()
                && System.currentTimeMillis() < TimeUnit.SECONDS.toMillis(priceLock.getExpirationAt().get() != null ? priceLock.getExpirationAt().get() : 0L);
    }

    public boolean canUnlockPriceLock(FuelPriceLockDBModel priceLock) {
        // For any lock that is not active, isRelockAllowed is true exactly when the lock is valid,
        // so this holds only for a non-null lock that is not valid.
        return priceLock != null && !isPriceLockActive(priceLock) && !isRelockAllowed(priceLock);
    }

    public void showScreen(String screen) {
        openScreen(screen);
    }

    public void openLoyaltyInfo() {
        requestedScreen = "fuel_loyalty_info";
    }

    public void openFuelShortcut() {
        // Without region info, canPayForFuel(false) is false, so the shortcut opens the store
        // locator.
        requestedScreen = canPayForFuel(false) ? "pay_for_fuel" : "fuel_locations";
        if ("pay_for_fuel".equals(requestedScreen)) {
            navigationManager.launch(GenericBackActivity.class, PayForFuelScreen.class);
        } else {
            StoreLocatorNavigator.open(navigationManager, StoreLocatorVM.Mode.BROWSE);
        }
    }

    public boolean canPayForFuel(boolean defaultValue) {
        return isFuelRegion(defaultValue);
    }

    public void setInMobileFuelRegion(boolean inMobileFuelRegion) {
        this.inMobileFuelRegion = inMobileFuelRegion;
    }

    /**
     * A lock whose time ran out (or that was used) may be locked again at the new price.
     */
    public boolean isRelockAllowed(FuelPriceLockDBModel priceLock) {
        // Valid but no longer active, i.e. the expiration has passed.
        return priceLock != null && priceLock.isValid() && !isPriceLockActive(priceLock);
    }

    public void openStoreDetails(Bundle data) {
        requestedScreen = "store_details";
        navigationManager.navigate(new NavigationRequest.NavigationRequestBuilder(StoreDetailActivity.class,
                StoreDetailScreen.class).setExtras(data).build());
    }

    public void openFuelRewards() {
        requestedScreen = "fuel_rewards";
    }

    public void showDialog(Context context, int positiveText, int negativeText, int title, int message,
                           DialogInterface.OnClickListener listener) {
        showDialog(context, positiveText, negativeText, title, message, listener, null);
    }

    /** Each button runs its listener; a negative button shows only with its text. */
    public void showDialog(Context context, int positiveText, int negativeText, int title, int message,
                           DialogInterface.OnClickListener listener, DialogInterface.OnClickListener negativeListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, listener);
        // A resource id of 0 means no negative button is added.
        if (negativeText != 0) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        builder.show();
    }

    private SharedPreferences prefs() {
        // Private mode, so only this app reads the pending transaction id.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
