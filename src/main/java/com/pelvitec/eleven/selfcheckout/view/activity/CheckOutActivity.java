/*
 * Runs the checkout screen. It lists the basket items and totals from the shared data cache, picks
 * which pay button to show from the cached payment mode and whether the total is zero, and submits
 * orders through CheckoutViewModel. The view model reports back through updatePayWithUI and
 * updateTotalSavings, which refresh the buttons and the savings line. onStart registers a local
 * store-switch receiver and onStop removes it. onResume checks the cart timeout, recomputes tax
 * and schedules a short delayed refresh. Google Pay results arrive in onActivityResult, and wallet
 * cards are fetched through CardViewModel again whenever the cache marks them stale or a wallet
 * reload succeeds.
 */
package com.pelvitec.eleven.selfcheckout.view.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig;
import com.pelvitec.eleven.selfcheckout.payment.ui.AddCreditCardActivity;
import com.pelvitec.eleven.selfcheckout.payment.ui.PaymentMethodsActivity;
import com.pelvitec.eleven.selfcheckout.payment.ui.SearchResultCallback;
import com.pelvitec.eleven.selfcheckout.payment.viewmodel.CardViewModel;
import com.pelvitec.eleven.selfcheckout.response.BasketResponse;
import com.pelvitec.eleven.selfcheckout.response.CartResponse;
import com.pelvitec.eleven.selfcheckout.ui.BaseActivity;
import com.pelvitec.eleven.selfcheckout.utils.CurrentActivityHolder;
import com.pelvitec.eleven.selfcheckout.utils.MspApiUtils;
import com.pelvitec.eleven.selfcheckout.view.PhoenixButton;
import com.pelvitec.eleven.selfcheckout.view.PhoenixTextView;
import com.pelvitec.eleven.selfcheckout.viewmodel.CheckoutViewModel;

import listeners.ProximityDialogListener;

import lib.app.core.analytics.Analytics;
import core.platform.modules.checkout.AnimResources;
import lib.mobile.core.res.ColorResources;
import lib.mobile.core.res.IdResources;
import lib.mobile.core.res.LayoutResources;
import com.pelvitec.eleven.selfcheckout.StringResources;
import lib.mobile.shared.payments.StyleResources;
import analytics.AnalyticsTracker;
import core.platform.modules.checkout.databinding.CheckoutBinding;
import core.platform.modules.checkout.network.NetworkStatus;
import lib.mobile.shared.payments.wallet.PaymentApiUtils2;
import lib.shared.app.core.base.AppContextProvider;
import core.platform.modules.checkout.provider.SourceConstants;
import core.platform.modules.checkout.ui.MessageHelper;
import core.network.lib.android.helpers.ConnectivityChecker;
import lib.mobile.core.common.analytics.ScreenTracker;
import core.platform.modules.common.util.StoreSwitchEventProperties;
import base.shared.core.common.utils.ToastUtils;

import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import com.jakewharton.rxbinding.view.RxView;
import rx.android.schedulers.AndroidSchedulers;

/**
 * @Description: This activity handles the checkout flow. It shows the basket items and savings,
 * checks for cart timeout, reacts to store switches and places the order with the selected payment method.
 */
