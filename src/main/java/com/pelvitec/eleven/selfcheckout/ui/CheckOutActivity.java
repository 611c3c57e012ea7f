/*
 * Runs the checkout screen: it lists the cart items, shows totals and savings, picks which payment
 * button to show, and places the order through CheckoutViewModel. onCreate binds the layout and
 * builds the wallet client, the Google Pay client and the view model. onResume then checks whether
 * the cart has expired, refreshes tax data and loads the default card. The view model reports back
 * through updatePayWithUI and updateTotalSavings, and its discount flag starts an animation chain
 * that ends in updatePayWithButton. Almost every method reads and writes the shared basketManager
 * state: basket, cart, payment type and wallet. Each user action first passes the network check in
 * isCheckoutBlocked, and results come back through onActivityResult, the wallet reload callback
 * and a local store-switch broadcast that is listened for between onStart and onStop.
 */
package com.pelvitec.eleven.selfcheckout.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.newrelic.agent.android.NewRelic;
import com.pelvitec.eleven.selfcheckout.model.StripeCardDetails;
import com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig;
import com.pelvitec.eleven.selfcheckout.onboarding.OnboardingController;
import com.pelvitec.eleven.selfcheckout.payment.ui.AddCreditCardActivity;
import com.pelvitec.eleven.selfcheckout.payment.ui.PaymentActionSheetFragment;
import com.pelvitec.eleven.selfcheckout.payment.ui.PaymentMethodsActivity;
import com.pelvitec.eleven.selfcheckout.payment.viewmodel.CardViewModel;
import com.pelvitec.eleven.selfcheckout.response.BasketResponse;
import com.pelvitec.eleven.selfcheckout.response.CartResponse;
import com.pelvitec.eleven.selfcheckout.utils.ActivityHolder;
import com.pelvitec.eleven.selfcheckout.utils.ProgressHelper;
import com.pelvitec.eleven.selfcheckout.utils.WalletClient;
import com.pelvitec.eleven.selfcheckout.view.PhoenixButton;
import com.pelvitec.eleven.selfcheckout.view.PhoenixTextView;
import com.pelvitec.eleven.selfcheckout.viewmodel.CheckoutViewModel;

import callbacks.WalletReloadListener;

import app.store.mobile.core.common.EventProperties;
import app.store.mobile.core.common.ToastHelper;
import app.store.mobile.core.network.NetworkUtils;
import app.store.mobile.main.EventTracker;
import app.store.mobile.main.R;
import app.store.mobile.main.adapter.BasketItemsAdapter;
import app.store.mobile.main.databinding.ActivityCheckoutBinding;
import app.store.mobile.main.logging.EventLogger;
import app.store.mobile.main.payment.GooglePayClient;
import app.store.mobile.main.wallet.AppConfig;
import app.store.mobile.main.wallet.WalletManager;

import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Implements three interfaces: UpdateTaxData receives view-model callbacks, the layout-change hook
 * has an empty body, and WalletReloadListener receives the outcome of reloadWallet.
 */