public class CheckOutActivity extends BaseActivity implements CheckoutViewModel.UpdateTaxData, View.OnLayoutChangeListener, ProximityDialogListener,
        PaymentApiUtils2.PaymentResultListener {
    public RecyclerView itemsOrderList;
    public PhoenixButton placeOrderButton;
    TextView savingsText;
    PhoenixTextView discountAmountView;
    LottieAnimationView celebrationView;
    /**
     * Both flags are passed unchanged to makePlaceOrderApiCall by placeOrder and
     * handlePaymentResult; the code shown here never changes them from false.
     */
    boolean useSavedCard = false;
    boolean useGooglePay = false;
    /**
     * Created in onCreate, so any use before onCreate finishes would see null.
     */
    CheckoutViewModel viewModel = null;
    ConstraintLayout discountLayout;
    /**
     * Holds the last sheet created by showActionSheet; dismissActionSheet checks it for null
     * because the sheet may never have been shown.
     */
    private SearchResultCallback actionSheet;
    private TextView changePaymentOptionView;
    private View rootView = null;
    private View gPayButton;
    private CheckoutBinding binding;
    /**
     * Set by animateSavingsOut and parsed as a float by animateDiscountAmount, so
     * animateSavingsOut must run first and the stripped text must be a plain number.
     */
    private String discountAmountText;
    private com.pelvitec.eleven.selfcheckout.view.adapter.basket.ItemsAdapter itemsAdapter;
    private MspApiUtils checkoutHelper;
    private PaymentApiUtils2 paymentRouter;
    /**
     * A new Handler replaces this one on every scheduleDelayedRefresh call, after the old one's
     * pending callbacks are cleared.
     */
    private Handler delayHandler;
    private ConstraintLayout totalLayout;
    private CardViewModel cardViewModel;
    /**
     * bindViews subscribes this with a one-second throttle. When the total is not zero it routes
     * by cached payment mode: "card" places the order, "digitalwallet" places it only if the
     * balance covers the total, and "unknown" or any other mode, including "pay", opens the
     * add-card screen. A zero total places the order directly, with every payment flag false.
     */
    public Action1<Void> placeOrderClickListener = v -> {
        // checkNetworkAndAlert returns true when offline, and it has already shown the no-network
        // dialog by then, so returning here just stops.
        if (checkNetworkAndAlert()) return;
        if (!isTotalZero()) {
            String paymentMode = mDataCache.getPaymentMode();
            switch (paymentMode) {
                case "card":
                    placeOrder();
                    break;

                case "unknown":
                    launchAddCard();
                    break;

                case "digitalwallet":
                    // Strict comparison: a total of 1500 against a balance of 1200 shows the
                    // low-balance dialog, while a total equal to the balance places the order.
                    if (mDataCache.getBasketResponse().getTotal() > mDataCache.getDigitalWallet().getBalance()) {
                        showWalletLowBalanceDialog();
                    } else {
                        placeOrder();
                    }
                    break;

                default:
                    launchAddCard();
                    break;
            }
        } else {
            // With nothing to charge, no payment method is needed, so the Google Pay, saved-card
            // and Google Pay flags all go through as false.
            viewModel.makePlaceOrderApiCall(false, false, false, mDataCache.getCheckoutData());
        }
    };
    /**
     * Throttled the same way as the place-order button. It asks the payment router to charge the
     * view model's card total; a result that comes back under request code 999 is handled in
     * onActivityResult.
     */
    public Action1<Void> gPayClickListener = v -> {
        if (checkNetworkAndAlert()) return;
        paymentRouter.requestPayment(viewModel.mTotalPriceToChangeInCard, mDataCache.getPaymentRequestData(), true);
        AnalyticsHelper.trackProperty("Google Pay/Apple pay used", "Google Pay Payment", true);
        AnalyticsHelper.incrementProfileCount("Google Pay Payment");
    };
    /**
     * Helper listener objects hold a reference to this activity and call back into its
     * package-visible methods.
     */
    private View.OnClickListener changePaymentClickListener = new ChangePaymentClickListener(this);
    /**
     * Despite its name, this receiver is registered only for the store-switch action in
     * registerStoreSwitchReceiver.
     */
    private BroadcastReceiver walletReceiver = new WalletReceiver(this);
    /**
     * Attached in onCreate to viewModel.shouldDisplayDiscountAmount, so changes to the discount
     * flag reach the animation methods below.
     */
    public Observable.OnPropertyChangedCallback discountChangeCallback = new DiscountChangeCallback(this);

    /**
     * Builds the data-binding layout, the two payment helpers and the view model, then wires the
     * views and observers and starts a wallet-card fetch.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // finish() only schedules closing, so the setup below still runs for a recreated instance
        // and its views exist until it closes.
        if (savedInstanceState != null) {
            finish();
        }
        ScreenTracker.trackScreen(CheckOutActivity.class.getSimpleName());
        binding = DataBindingUtil.setContentView(this, LayoutResources.activity_checkout);
        binding.setActivity(this);
        binding.setToolbarConfig(getToolbarConfig());
        setSupportActionBar(binding.toolbar);
        rootView = binding.getRoot();
        cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);
        // checkoutHelper has to be built before the view model, because CheckoutViewModel takes it
        // as a constructor argument.
        MspApiUtils.Builder checkoutHelperBuilder = new MspApiUtils.Builder();
        checkoutHelperBuilder.setActivity(this);
        checkoutHelperBuilder.setAccountFacade(apiClient);
        checkoutHelper = checkoutHelperBuilder.build();
        PaymentApiUtils2.Builder paymentRouterBuilder = new PaymentApiUtils2.Builder();
        paymentRouterBuilder.setActivity(this);
        paymentRouterBuilder.setAccountFacade(apiClient);
        paymentRouter = paymentRouterBuilder.build();
        // The router is initialized before this activity is set as its result listener.
        paymentRouter.initialize();
        paymentRouter.setPaymentResultListener(this);

        viewModel = new CheckoutViewModel(this, apiClient, checkoutHelper);
        binding.setViewModel(viewModel);
        binding.setCardViewModel(cardViewModel);
        binding.setLifecycleOwner(this);

        // bindViews needs rootView, which is set above. It also disables the place-order button,
        // and the three calls that follow turn it back on.
        bindViews();
        setToolBar();
        itemsAdapter = new com.pelvitec.eleven.selfcheckout.view.adapter.basket.ItemsAdapter(mDataCache, 1, AnalyticsHelper.INSTANCE, null);
        itemsOrderList.setAdapter(itemsAdapter);
        message = new MessageHelper(this);
        placeOrderButton.setEnabled(true);
        placeOrderButton.setAlpha(1.0f);
        placeOrderButton.setClickable(true);
        // From here on, changes to the discount flag reach discountChangeCallback.
        viewModel.shouldDisplayDiscountAmount.addOnPropertyChangedCallback(discountChangeCallback);
        // A true value from the view model opens the payment-method editor, starting from the
        // cached default card.
        viewModel.editPaymentMethodClicked.observe(this, editPaymentClicked -> {
            if (editPaymentClicked) {
                paymentRouter.editPaymentMethod(CheckOutActivity.this, true, false, mDataCache.getDefaultCard());
            }
        });

        fetchWalletCards();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Flushes queued analytics events so they are sent before the activity goes away.
        AnalyticsHelper.getAnalyticsClient().flush();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Hides any progress indicator, closes the action sheet and pauses lifecycle tasks while
        // the screen is not in front.
        super.onPause();
        message.hideProgress();
        dismissActionSheet();
        pauseLifecycleTasks();
    }

    @Override
    public void onReloadWalletRequestResult(boolean isSuccess, double amountAdded, String cardLastFour) {
        if (isSuccess) {
            String decimalFormat = (amountAdded % 100) == 0 ? "%.0f" : "%.2f";
            ToastUtils.showToast(this, getString(StringResources.wallet_reloaded_success_toast_message,
                    String.format(decimalFormat,
                            amountAdded / 100)), Toast.LENGTH_SHORT, true, Gravity.CENTER);
            fetchWalletCards();
        }
    }

    @Override
    protected void onResume() {
        // The timeout check runs first, so the tax update and delayed refresh below see the
        // cleared cache if the cart expired.
        super.onResume();
        checkCartTimeout();
        CurrentActivityHolder.currentActivity = this;
        viewModel.updateTaxInformation(mDataCache.getBasketResponse());
        scheduleDelayedRefresh();
        if (mDataCache.isCardsRefreshRequired()) {
            fetchWalletCards();
        }
        resumeLifecycleTasks();
    }

    @Override
    public void onStart() {
        // The store-switch receiver is registered only when store switching is not disabled.
        super.onStart();
        startLifecycleTasks();
        if (!NetworkStatus.isStoreSwitchDisabled()) {
            registerStoreSwitchReceiver();
        }
    }

    @Override
    public void onStop() {
        // Unregisters before super.onStop. This also runs when onStart skipped registration, and
        // the unregister call catches any exception.
        unregisterStoreSwitchReceiver();
        stopLifecycleTasks();
        super.onStop();
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int leftWas, int topWas, int rightWas, int bottomWas) {
    }

    /**
     * Makes the same payment request as gPayClickListener, but without its network check or
     * analytics.
     */
    public void sendTotalPriceToChargeOnCard(View view) {
        paymentRouter.requestPayment(viewModel.mTotalPriceToChangeInCard, mDataCache.getPaymentRequestData(), true);
    }

    /**
     * Clears the cart when it has been idle longer than the timeout. The configured timeout is
     * read as seconds and multiplied by 1000; with no config the default is 600000 ms (10
     * minutes). For example, a setting of 300 gives 300000 ms, so a cart last updated six minutes
     * ago is cleared. After clearing, the cart is reloaded and the update time is reset to 0.
     */
    public void checkCartTimeout() {
        // An empty basket skips the check entirely.
        if (mDataCache != null && mDataCache.getBasketItems().size() > 0) {
            long maxTime = mDataCache.getCartConfig() != null ? Long.valueOf(mDataCache.getCartConfig().getCartDeletionTimeout()) * 1000 : 10 * 60 * 1000;
            if (System.currentTimeMillis() - mDataCache.getLastCartUpdateTime() > maxTime) {
                mDataCache.clearBasketItems();
                mDataCache.setBasketResponse((BasketResponse) null);
                mDataCache.setCartResponse((CartResponse) null);
                resetCheckoutCallbacks();
                mDataCache.setLastCartUpdateTime(0);
            }
        }
    }

    @Override
    public void showGooglePayDisabledDialog() {
        combineAccountManager.showAlertDialog(this,
                getString(StringResources.google_pay_disable_msg_for_canada_location_title),
                getString(StringResources.google_pay_disable_msg_for_canada_location_description),
                getString(StringResources.google_pay_disable_msg_for_canada_location_cta_text),
                null, "",
                null, "", null, null, StyleResources.AlertDialogTheme,
                true, null, ResourcesCompat.getColor(getResources(), ColorResources.mtl_dark_green, null),
                ResourcesCompat.getColor(getResources(), ColorResources.mtl_dark_green, null), 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 999:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        handlePaymentResult(data);
                        break;
                    case Activity.RESULT_CANCELED:
                        break;
                    case AutoResolveHelper.RESULT_ERROR:
                        Status status = AutoResolveHelper.getStatusFromIntent(data);
                        AnalyticsHelper.trackProperty("Checkout", "Super Property Cart Value", mDataCache.getCartTotal());
                        handleGooglePayError(status);
                        break;
                    default:
                        // Do nothing.
                }
                break;
            default:
                if (!mDataCache.isGooglePayEligible()) {
                    AnalyticsHelper.trackEvent("Adding Payment Method (FTU)", "Not Google Pay eligibile. Add Card Aborted");
                } else {
                    AnalyticsHelper.trackEvent("Google Pay/Apple Pay Eligible but using card to checkout", "One tap eligible. Card add aborted");
                }
        }
        AppContextProvider.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            AnalyticsHelper.trackBackNavigation();
            AnalyticsHelper.incrementSessionCount("Back to Scanning screen");
            AnalyticsHelper.trackEvent("Navigating back to ScannerScreen", "Back to scan from review");
            AnalyticsHelper.incrementSessionCount("Back to scan from review");
            AnalyticsHelper.incrementProfileCount("Back to scan from review");
            AnalyticsHelper.incrementSessionCount("Number of backs in a session");
            AnalyticsHelper.incrementProfileCount("Number of backs Overall");
            mDataCache.setBasketResponse((BasketResponse) null);
            openShoppingCart();
        }
    }

    /**
     * Sets observable fields on the toolbar config: title, text color, back arrow, white
     * background and divider.
     */
    private void setToolBar() {
        MSPToolbarConfig mspToolbarConfig = getToolbarConfig();
        mspToolbarConfig.title.set(StringResources.basket_check_out);
        mspToolbarConfig.titleColor.set(getResources().getColor(ColorResources.toolbar_text_color));
        mspToolbarConfig.backEnabled.set(true);
        mspToolbarConfig.whiteToolbarSupport.set(true);
        mspToolbarConfig.dividerEnabled.set(true);
    }

    /**
     * If there are items, it drops the basket response, asks the view model to recalculate tax and
     * reloads the adapter. An empty basket clears the cart response and returns to the shopping
     * cart.
     */
    public void refreshBasket() {
        message.hideProgress();
        if (mDataCache.getBasketItems() != null && mDataCache.getBasketItems().size() > 0) {
            mDataCache.setBasketResponse((BasketResponse) null);
            viewModel.CalculateTaxOnCartItems(message);
            if (itemsAdapter != null) {
                itemsAdapter.setItems(mDataCache.getBasketItems());
            }
        } else {
            mDataCache.setCartResponse((CartResponse) null);
            openShoppingCart();
        }
    }

    /**
     * Cancels any refresh still pending and posts a new one 100 ms later, so several calls within
     * that window cause a single refresh.
     */
    public void scheduleDelayedRefresh() {
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
        delayHandler = new Handler();
        delayHandler.postDelayed(new DelayedRefreshRunnable(this), 100);
    }

    /**
     * Looks up the views, sets the list layout manager and attaches the click streams.
     * throttleFirst keeps only the first tap in each one-second window, so a double tap submits
     * once.
     */
    private void bindViews() {
        totalLayout = findViewById(IdResources.layout_total);
        discountLayout = findViewById(IdResources.layout_discount);
        savingsText = findViewById(IdResources.tv_savings_txt);
        celebrationView = findViewById(IdResources.celebration);
        discountAmountView = findViewById(IdResources.txt_discount_amount);
        itemsOrderList = findViewById(IdResources.items_order_list_rv);
        itemsOrderList.setLayoutManager(new LinearLayoutManager(this));
        placeOrderButton = rootView.findViewById(IdResources.place_order_btn);
        RxView.clicks(placeOrderButton).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(placeOrderClickListener);
        // The button starts disabled here; onCreate re-enables it right after calling bindViews.
        placeOrderButton.setEnabled(false);
        placeOrderButton.setClickable(false);
        gPayButton = findViewById(IdResources.place_order_btn_gpay);
        RxView.clicks(gPayButton).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(gPayClickListener);
        changePaymentOptionView = findViewById(IdResources.tv_change_payment_option);
        changePaymentOptionView.setOnClickListener(changePaymentClickListener);
        setHeadingTypeface();
    }

    /**
     * Uses request code 900, which onActivityResult handles in its default branch.
     */
    private void launchAddCard() {
        Intent addCreditCardActivity = new Intent(this, AddCreditCardActivity.class);
        addCreditCardActivity.putExtra("from_checkout", true);
        addCreditCardActivity.putExtra("mix_panel_tag", "Basket Review");
        startActivityForResult(addCreditCardActivity, 900);
    }

    /**
     * Started without a result request, so nothing returns to onActivityResult from this screen.
     */
    private void launchPaymentMethods() {
        Intent paymentMethods = new Intent(this, PaymentMethodsActivity.class);
        paymentMethods.putExtra("from_checkout", true);
        startActivity(paymentMethods);
    }

    /**
     * Skipped when offline (after the no-network dialog has been shown) or when the
     * "GPayAvailable" flag is off.
     */
    private void fetchWalletCards() {
        if (checkNetworkAndAlert() || !mDataCache.isFlagEnabled("GPayAvailable")) {
            return;
        }

        // A visible progress indicator blocks a new fetch, so overlapping calls do not start a
        // second request.
        if (!message.isProgressShowing()) {
            message.showProgress("progressTagGetCards");
            cardViewModel.getCardsList(this, apiClient)
                    .observe(this, cards -> {
                        message.hideTaggedProgress("progressTagGetCards");
                        mDataCache.setCardsRefreshRequired(false);
                        if (!checkNetworkAndAlert()) {
                            if (cards != null) {
                                AnalyticsHelper.trackEvent("Wallet", "Default card changed");
                                updatePayButtonState();
                                dismissActionSheet();
                            }
                        }
                    });
        }
    }

    /**
     * Records cart value and checkout dates before handing the cached checkout data to the view
     * model.
     */
    private void placeOrder() {
        AnalyticsHelper.setCartValue(mDataCache.getCartTotal());
        AnalyticsHelper.setCheckoutDate(new Date());
        AnalyticsHelper.setLastCheckoutDate(new Date());
        AnalyticsHelper.trackPlaceOrderAttempt();
        AnalyticsHelper.updateCheckoutProperties();
        viewModel.makePlaceOrderApiCall(mDataCache.isGooglePayEligible(), useSavedCard, useGooglePay, mDataCache.getCheckoutData());
    }

    /**
     * Reloads the adapter from the cache, disables the buttons (which also clears the amounts and
     * schedules a refresh), drops both cached responses and closes the action sheet.
     */
    final void clearBasketAndExit() {
        itemsAdapter.setItems(mDataCache.getBasketItems());
        setButtonsDisabled(true);
        mDataCache.setBasketResponse((BasketResponse) null);
        mDataCache.setCartResponse((CartResponse) null);
        dismissActionSheet();
    }

    /**
     * Registers with the application context through LocalBroadcastManager, so only broadcasts
     * from inside the app arrive.
     */
    private void registerStoreSwitchReceiver() {
        IntentFilter intentFilter = new IntentFilter("action_msp_store_switched");
        LocalBroadcastManager.getInstance(getApplicationContext())
                .registerReceiver(walletReceiver,
                        intentFilter);
    }

    /**
     * Used for "unknown" or unrecognized modes: a single add-payment button with no Google Pay
     * button and no change link.
     */
    private void showAddPaymentState() {
        placeOrderButton.setVisibility(View.VISIBLE);
        placeOrderButton.setText(StringResources.add_payment);
        gPayButton.setVisibility(View.GONE);
        changePaymentOptionView.setVisibility(View.GONE);
    }

    /**
     * Marks the saved card as not selected and shows the wallet pay button together with the
     * change link.
     */
    private void showDigitalWalletState() {
        AnalyticsHelper.setSavedCardSelected(false);
        placeOrderButton.setVisibility(View.VISIBLE);
        placeOrderButton.setText(StringResources.pay_with_digital_wallet);
        placeOrderButton.setClickable(true);
        gPayButton.setVisibility(View.GONE);
        changePaymentOptionView.setVisibility(View.VISIBLE);
    }

    /**
     * Used when the total is zero and a basket response exists: the finish button is enabled at
     * full opacity.
     */
    private void showPlaceOrderState() {
        gPayButton.setVisibility(View.GONE);
        placeOrderButton.setVisibility(View.VISIBLE);
        placeOrderButton.setEnabled(true);
        placeOrderButton.setAlpha(1f);
        placeOrderButton.setText(getResources().getString(StringResources.finish_transaction));
        changePaymentOptionView.setVisibility(View.GONE);
    }

    /**
     * Used for the "pay" mode: only the Google Pay button and the change link are visible.
     */
    private void showGpayOnlyState() {
        AnalyticsHelper.setSavedCardSelected(false);
        placeOrderButton.setVisibility(View.GONE);
        gPayButton.setVisibility(View.VISIBLE);
        changePaymentOptionView.setVisibility(View.VISIBLE);
    }

    /**
     * The label is built from the default card as "<brand> ****<stored number>"; it assumes a
     * default card is cached in this mode.
     */
    private void showCardState() {
        AnalyticsHelper.setSavedCardSelected(true);
        placeOrderButton.setVisibility(View.VISIBLE);
        placeOrderButton.setText(getString(StringResources.pay_with,
                mDataCache.getDefaultCard().getBrand() + " ****" + mDataCache.getDefaultCard().getCardNumber()));
        gPayButton.setVisibility(View.GONE);
        changePaymentOptionView.setVisibility(View.VISIBLE);
    }

    /**
     * Used when the total is zero and no basket response exists yet: the same finish label, but
     * disabled at half opacity.
     */
    private void showFinishTransactionState() {
        gPayButton.setVisibility(View.GONE);
        placeOrderButton.setVisibility(View.VISIBLE);
        placeOrderButton.setEnabled(false);
        placeOrderButton.setAlpha(0.5f);
        placeOrderButton.setText(getResources().getString(StringResources.finish_transaction));
        changePaymentOptionView.setVisibility(View.GONE);
    }

    /**
     * After state has been saved, a plain dismiss would throw, so dismissAllowingStateLoss is used
     * instead. Otherwise the sheet is dismissed only if it is visible.
     */
    private void dismissActionSheet() {
        if (actionSheet != null)
            if (actionSheet.isStateSaved()) {
                actionSheet.dismissAllowingStateLoss();
            } else if (actionSheet.isVisible()) {
                actionSheet.dismiss();
            }
    }

    /**
     * Loads the bold heading font from the asset path named by the string resource and applies it
     * to the savings text.
     */
    private void setHeadingTypeface() {
        Typeface headingFont = Typeface.createFromAsset(this.getAssets(),
                this.getString(StringResources.font_heebo_bold));
        savingsText.setTypeface(headingFont);
    }

    /**
     * Offers three choices: reload the wallet, open other payment methods, or cancel. Each choice
     * is logged before it acts.
     */
    private void showWalletLowBalanceDialog() {
        Analytics.getInstance().trackDialogShown("Wallet Reload", "Checkout Screen");
        combineAccountManager.showAlertDialog(this,
                getString(StringResources.digital_wallet_balance_low_title),
                getString(StringResources.digital_wallet_balance_low_message),
                getString(StringResources.reload_my_wallet),
                (dialog, which) -> {
                    Analytics.getInstance().trackDialogAction("Wallet Reload", "Checkout Screen", getString(StringResources.reload_my_wallet));
                    reloadWallet();
                },
                getString(StringResources.more_payment_options),
                (dialog, which) -> {
                    Analytics.getInstance().trackDialogAction("Wallet Reload", "Checkout Screen", getString(StringResources.more_payment_options));
                    launchPaymentMethods();
                },
                getString(StringResources.cancel),
                (dialog, which) -> Analytics.getInstance().trackDialogAction("Wallet Reload", "Checkout Screen", getString(StringResources.cancel)),
                null,
                StyleResources.AlertDialogTheme,
                true,
                null,
                getResources().getColor(ColorResources.mtl_dark_green),
                getResources().getColor(ColorResources.mtl_dark_green),
                getResources().getColor(ColorResources.mtl_dark_green));
    }

    /**
     * Shows the sheet normally. Once state has been saved, it adds the sheet with
     * commitAllowingStateLoss so the transaction does not throw.
     */
    final void showActionSheet() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        actionSheet = SearchResultCallback.newInstance("from_checkout", SourceConstants.DEFAULT_SOURCE, "Basket Review");
        if (fragmentManager != null && !fragmentManager.isStateSaved()) {
            actionSheet.show(fragmentManager, "Action Sheet");
        } else {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(actionSheet, "Action Sheet");
            ft.commitAllowingStateLoss();
        }
    }

    /**
     * Starts a reload for the cached wallet id and passes this activity in as well.
     */
    private void reloadWallet() {
        AppContextProvider.getInstance().reloadWallet(this, mDataCache.getDigitalWallet().getId(), this);
    }

    /**
     * Savings come back as a negative total and are returned as a positive value: -350 gives 350.
     * Zero, a positive value or a missing basket response gives 0.0.
     */
    private Double getSavingsAmount() {
        Double savings = 0.0;
        if (mDataCache.getBasketResponse() != null) {
            if (mDataCache.getBasketResponse().getTotalSavings() < 0.0) {
                savings = Math.abs(mDataCache.getBasketResponse().getTotalSavings());
            }
        }
        return savings;
    }

    /**
     * Makes the total layout visible and slides it in; SlideInAnimationListener handles what
     * follows.
     */
    final void animateSavingsIn() {
        Animation slideIn = AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.slide_in);
        totalLayout.setVisibility(View.VISIBLE);
        totalLayout.startAnimation(slideIn);
        slideIn.setAnimationListener(new SlideInAnimationListener(this));
    }

    /**
     * Removes the negative-currency prefix from the view model's discount text, so that prefix
     * followed by 3.50 leaves "3.50" for animateDiscountAmount. requireNonNull throws if no
     * discount value is set. The discount layout zooms in first, and its listener gets the
     * zoom-out animation to run next.
     */
    final void animateSavingsOut() {
        discountAmountText = Objects.requireNonNull(viewModel.discountAmount.get()).replace(getString(StringResources.negative_default_currency_symbol), "");
        totalLayout.setVisibility(View.INVISIBLE);
        savingsText.setVisibility(View.INVISIBLE);
        Animation zoomInIn = AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.zoom_in);
        Animation zoomout = AnimationUtils.loadAnimation(getApplicationContext(), AnimResources.zoom_out);
        discountLayout.startAnimation(zoomInIn);
        zoomInIn.setAnimationListener(new ZoomInAnimationListener(this, zoomout));
        zoomout.setAnimationListener(new ZoomOutAnimationListener(this));
    }

    /**
     * A zero total takes priority over the payment mode: a missing basket response gives the
     * disabled finish state, and an existing one gives the enabled finish state. Otherwise
     * "digitalwallet", "pay" and "card" each have their own state, and every other mode gets the
     * add-payment state.
     */
    private void updatePayButtonState() {
        if (isTotalZero()) {
            if (mDataCache.getBasketResponse() == null) {
                showFinishTransactionState();
                return;
            } else {
                showPlaceOrderState();
                return;
            }
        }
        String paymentMode = mDataCache.getPaymentMode();
        switch (paymentMode) {
            case "unknown":
            default:
                showAddPaymentState();
                break;

            case "digitalwallet":
                showDigitalWalletState();
                break;

            case "pay":
                showGpayOnlyState();
                break;

            case "card":
                showCardState();
                break;
        }
    }

    /**
     * Savings are divided by 100 and shown with two decimals after a dollar sign, so 350 becomes "
     * $3.50". The default locale decides the decimal separator, and zero savings hide the line.
     */
    final void updateSavingsText() {
        Double savings = getSavingsAmount();
        if (savings > 0) {
            savingsText.setText(getResources().getString(StringResources.checkout_savings_txt) +
                    String.format(Locale.getDefault(), " $%.2f", savings / 100));
            savingsText.setVisibility(View.VISIBLE);
        } else {
            savingsText.setVisibility(View.GONE);
        }
    }

    /**
     * Always drops the cached basket response and greys out the Google Pay button, the change link
     * and the place-order button. Only when emptyBasket is true are the amounts cleared and a
     * refresh scheduled.
     */
    private void setButtonsDisabled(boolean emptyBasket) {
        mDataCache.setBasketResponse((BasketResponse) null);
        gPayButton.setEnabled(false);
        changePaymentOptionView.setEnabled(false);
        gPayButton.setBackgroundColor(Color.parseColor("#dddddd"));
        placeOrderButton.setAlpha(0.5f);
        placeOrderButton.setClickable(false);
        changePaymentOptionView.setTextColor(Color.parseColor("#dddddd"));
        if (emptyBasket) {
            viewModel.clearAmountValues();
            scheduleDelayedRefresh();
        }
    }

    /**
     * Logs the card type for the current mode, then lets the router process the returned data. The
     * order is placed only if the cache then holds a payment token; otherwise the payment error
     * dialog is shown.
     */
    private void handlePaymentResult(Intent data) {
        switch (mDataCache.getPaymentMode()) {
            case "card":
                AnalyticsHelper.trackProperty("Checkout", "Type of Card", mDataCache.getDefaultCard().getBrand());
                break;

            case "pay":
                AnalyticsHelper.trackProperty("Checkout", "Type of Card", "Google Pay");
                break;

            case "digitalwallet":
                AnalyticsHelper.trackProperty("Checkout", "Type of Card", "Digital Wallet");
                break;
        }
        paymentRouter.handlePaymentData(data);
        if (mDataCache.getPaymentToken() != null) {
            AnalyticsTracker.logEvent(AnalyticsTracker.paymentEvent, "GooglePayAuth Success From Stripe", "Authorize Payment Succeeded", mDataCache.getTrackingAttributes());
            // Places the order through a CheckoutViewModel created just for this call, with the
            // same arguments that placeOrder uses.
            new CheckoutViewModel(CheckOutActivity.this, apiClient, checkoutHelper)
                    .makePlaceOrderApiCall(mDataCache.isGooglePayEligible(), useSavedCard, useGooglePay, mDataCache.getCheckoutData());
        } else {
            AnalyticsTracker.logEvent(AnalyticsTracker.failureEvent, "GooglePayAuth Failure From Stripe", "Token is Nil", mDataCache.getTrackingAttributes());
            combineAccountManager.showErrorDialog(this, getString(StringResources.payment_not_processed_msg));
            AnalyticsHelper.trackScreenEvent("Stripe payment error / Blacklisted customer", "Checkout Screen");
        }
    }

    /**
     * Ignores intents without extras and empty baskets. Otherwise it moves the basket items, in
     * reverse order, into the view model's store-switch list, empties the cache and reloads the
     * cart.
     */
    void handleStoreSwitch(Intent intent) {
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        int newStoreId = intent.getIntExtra("mspNewStoreId", 0);
        String mixPanelValue = intent.getStringExtra("mspStoreSwitchMixPanelValue");
        StoreSwitchEventProperties storeSwitchNewRelicEventProperties = (StoreSwitchEventProperties) intent.getSerializableExtra("storeSwitchNewRelicEventProperties");
        if (mDataCache.getBasketItems() == null
                || (mDataCache.getBasketItems() != null && mDataCache.getBasketItems().isEmpty())) {
            return;
        }
        // A new store id of 0 means the new store has no mobile checkout, so the screen shows a
        // dialog that closes it. For any other id, the view model starts looking up the saved
        // items again from index 0.
        viewModel.basketItemListForStoreIdSwitches = mDataCache.getBasketItems();
        Collections.reverse(viewModel.basketItemListForStoreIdSwitches);
        mDataCache.clearBasketItems();
        viewModel.basketListIndexForStoreSwitch = 0;
        try {
            // Any exception from the cart reload is ignored, so the store-switch handling below
            // still runs.
            checkoutHelper.setShowLoader(false);
            checkoutHelper.setCartListener(new CartStoreSwitchListener(CheckOutActivity.this));
            checkoutHelper.loadCart(CheckOutActivity.this);
        } catch (Exception ignored) {

        }

        if (newStoreId == 0) {
            AnalyticsHelper.trackStoreSwitch("MSP to Non MSP", mixPanelValue);
            AnalyticsHelper.trackScreenEvent("Store switch MCO to not MCO store", "Checkout Screen");
            showNotMobileCheckoutStoreDialog();
            return;
        }

        if (storeSwitchNewRelicEventProperties != null) {
            viewModel.storeSwitchNewRelicEventProperties = storeSwitchNewRelicEventProperties;
        }

        viewModel.cartReloadStartTimeOnStoreSwitch = System.currentTimeMillis();
        message.showProgress("progressTagGetCarts");
        AnalyticsHelper.trackStoreSwitch("MSP to MSP", mixPanelValue);
        combineAccountManager.showMessageDialog(CheckOutActivity.this,
                null, getString(StringResources.we_had_to_update_your_cart_you_can_continue_shopping_now),
                dialog -> {
                    AnalyticsHelper.trackScreenEvent("Store switch MCO to MCO", "Checkout Screen");
                    message.hideProgress();
                    // After the dialog closes, the view model's store-switch failure dialog is
                    // shown if no product search is active.
                    if (!viewModel.isProductSearched()) {
                        viewModel.showStoreSwitchApiFailureErrorDialog(true);
                    }
                },
                combineAccountManager.buildDialogOptions(true, true));
        // With an empty list there is nothing to look up, so the event is recorded with a count of
        // 0 and progress is hidden.
        if (viewModel.getBasketItemListForStoreSwitchSize() == 0) {
            viewModel.trackStoreSwitchNewRelicEvent(0);
            message.hideProgress();
        } else {
            viewModel.setProductSearched(true);
            viewModel.getItemData();
        }
    }

    /**
     * Counts from 0 up to the parsed discount over 500 ms, for example 0 to 3.5 for "3.50";
     * DiscountAnimatorListener writes each value into the given view.
     */
    void animateDiscountAmount(PhoenixTextView amount) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, Float.parseFloat(discountAmountText));
        valueAnimator.addUpdateListener(new DiscountAnimatorListener(this, amount));
        valueAnimator.setDuration(500);
        valueAnimator.start();
    }

    /**
     * A null status shows nothing.
     */
    private void handleGooglePayError(Status status) {
        if (status == null)
            return;
        combineAccountManager.showErrorDialog(this, getString(StringResources.payment_not_processed_msg));

        AnalyticsHelper.trackScreenEvent("Stripe payment error / Blacklisted customer", "Checkout Screen");
    }

    /**
     * Finishes after starting the cart screen so that checkout is not left on the back stack.
     */
    public void openShoppingCart() {
        Intent intent = new Intent(this, ShoppingCartActivity.class);
        intent.putExtra("from_checkout", true);
        startActivity(intent);
        finish();
    }

    /**
     * Reloads the cart without a loader and with CartUpdateListener receiving the result;
     * exceptions are ignored.
     */
    public void resetCheckoutCallbacks() {
        try {
            checkoutHelper.setShowLoader(false);
            checkoutHelper.setCartListener(new CartUpdateListener(CheckOutActivity.this));
            checkoutHelper.loadCart(CheckOutActivity.this);
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns true when offline, after showing the no-network dialog and hiding progress; callers
     * return early on true.
     */
    public boolean checkNetworkAndAlert() {
        if (!ConnectivityChecker.isConnected(this)) {
            showNoNetworkDialog(null, "Checkout Screen");
            message.hideProgress();
            return true;
        }
        return false;
    }

    /**
     * Dismissing this message closes the checkout screen.
     */
    public void showNotMobileCheckoutStoreDialog() {
        String message = getString(StringResources.sorry_it_looks_like_you_are_not_in_a_mobile_checkout_store);
        combineAccountManager.showMessageDialog(this, null,
                message,
                (dialog -> {
                    finish();
                }),
                combineAccountManager.buildDialogOptions(false, true));
    }

    /**
     * Any exception from unregistering is swallowed.
     */
    public void unregisterStoreSwitchReceiver() {
        try {
            LocalBroadcastManager.getInstance(getApplicationContext())
                    .unregisterReceiver(walletReceiver);
        } catch (Exception ignored) {

        }
    }

    /**
     * After the buttons are updated, a positive cart total with no basket response yet greys out
     * the buttons without clearing the amounts.
     */
    @Override
    public void updatePayWithUI() {
        updatePayButtonState();
        if (mDataCache.getBasketResponse() == null && mDataCache.getCartTotal() > 0) {
            setButtonsDisabled(false);
        }
    }

    /**
     * The amount argument is not read; savings are recomputed from the cached basket response.
     */
    @Override
    public void updateTotalSavings(Double amount) {
        updateSavingsText();
        updatePayButtonState();
    }

    /**
     * Uses the basket response total when it exists and the cached cart total otherwise. Any value
     * that is not positive counts as zero, so a total of -5 returns true.
     */
    public boolean isTotalZero() {
        BasketResponse basketResponse = mDataCache.getBasketResponse();
        if (basketResponse != null) {
            return !(basketResponse.getTotal() > 0);
        } else {
           return !(mDataCache.getCartTotal() > 0);
        }
    }
}