public class CheckOutActivity extends BaseActivity implements CheckoutViewModel.UpdateTaxData,
        View.OnLayoutChangeListener, WalletReloadListener {

    /**
     * Gets a LinearLayoutManager in bindViews and its adapter in onCreate, so it is only usable
     * after both have run.
     */
    public RecyclerView orderItemsRecycler;

    private BasketItemsAdapter orderItemsAdapter;

    /**
     * resumeTime is set in onResume and pauseTime in onPause; onPause reports their difference as
     * whole seconds spent on the screen.
     */
    private Long resumeTime;
    private Long pauseTime;

    /**
     * Replaced on each scheduleCartTimeoutCheck call after its pending callbacks are removed, so
     * at most one delayed timeout check is queued through it.
     */
    private Handler delayHandler;

    /**
     * paymentClient opens the Google Pay sheet and parses its result; walletClient is handed to
     * the view model and restarted when the cart expires or the store switches.
     */
    private GooglePayClient paymentClient;
    private WalletClient walletClient;

    private CardViewModel cardViewModel;

    /**
     * Set from basketManager's default card only in the "card" branch of updatePayWithButton;
     * showCardState and handlePaymentResult read it afterwards.
     */
    private StripeCardDetails cardDetails;

    /**
     * Holds the most recently shown payment sheet; each showActionSheet call creates a new one and
     * overwrites this reference.
     */
    private PaymentActionSheetFragment actionSheetFragment;

    // Discount amount text used for the savings animation
    private String discountAmountText;

    /**
     * Passed unchanged into every card or wallet order call; the zero-total path passes false
     * literals instead.
     */
    boolean placeOrderFlagOne = false;
    boolean placeOrderFlagTwo = false;

    private View rootView = null;

    /**
     * Created in onCreate and bound to the layout; holds the amounts, the discount flag and the
     * state used while a store switch reloads items.
     */
    CheckoutViewModel checkoutViewModel = null;
    /**
     * updatePayWithButton and the show*State methods keep only one of gpayButton and
     * placeOrderButton visible at a time.
     */
    private View gpayButton;
    private TextView changePaymentOptionView;

    // Prevents loading the cards again while a load is in progress
    private boolean reloadInProgress = false;
    /**
     * One button serves the card, wallet, add-payment and zero-total states; its label changes per
     * state, and placeOrderAction decides what a tap does.
     */
    public PhoenixButton placeOrderButton;
    TextView savingsText;
    //View Structure Startup Animation
    private ConstraintLayout totalLayout;
    /**
     * Animated only by animateDiscountCelebration; celebrationAnimation is the Lottie view played
     * once the zoom-in finishes.
     */
    ConstraintLayout discountLayout;
    PhoenixTextView discountAmountView;
    LottieAnimationView celebrationAnimation;

    /**
     * Runs for each throttled tap on placeOrderButton; the payment type read from basketManager
     * decides whether the order is placed, the wallet is checked or the add-card screen opens.
     */
    public Action1<Void> placeOrderAction = (placeOrderButton) -> {
        if (isCheckoutBlocked()) return;

        // Nothing to pay, for example when a basket total of 0 or a discount takes it to 0 or
        // below, so the order goes straight out with all flags false and no payment step.
        if (isOrderTotalZero()) {
            checkoutViewModel.makePlaceOrderApiCall(false, false, false, basketManager.getOrderSessionId());
            return;
        }

        // The type is compared as a plain string, so any value other than the two listed falls
        // through to the add-card screen.
        switch (basketManager.getPaymentType()) {
            case "card":
                placeOrder();
                break;
            case "digitalwallet":
                // Example: a total of 1250 against a balance of 1000 opens the reload dialog,
                // while a total of 1000 against 1000 places the order.
                if (basketManager.getBasket().getTotal() > basketManager.getWallet().getBalance())
                    showWalletLowBalanceDialog();
                else
                    placeOrder();
                break;
            // Covers "pay" and "unknown"; in the "pay" state this button is hidden, so Google Pay
            // taps come through gpayOrderAction instead.
            default:
                openAddCardScreen();
                break;
        }
    };

    /**
     * Runs for each throttled tap on the Google Pay button; the result comes back in
     * onActivityResult under request code 999.
     */
    public Action1<Void> gpayOrderAction = clicked -> {

        if (isCheckoutBlocked()) return;

        // Uses the same amount field and config as sendTotalPriceToChargeOnCard.
        paymentClient.requestPayment(checkoutViewModel.mTotalPriceToChangeInCard, basketManager.getPaymentConfig(), true);

        //Make Event for Gpay here.
        analytics.trackProperty("Google Pay/Apple pay used",
                "Google Pay Payment",
                true);

        analytics.incrementTotalCount(
                "Google Pay Payment");
    };

    /**
     * Savings are stored as a negative basket value and turned positive here, so -350 gives 350.0;
     * a null basket, zero or a positive value gives 0.0.
     */
    private Double getSavingsAmount() {
        Double savingsAmount = 0.0;
        if (basketManager.getBasket() != null && basketManager.getBasket().getTotalSavings() < 0) {
            savingsAmount = Math.abs(basketManager.getBasket().getTotalSavings());
        }
        return savingsAmount;
    }

    /**
     * Used when the total is zero and there is no basket yet: the button is shown but greyed out
     * and inert until a basket arrives.
     */
    private void disablePlaceOrderButton() {
        gpayButton.setVisibility(View.GONE);
        placeOrderButton.setVisibility(View.VISIBLE);
        placeOrderButton.setEnabled(false);
        placeOrderButton.setAlpha(.5f);
        placeOrderButton.setText(getResources().getString(R.string.finish_transaction));
        changePaymentOptionView.setVisibility(View.GONE);
    }

    /**
     * After the state is saved, dismiss() on a DialogFragment throws, so dismissAllowingStateLoss
     * is used then; otherwise the sheet is only dismissed while it is visible.
     */
    private void dismissActionSheet() {
        if (actionSheetFragment != null) {
            if (actionSheetFragment.isStateSaved()) {
                actionSheetFragment.dismissAllowingStateLoss();
            } else if (actionSheetFragment.isVisible()) {
                actionSheetFragment.dismiss();
            }
        }
    }

    /**
     * Must run after rootView is assigned in onCreate, because placeOrderButton is looked up
     * through rootView.
     */
    private void bindViews(){
        totalLayout = findViewById(R.id.layout_total);
        discountLayout = findViewById(R.id.layout_discount);
        savingsText = findViewById(R.id.tv_savings_txt);
        celebrationAnimation = findViewById(R.id.celebration);
        discountAmountView = findViewById(R.id.txt_discount_amount);

        orderItemsRecycler = findViewById(R.id.items_order_list_rv);
        orderItemsRecycler.setLayoutManager(new LinearLayoutManager(this));

        placeOrderButton = rootView.findViewById(R.id.place_order_btn);
        // throttleFirst passes the first tap and drops the rest for one second, so a double tap
        // cannot start two orders.
        RxView.clicks(placeOrderButton).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(placeOrderAction);
        // Starts disabled; onCreate re-enables the button right after this method returns.
        placeOrderButton.setEnabled(false);
        placeOrderButton.setClickable(false);

        gpayButton = findViewById(R.id.place_order_btn_gpay);
        RxView.clicks(gpayButton).throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gpayOrderAction);

        changePaymentOptionView = findViewById(R.id.tv_change_payment_option);
        changePaymentOptionView.setOnClickListener(changePaymentClickListener);
        applySavingsFont();
    }

    /**
     * Clears reloadInProgress so the next loadDefaultCard call is not skipped; request code 900 is
     * handled by the default branch of onActivityResult.
     */
    private void openAddCardScreen() {
        reloadInProgress = false;
        Intent editPaymentMethodActivity = new Intent(this, AddCreditCardActivity.class);
        editPaymentMethodActivity.putExtra("from_checkout", true);
        editPaymentMethodActivity.putExtra("mix_panel_tag", "Basket Review");
        startActivityForResult(editPaymentMethodActivity, 900);
    }

    /**
     * Differs from openPaymentMethodsSimple only by also passing the app name extra.
     */
    private void openPaymentMethods() {
        Intent paymentMethodsIntent = new Intent(this, PaymentMethodsActivity.class);
        paymentMethodsIntent.putExtra("from_checkout", true);
        paymentMethodsIntent.putExtra("Intent App Name", AppConfig.APP_NAME);
        startActivity(paymentMethodsIntent);
    }

    private void openPaymentMethodsSimple() {
        Intent paymentMethodsIntent = new Intent(this, PaymentMethodsActivity.class);
        paymentMethodsIntent.putExtra("from_checkout", true);
        startActivity(paymentMethodsIntent);
    }

    /**
     * Opens a fresh payment sheet, unless the network check fails first.
     */
    private View.OnClickListener changePaymentClickListener = view -> {
        if (isCheckoutBlocked()) return;

        showActionSheet();
    };

    /**
     * Skipped when offline, when basketManager's "GPayAvailable" flag is false, or while an
     * earlier load is still marked in progress.
     */
    private void loadDefaultCard() {
        if (isCheckoutBlocked() ||
                !basketManager.getBoolean("GPayAvailable") ||
                reloadInProgress) {
            return;
        }
        // Not cleared in the observer; onResume, openAddCardScreen and a successful wallet reload
        // reset it.
        reloadInProgress = true;
        progressHelper.show("progressTagGetCards");
        cardViewModel.getCards(this, context).observe(this, customer -> {
            progressHelper.hide("progressTagGetCards");

            // Rechecks the network, because the result can arrive after the connection is lost.
            if (isCheckoutBlocked() || customer == null) return;

            analytics.trackEvent("Wallet", "Default card changed");

            // Refreshing the buttons before closing the sheet makes a card chosen in the sheet
            // show at once.
            updatePayWithButton();
            dismissActionSheet();
        });
    }

    /**
     * Analytics run before the API call so the checkout start is recorded even if the call fails.
     */
    private void placeOrder() {
        analytics.setCartValue(basketManager.getCartValue());
        analytics.setCheckoutDate(new Date());
        analytics.setLastActivityDate(new Date());
        analytics.trackCheckoutStarted();
        analytics.trackPlaceOrder();
        checkoutViewModel.makePlaceOrderApiCall(basketManager.isGooglePayEligible(), placeOrderFlagOne,
                placeOrderFlagTwo, basketManager.getOrderSessionId());
    }

    /**
     * The adapter is refreshed before the basket and cart are cleared; disableCheckout(true) also
     * clears the shown amounts and schedules a timeout check.
     */
    final void resetBasketAndRefresh() {
        orderItemsAdapter.setItems(basketManager.getCartItems());
        disableCheckout(true);
        basketManager.setBasket(null);
        basketManager.setCart(null);
        dismissActionSheet();
    }

    /**
     * Listens only to in-process broadcasts; the matching unregister runs in onStop.
     */
    private void registerStoreSwitchReceiver() {
        IntentFilter filter = new IntentFilter("action_msp_store_switched");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(storeSwitchReceiver, filter);
    }

    /**
     * The place-order tap then goes to the wallet balance check in placeOrderAction.
     */
    private void showDigitalWalletState() {
        analytics.setCardPaymentSelected(false);

        placeOrderButton.setVisibility(View.VISIBLE);
        placeOrderButton.setText(R.string.pay_with_digital_wallet);
        placeOrderButton.setClickable(true);
        gpayButton.setVisibility(View.GONE);
        changePaymentOptionView.setVisibility(View.VISIBLE);
    }

    /**
     * Used when the total is zero and a basket exists, so the order can finish with no payment
     * step.
     */
    private void enablePlaceOrderButton() {
        gpayButton.setVisibility(View.GONE);
        placeOrderButton.setVisibility(View.VISIBLE);
        placeOrderButton.setEnabled(true);
        placeOrderButton.setAlpha(1f);
        placeOrderButton.setText(getResources().getString(R.string.finish_transaction));
        changePaymentOptionView.setVisibility(View.GONE);
    }

    /**
     * Hides placeOrderButton so only the Google Pay button can start the payment.
     */
    private void showGpayState() {
        analytics.setCardPaymentSelected(false);

        placeOrderButton.setVisibility(View.GONE);
        gpayButton.setVisibility(View.VISIBLE);
        changePaymentOptionView.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves the button enabled, so a tap reaches the default branch of placeOrderAction and opens
     * the add-card screen.
     */
    private void showAddPaymentState() {
        placeOrderButton.setVisibility(View.VISIBLE);
        placeOrderButton.setText(R.string.add_payment);
        gpayButton.setVisibility(View.GONE);
        changePaymentOptionView.setVisibility(View.GONE);
    }

    /**
     * Needs cardDetails to be non-null; updatePayWithButton sets it right before the call. For
     * example, brand B and number 1234 give "B ****1234" inside the pay_with text.
     */
    private void showCardState() {
        analytics.setCardPaymentSelected(true);

        placeOrderButton.setVisibility(View.VISIBLE);
        placeOrderButton.setText(
                getString(R.string.pay_with,
                        cardDetails.getBrand() + " ****" + cardDetails.getCardNumber()));
        gpayButton.setVisibility(View.GONE);
        changePaymentOptionView.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the typeface from the asset path held in a string resource; bindViews calls it once.
     */
    private void applySavingsFont() {
        Typeface current_font = Typeface.createFromAsset(getAssets(),
                getString(R.string.font_heebo_bold));
        savingsText.setTypeface(current_font);
    }

    /**
     * Has three choices: reload the wallet, open payment methods without the app-name extra, or
     * cancel. Each choice logs its own label.
     */
    private void showWalletLowBalanceDialog() {
        EventTracker.getInstance().trackAlertShown("Wallet Reload", "Checkout Screen");
        dialogHelper.showAlertDialog(this,
                getString(R.string.digital_wallet_balance_low_title),
                getString(R.string.digital_wallet_balance_low_message),
                getString(R.string.reload_my_wallet),
                (DialogInterface dialog, int which) -> {
                    EventTracker.getInstance().trackAlertAction("Wallet Reload", "Checkout Screen", getString(R.string.reload_my_wallet));
                    reloadWallet();
                },
                getString(R.string.more_payment_options),
                (dialog, which) -> {
                    EventTracker.getInstance().trackAlertAction("Wallet Reload", "Checkout Screen", getString(R.string.more_payment_options));
                    openPaymentMethodsSimple();
                },
                getString(R.string.cancel),
                (dialog, which) -> {
                    EventTracker.getInstance().trackAlertAction("Wallet Reload", "Checkout Screen", getString(R.string.cancel));
                },
                null,
                R.style.AlertDialogTheme,
                true, null,
                getResources().getColor(R.color.mtl_dark_green),
                getResources().getColor(R.color.mtl_dark_green),
                getResources().getColor(R.color.mtl_dark_green));
    }

    /**
     * Passes every store-switch broadcast to handleStoreSwitchResult on the main thread.
     */
    private BroadcastReceiver storeSwitchReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            handleStoreSwitchResult(intent);
        }
    };

    /**
     * A new sheet instance is built on every call, with the source, app name and screen tag as
     * arguments.
     */
    final void showActionSheet() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();

        String SHEET_TAG = "Action Sheet";
        actionSheetFragment = PaymentActionSheetFragment.newInstance("from_checkout",
                AppConfig.APP_NAME,
                "Basket Review");

        // A normal show() would throw once state is saved, so that case commits the add with
        // commitAllowingStateLoss.
        if (supportFragmentManager != null && !supportFragmentManager.isStateSaved()) {
            actionSheetFragment.show(supportFragmentManager, SHEET_TAG);
        } else {
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            transaction.add(actionSheetFragment, SHEET_TAG);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Passing this activity as the listener routes the outcome to onReloadWalletRequestResult.
     */
    private void reloadWallet() {
        WalletManager.getInstance().reloadWallet(this, basketManager.getWallet().getId(), this);
    }

    //Total View Animates 'in' here.
    final void animateTotalIn() {
        // Forms the last step of the discount animation chain and is also called directly when no
        // discount is shown.
        Animation slideIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_in);
        totalLayout.setVisibility(View.VISIBLE);
        totalLayout.startAnimation(slideIn);
        slideIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Buttons and tax data refresh only after the total has slid in, so they update on
                // a visible layout.
                updatePayWithButton();
                checkoutViewModel.updateTaxInformation(basketManager.getBasket());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Sequence: hide total and savings, zoom the discount in, then play the celebration, count the
     * value up and zoom out. When the zoom-out ends, the total slides in and the savings text
     * updates.
     */
    final void animateDiscountCelebration() {
        // Removes the celebration-format prefix built with "- $"; what remains must parse as a
        // float in animateSavingsValue.
        discountAmountText = checkoutViewModel.discountAmount.get().replace(
                getApplicationContext().getString(R.string.dollar_celebration_format, "- $"), "");

        // INVISIBLE rather than GONE keeps the layout space, so the total can slide back into
        // place.
        totalLayout.setVisibility(View.INVISIBLE);
        savingsText.setVisibility(View.INVISIBLE);

        final Animation zoomInAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        final Animation zoomOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_out);
        discountLayout.startAnimation(zoomInAnimation);

        zoomInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The count-up and the zoom-out start together when the zoom-in ends.
                celebrationAnimation.playAnimation();
                animateSavingsValue(discountAmountView);
                discountLayout.startAnimation(zoomOutAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        zoomOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hands off to the slide-in, whose end listener refreshes the payment buttons and
                // tax data.
                animateTotalIn();
                updateSavingsText();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Example: savings of 250 are shown as the savings text followed by " $2.50", because the
     * amount is divided by 100 and formatted to two decimals.
     */
    final void updateSavingsText() {
        Double savingsAmount = getSavingsAmount();

        if (savingsAmount > 0.0) {
            savingsText.setVisibility(View.VISIBLE);
            savingsText.setText(
                    getResources().getString(R.string.checkout_savings_txt) +
                            String.format(Locale.getDefault(),
                                    " $%.2f",
                                    savingsAmount / 100.00));
        } else {
            // The savings line is hidden when there is no saving. It is shown again once a
            // saving is present.
            savingsText.setVisibility(View.GONE);
        }
    }

    /**
     * Re-enables the controls that disableCheckout greyed out whenever a basket exists, then picks
     * a button layout from the payment type.
     */
    private void updatePayWithButton() {
        if (basketManager.getBasket() != null) {
            gpayButton.setEnabled(true);
            changePaymentOptionView.setEnabled(true);
            placeOrderButton.setAlpha(1f);
            placeOrderButton.setClickable(true);
        }
        // The zero-total path returns before the payment-type switch, so card and wallet states
        // are never shown for free orders.
        if (isOrderTotalZero()) {
            if (basketManager.getBasket() == null) {
                disablePlaceOrderButton();
            } else {
                enablePlaceOrderButton();
            }
            return;
        }

        // Runs only when there is an amount to pay.
        cardViewModel.reset();

        switch (basketManager.getPaymentType()) {
            case "card":
                cardDetails = basketManager.getDefaultCard();
                showCardState();
                break;

            case "pay":
                showGpayState();
                break;

            case "digitalwallet":
                showDigitalWalletState();
                break;
            // Any type string not listed, not only "unknown", ends in the add-payment state.
            case "unknown":
            default:
                showAddPaymentState();
                break;
        }
    }

    /**
     * Sets the title, title color, back arrow, white toolbar and divider through the toolbar
     * config bound in onCreate.
     */
    private void setToolBar() {
        MSPToolbarConfig cartToolbarConfig = getToolbarConfig();
        cartToolbarConfig.title.set(R.string.basket_check_out);
        cartToolbarConfig.titleColor.set(getResources().getColor(R.color.toolbar_text_color));
        cartToolbarConfig.backEnabled.set(true);
        cartToolbarConfig.whiteToolbarSupport.set(true);
        cartToolbarConfig.dividerEnabled.set(true);
    }

    /**
     * With items present, the basket is cleared so tax is recalculated from the cart; with none,
     * the cart is cleared and the user goes back to the shopping cart.
     */
    public void onBasketLoaded() {
        progressHelper.hideAll();
        if (basketManager.getCartItems() != null && basketManager.getCartItems().size() > 0) {
            basketManager.setBasket(null);
            checkoutViewModel.CalculateTaxOnCartItems(progressHelper);
            if (orderItemsAdapter != null) {
                orderItemsAdapter.setItems(basketManager.getCartItems());
            }
        } else {
            basketManager.setCart(null);
            openShoppingCart();
        }
    }

    /**
     * Example: two calls within 100 ms leave only the second one's check, because the first
     * handler's callbacks are removed.
     */
    public void scheduleCartTimeoutCheck() {
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
        delayHandler = new Handler();
        delayHandler.postDelayed(new Runnable() {
            public void run() {
                checkCartTimeout();
            }
        }, 100);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {


    }

    /**
     * Only request code 999 is parsed here; every other code goes to the default branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // We need to separate 1) out of wallet setup flow, 2) out of Add Card Activity,
        // 3) out of Google Pay flow and make sure we only handle the latter case.
        switch (requestCode) {
            case 999:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        handlePaymentResult(data);
                        break;
                    case Activity.RESULT_CANCELED:
                        break;
                    // The cart value is recorded before the error is shown, so the error event
                    // carries the amount.
                    case AutoResolveHelper.RESULT_ERROR:
                        Status status = AutoResolveHelper.getStatusFromIntent(data);
                        double cartValue = basketManager.getCartValue();
                        analytics.trackProperty("Checkout",
                                "Super Property Cart Value",
                                cartValue);
                        handleGooglePayError(status);
                        break;
                    default:
                        break;
                }
                break;
            // Every other request code, including 900 from the add card screen, is logged as an
            // aborted card add unless its result code is RESULT_OK.
            default:
                // A successful result from any non-999 request is not tracked here.
                if (resultCode == Activity.RESULT_OK) break;
                if (!basketManager.isGooglePayEligible()) {
                    analytics.trackEvent("Adding Payment Method (FTU)", "Not Google Pay eligibile. Add Card Aborted");
                } else {
                    analytics.trackEvent(
                            "Google Pay/Apple Pay Eligible but using card to checkout",
                            "One tap eligible. Card add aborted");
                }
        }
        // WalletManager sees every result, including 999, after the switch has run.
        WalletManager.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * With more than one back-stack entry, only the top fragment is popped. Otherwise the checkout
     * session ends and the user returns to the shopping cart.
     */
    @Override
    public void onBackPressed() {
        int fragmentsInBackStack = getSupportFragmentManager().getBackStackEntryCount();
        if (fragmentsInBackStack > 1)
            getSupportFragmentManager().popBackStack();
        else {
            analytics.trackBackNavigation();
            analytics.endCheckoutSession();
            analytics.trackEvent(
                    "Navigating back to ScannerScreen", "Back to scan from review");
            analytics.incrementSessionCount("Back to scan from review");
            analytics.incrementTotalCount("Back to scan from review");
            analytics.trackEvent("Back to Scanning screen", "Back from cart");
            EventTracker.getInstance().trackBackPressed();
            analytics.incrementSessionCount("Number of backs in a session");
            analytics.incrementTotalCount("Number of backs Overall");
            // The basket is cleared so the cart screen starts without a priced basket.
            basketManager.setBasket(null);
            openShoppingCart();
        }
    }

    /**
     * Order matters: rootView must be set before bindViews, and checkoutViewModel must exist
     * before the click actions wired in bindViews can fire.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NewRelic.setInteractionName(CheckOutActivity.class.getSimpleName());
        ActivityCheckoutBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_checkout);
        binding.setActivity(this);
        binding.setToolbarConfig(getToolbarConfig());
        setSupportActionBar(binding.toolbar);
        // bindViews reads this root to find placeOrderButton.
        rootView = binding.getRoot();
        cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);
        WalletClient.Builder walletClientBuilder = new WalletClient.Builder();
        walletClientBuilder.setActivity(this);
        walletClientBuilder.setContext(context);
        walletClient = walletClientBuilder.build();
        GooglePayClient.Builder paymentClientBuilder = new GooglePayClient.Builder();
        paymentClientBuilder.setActivity(this);
        paymentClientBuilder.setContext(context);
        paymentClient = paymentClientBuilder.build();
        // Initialized once here and reused for every payment request.
        paymentClient.initialize();

        // Built with the wallet client so the view model can use the same instance that
        // startWalletSetup restarts.
        checkoutViewModel = new CheckoutViewModel(this, context, walletClient);
        binding.setViewModel(checkoutViewModel);

        bindViews();

        setToolBar();

        // set up the RecyclerView
        orderItemsAdapter = new BasketItemsAdapter(basketManager, 1, analytics);

        orderItemsRecycler.setAdapter(orderItemsAdapter);

        // Replaces any earlier progressHelper, so progress started before this line is not tracked
        // by the new one.
        progressHelper = new ProgressHelper(this);

        // Undoes the disabled state that bindViews leaves.
        placeOrderButton.setEnabled(true);
        placeOrderButton.setAlpha(1f);
        placeOrderButton.setClickable(true);

        // From here on, every change of the discount flag runs the celebration or the plain
        // slide-in.
        checkoutViewModel.shouldDisplayDiscountAmount.addOnPropertyChangedCallback(discountVisibilityCallback);

        // Only a true value opens payment methods; a false emission does nothing.
        checkoutViewModel.editPaymentMethodClicked.observe(this, clicked -> {
            if (clicked) {
                openPaymentMethods();
            }
        });
    }


    /**
     * Plays the discount animation when the discount amount should be shown,
     * otherwise shows the total and the savings text.
     */
    public Observable.OnPropertyChangedCallback discountVisibilityCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // A true flag plays the celebration after a short delay; a false flag skips straight
            // to the total.
            if (((ObservableBoolean) observable).get() == true) {

                new Handler().postDelayed(() -> {
                    animateDiscountCelebration();
                }, 500); //Creating an artificial little delay to see clear changes in the view.
            } else {

                // A celebration still playing is stopped so it does not overlap the slide-in.
                if (celebrationAnimation != null && celebrationAnimation.isAnimating()) {
                    celebrationAnimation.cancelAnimation();
                    celebrationAnimation.clearAnimation();
                }

                animateTotalIn();
                updateSavingsText();
            }
        }
    };

    /**
     * Stops the analytics session timer when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        analytics.getSessionTimer().cancel();
    }

    /**
     * The toolbar home arrow runs the full back-press logic, then still passes the item to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Example: a resume at 10,000 ms and a pause at 55,300 ms report 45 seconds, since the
     * division by 1000 drops the remainder.
     */
    @Override
    protected void onPause() {
        super.onPause();
        pauseTime = System.currentTimeMillis();
        Integer timeSpentOnScreen = Long.valueOf((pauseTime - resumeTime) / 1000).intValue();
        // Hides the change-payment link while paused; updatePayWithButton makes it visible again.
        changePaymentOptionView.setVisibility(View.INVISIBLE);
        analytics.trackProperty("Time spend on screen(s)",
                "Cart Review Screen Time",
                timeSpentOnScreen);
        progressHelper.hideAll();
        // The sheet is closed here so it is not left showing after the screen is left.
        dismissActionSheet();
    }

    @Override
    public void onReloadWalletRequestResult(boolean success, double amount, String message) {
        if (success) {
            // Example: an amount of 500 shows "5" and an amount of 550 shows "5.50", since whole
            // hundreds drop the decimals.
            String formatSpecifier = (amount % 100) == 0 ? "%.0f" : "%.2f";

            ToastHelper.show(
                    this,
                    getString(R.string.wallet_reloaded_success_toast_message,
                            String.format(formatSpecifier, (amount / 100))),
                    Toast.LENGTH_SHORT,
                    true,
                    Gravity.CENTER);
            // Cleared first so the loadDefaultCard guard lets the refreshed wallet through.
            reloadInProgress = false;
            loadDefaultCard();
        } else {
            EventTracker.getInstance().trackAlertShown("Wallet Fund Request Failure", "Checkout Screen");
            dialogHelper.showAlertDialog(this,
                    getString(R.string.alert_title_oops),
                    getString(R.string.wallet_reloaded_failed),
                    getString(R.string.ok),
                    (dialog, which) -> {
                        EventTracker.getInstance().trackAlertAction("Wallet Fund Request Failure", "Checkout Screen", getString(R.string.ok));
                        // A failed reload sends the user to payment methods to choose another way
                        // to pay.
                        openPaymentMethodsSimple();
                    },
                    "",
                    null,
                    "",
                    null,
                    null,
                    R.style.AlertDialogTheme,
                    false, null,
                    getResources().getColor(R.color.mtl_dark_green),
                    0, 0);
        }
    }

    /**
     * The cart is checked for expiry at once and again 100 ms later. reloadInProgress is reset so
     * a load left open from a previous visit cannot block loadDefaultCard.
     */
    @Override
    protected void onResume() {
        super.onResume();
        checkCartTimeout();
        ActivityHolder.currentActivity = this;
        resumeTime = System.currentTimeMillis();
        reloadInProgress = false;
        checkoutViewModel.updateTaxInformation(basketManager.getBasket());
        scheduleCartTimeoutCheck();
        loadDefaultCard();
    }

    /**
     * While onboarding is in progress the store-switch receiver is not registered.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (!OnboardingController.isOnboardingInProgress()) {
            registerStoreSwitchReceiver();
        }
    }

    /**
     * Runs on every stop, whether or not onStart registered the receiver.
     */
    @Override
    protected void onStop() {
        unregisterStoreSwitchReceiver();
        super.onStop();
    }

    /**
     * Its View parameter matches a click-handler signature, and the layout can reach this activity
     * through binding.setActivity.
     */
    public void sendTotalPriceToChargeOnCard(View view) {
        paymentClient.requestPayment(checkoutViewModel.mTotalPriceToChangeInCard,
                basketManager.getPaymentConfig(),
                true);
    }

    /**
     * Does nothing without a basketManager or with an empty cart.
     */
    public void checkCartTimeout() {
        if (basketManager == null) {
            return;
        }
        if (basketManager.getCartItems().size() <= 0) {
            return;
        }
        // Default limit of 600000 ms; a store config timeout of 900 seconds gives 900000 ms
        // instead.
        long shoppingTime = 600000;
        if (basketManager.getStoreConfig() != null) {
            shoppingTime = basketManager.getStoreConfig().getCartDeletionTimeout().longValue() * 1000;
        }

        // Example: a cart stamped 700,000 ms ago with the default limit is past 600,000 ms and is
        // cleared.
        if (System.currentTimeMillis() - basketManager.getCartTimestamp() > shoppingTime) {
            // The cart has expired: clear it
            basketManager.clearCart();
            basketManager.setBasket(null);
            basketManager.setCart(null);
            startWalletSetup();
            // The timestamp is reset after the wallet client restarts.
            basketManager.setCartTimestamp(0L);
        }
    }

    /**
     * Has side effects when offline: it shows the no-network dialog and hides all progress before
     * returning true.
     */
    public boolean isCheckoutBlocked() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            showNoNetworkDialog(null, "Checkout Screen");
            progressHelper.hideAll();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Called back by the view model. After the buttons refresh, a missing basket with a positive
     * cart value greys checkout out but keeps the amounts.
     */
    @Override
    public void updatePayWithUI() {
        updatePayWithButton();
        if (basketManager.getBasket() == null &&
                basketManager.getCartValue() > 0) {
            disableCheckout(false);
        }
    }

    /**
     * Refreshes the savings line from the basket. On a zero total it also toggles the place-order
     * button, with the same rule as updatePayWithButton.
     */
    @Override
    public void updateTotalSavings(Double savings) {
        updateSavingsText();
        if (isOrderTotalZero()) {
            if (basketManager.getBasket() == null) {
                disablePlaceOrderButton();
            } else {
                enablePlaceOrderButton();
            }
            return;
        }
    }

    /**
     * Returns true when there is nothing to pay: the basket total is zero, or there is
     * no basket and no cart value.
     */
    public boolean isOrderTotalZero() {
        // Cases: basket total 0 or -5 gives true, basket total 300 gives false, no basket with
        // cart value 300 gives false, and no basket with cart value 0 gives true.
        BasketResponse basket = basketManager.getBasket();
        if (basket != null) {
            return basket.getTotal() <= 0;
        } else if (basket == null && basketManager.getCartValue() > 0) {
            return false;
        }
        return true;
    }

    /**
     * Sends the user back to the shopping cart screen
     */
    public void openShoppingCart() {
        // finish() closes checkout, so back from the cart does not return here.
        Intent shoppingCartIntent = new Intent(this, ShoppingCartActivity.class);
        shoppingCartIntent.putExtra("from_checkout", true);
        startActivity(shoppingCartIntent);
        finish();
    }

    /**
     * Restarts the wallet client
     */
    public void startWalletSetup() {
        // The listener stores each reported set of supported types on the view model's
        // eligibleTypes.
        try {
            walletClient.setEnabled(false);
            walletClient.setListener(supportedTypes -> checkoutViewModel.eligibleTypes = supportedTypes);
            walletClient.start(this);
        } catch (Exception e) {
        }
    }

    /**
     * The dialog's callback finishes the activity, so the user leaves checkout.
     */
    public void showNotMobileCheckoutDialog() {
        String notMobileCheckoutDialogText = getString(R.string.sorry_it_looks_like_you_are_not_in_a_mobile_checkout_store);
        dialogHelper.showMessageDialog(this,
                null,
                notMobileCheckoutDialogText,
                (dialog) -> finish(),
                dialogHelper.buildOptions(false, true));
    }

    public void unregisterStoreSwitchReceiver() {
        try {
            LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(storeSwitchReceiver);
        } catch (Exception e) {
        }
    }

    /**
     * Clears the basket and greys the controls with a fixed color. updatePayWithButton restores
     * them once a basket exists again.
     */
    private void disableCheckout(boolean clearAmounts) {
        basketManager.setBasket(null);

        gpayButton.setEnabled(false);
        changePaymentOptionView.setEnabled(false);

        gpayButton.setBackgroundColor(Color.parseColor("#dddddd"));
        placeOrderButton.setAlpha(.5f);
        placeOrderButton.setClickable(false);
        changePaymentOptionView.setTextColor(Color.parseColor("#dddddd"));

        // Only a full reset clears the shown amounts and queues a new timeout check.
        if (clearAmounts) {
            checkoutViewModel.clearAmountValues();
            scheduleCartTimeoutCheck();
        }
    }

    /**
     * Ignores a null intent or one without extras. A store id of 0 means the new store cannot use
     * this checkout, and any other id starts reloading the cart items.
     */
    private void handleStoreSwitchResult(Intent intent) {
        if (intent != null && intent.getExtras() != null) {
            int mspStoreIdValue = intent.getIntExtra("mspNewStoreId", 0);
            String mixPanelValue = intent.getStringExtra("mspStoreSwitchMixPanelValue");
            EventProperties
                    checkoutScreenNewRelicEventProperties = (EventProperties)
                    intent.getSerializableExtra("storeSwitchNewRelicEventProperties");

            // With no cart items there is nothing to reload, so no analytics or dialog follow.
            if (basketManager.getCartItems() == null ||
                    (basketManager.getCartItems() != null && basketManager.getCartItems().isEmpty()))
                return;
            // The view model gets the cart list, reversed in place, and an index of 0 to step
            // through it while reloading.
            checkoutViewModel.basketItemListForStoreIdSwitches = basketManager.getCartItems();
            Collections.reverse(checkoutViewModel.basketItemListForStoreIdSwitches);
            basketManager.clearCart();
            checkoutViewModel.basketListIndexForStoreSwitch = 0;

            // Same wallet restart as startWalletSetup, so eligible types are reported again for
            // the new store.
            try {
                walletClient.setEnabled(false);
                walletClient.setListener(supportedTypes -> checkoutViewModel.eligibleTypes = supportedTypes);
                walletClient.start(this);
            } catch (Exception e) {
            }

            // The dialog for this case finishes the activity, so the reload steps below are
            // skipped.
            if (mspStoreIdValue == 0) {
                analytics.trackStoreSwitch("MSP to Non MSP", mixPanelValue);
                analytics.trackScreenEvent("Store switch MCO to not MCO store", "Checkout Screen");
                showNotMobileCheckoutDialog();
                return;
            } else if (checkoutScreenNewRelicEventProperties != null) {
                checkoutViewModel.storeSwitchNewRelicEventProperties = checkoutScreenNewRelicEventProperties;
            }
            // The start time and properties let the view model time the reload for its
            // store-switch event.
            checkoutViewModel.cartReloadStartTimeOnStoreSwitch = System.currentTimeMillis();
            progressHelper.show("progressTagGetCards");
            analytics.trackStoreSwitch("MSP to MSP", mixPanelValue);
            analytics.trackScreenEvent("Store switch MCO to MCO", "Checkout Screen");
            dialogHelper.showMessageDialog(this,
                    null,
                    getString(R.string.we_had_to_update_your_cart_you_can_continue_shopping_now),
                    null,
                    dialogHelper.buildOptions(true, true));

            // An empty list ends the switch at once, with a zero count recorded and progress
            // hidden.
            if (checkoutViewModel.getBasketItemListForStoreSwitchSize() == 0) {
                checkoutViewModel.trackStoreSwitchNewRelicEvent(0);
                progressHelper.hideAll();
                return;
            }
            checkoutViewModel.getItemData();
        }
    }

    /**
     * Logs the payment type, then lets paymentClient parse the Google Pay data. Success is judged
     * by whether basketManager holds a payment token afterwards.
     */
    private void handlePaymentResult(Intent intent) {
        switch (basketManager.getPaymentType()) {
            case "card":
                // Reads cardDetails as set by the last showCardState.
                analytics.trackProperty("Checkout", "Type of Card", (Object) cardDetails.getBrand());
                break;
            case "pay":
                analytics.trackProperty("Checkout", "Type of Card", (Object) "Google Pay");
                break;
            case "digitalwallet":
                analytics.trackProperty("Checkout", "Type of Card", (Object) "Digital Wallet");
                break;
            default:
                break;
        }
        paymentClient.handlePaymentData(intent);
        if (basketManager.getPaymentToken() != null) {
            EventLogger.log(EventLogger.TYPE_SUCCESS, "GooglePayAuth Success From Stripe",
                    "Authorize Payment Succeeded", basketManager.getCustomerId());
            // The order call goes through a newly built CheckoutViewModel with the same context
            // and wallet client, not through checkoutViewModel.
            new CheckoutViewModel(this, context, walletClient).
                    makePlaceOrderApiCall(basketManager.isGooglePayEligible(), placeOrderFlagOne,
                    placeOrderFlagTwo, basketManager.getOrderSessionId());
        } else {
            EventLogger.log(EventLogger.TYPE_FAILURE, "GooglePayAuth Failure From Stripe",
                    "Token is Nil", basketManager.getCustomerId());
            dialogHelper.showErrorDialog(this, getString(R.string.payment_not_processed_msg));
            analytics.trackScreenEvent("Stripe payment error / Blacklisted customer",
                    "Checkout Screen");
        }
    }

    /**
     * Example: a discount text of "12.50" counts up from 0 to 12.5 over 500 ms, and each frame
     * puts the float's string form into the celebration format.
     */
    private void animateSavingsValue(PhoenixTextView phoenixTextView) {
        ValueAnimator animator = ValueAnimator.ofFloat(0F, Float.parseFloat(discountAmountText));
        animator.addUpdateListener(valueAnimator -> phoenixTextView.setText(getApplicationContext().getString(R.string.dollar_celebration_format, valueAnimator.getAnimatedValue().toString())));
        animator.setDuration(500);
        animator.start();
    }

    /**
     * Handles an error code returned from Google Pay.
     */
    private void handleGooglePayError(Status status) {
        // Without a status no dialog is shown; any status shows the same not-processed error.
        if (status == null) {
            return;
        }
        dialogHelper.showErrorDialog(this, getString(R.string.payment_not_processed_msg));
        analytics.trackScreenEvent("Stripe payment error / Blacklisted customer",
                "Checkout Screen");
    }
}
