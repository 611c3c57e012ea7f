/*
 * Shows the wallet screen where the user picks a default payment method, adds or deletes cards and
 * starts Google Pay. onCreate wires the data binding, list adapter, view model, API client and
 * payment handler; each onResume reloads the list, authenticating first unless the screen was
 * opened from checkout. Loading waits for a Google Pay availability check that the handler reports
 * back through onGpayResponse. Each network action shows a named progress indicator, observes a
 * view model result, hides the indicator and then refreshes the list, the empty-state text and the
 * Google Pay button.
 */
package com.pelvitec.eleven.selfcheckout.payment.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvitec.eleven.selfcheckout.model.StripeCardDetails;
import com.pelvitec.eleven.selfcheckout.model.WalletCardDetails;
import com.pelvitec.eleven.selfcheckout.model.domain.MSPToolbarConfig;
import com.pelvitec.eleven.selfcheckout.payment.viewmodel.CardViewModel;
import com.pelvitec.eleven.selfcheckout.ui.BaseActivity;
import com.pelvitec.eleven.selfcheckout.utils.AppUtils;
import com.pelvitec.eleven.selfcheckout.utils.AuthRequest;
import com.pelvitec.eleven.sevenwallet.viewmodel.WalletViewModel;

import lib.mobile.core.res.ColorResources;
import lib.mobile.core.res.IdResources;
import lib.mobile.core.res.LayoutResources;
import com.pelvitec.eleven.selfcheckout.StringResources;
import lib.mobile.shared.payments.StyleResources;
import lib.app.core.analytics.Analytics;
import lib.mobile.shared.payments.cache.DataCache2;
import lib.shared.app.core.base.AppContextProvider;
import com.pelvitec.eleven.selfcheckout.api.PhoenixApiClient;
import lib.mobile.shared.payments.network.ApiClientFactory;
import lib.mobile.shared.payments.databinding.WalletActivityBinding;
import lib.mobile.shared.payments.wallet.PaymentApiUtils2;
import lib.mobile.shared.payments.wallet.adapter.CardListAdapter;
import core.network.lib.android.helpers.ConnectivityChecker;

import java.util.Locale;

public class PaymentMethodsActivity extends BaseActivity implements PaymentApiUtils2.GpayResponseListener {

    private WalletViewModel walletViewModel;
    private WalletActivityBinding binding;
    private CardViewModel cardViewModel;
    private PhoenixApiClient walletApi;
    private String appName;
    private RecyclerView cardList;
    private CardListAdapter adapter;
    private TextView noPaymentText;
    private PaymentApiUtils2 cardActionHandler;
    private Analytics analytics;
    /**
     * Read from the intent in onCreate; true skips authentication in checkAndLoadCards, and both
     * flags are passed on when card details are opened.
     */
    private boolean fromCheckout = false;
    private boolean payForFuel = false;

    /**
     * A failed login ends the screen, because the error alert finishes the activity on click or
     * dismiss.
     */
    private void onAuthFailed() {
        progressHelper.hideProgress("progressTagDoAuth");
        showFetchCardsError();
    }

    private void showNoPaymentMessage() {
        if (noPaymentText.getVisibility() != View.VISIBLE) {
            noPaymentText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run before any findViewById call in onCreate because it installs the content view; the
     * binding receives this activity, the wallet view model and the toolbar config.
     */
    private void initializeDataBinding() {

        walletViewModel = new WalletViewModel();
        binding = DataBindingUtil.setContentView(this, LayoutResources.activity_wallet);
        binding.setActivity(this);
        binding.setViewModel(walletViewModel);
        binding.setToolbarConfig(getToolbarConfig());
        setSupportActionBar(binding.toolbar);

    }

    private void setToolBar() {
        MSPToolbarConfig config = getToolbarConfig();
        config.title.set(StringResources.wallet_title);
        config.backEnabled.set(true);
        config.titleColor.set(getResources().getColor(ColorResources.toolbar_text_color));
        config.whiteToolbarSupport.set(true);
        config.dividerEnabled.set(true);
    }

    private void refreshPaymentList() {
        // The Google Pay button shows only when the feature is both enabled and ready; onPause
        // hides it again.
        binding.googlePayButton.setVisibility((mDataCache.isGooglePayEnabled() && mDataCache.isGooglePayReady()) ? View.VISIBLE : View.GONE);
        adapter.refresh();
        // String.valueOf turns a null mode into the text "null", which falls to the default branch
        // instead of throwing from a switch on null; for example "card" hides the empty-state text
        // while "unknown" or null shows it.
        switch (String.valueOf(mDataCache.getPaymentMode())) {
            case "digitalwallet":
            case "pay":
            case "card":
                hideNoPaymentMessage();
                break;
            default:
                showNoPaymentMessage();
        }

        // Returns the list to its first entry after each refresh; an empty list is skipped.
        if (cardList.getAdapter().getItemCount() > 0) {
            cardList.smoothScrollToPosition(0);
        }
    }

    private void checkAndLoadCards() {
        // When opened from checkout the cards load directly, without the token check in
        // authenticateAndLoad.
        if (fromCheckout) {
            loadCards();
        } else {
            authenticateAndLoad();
        }
    }

    private void authenticateAndLoad() {
        // Authentication runs only when the stored token is invalid and login is required;
        // otherwise the cards load at once.
        if (!AppUtils.isTokenValid(this) && authPreferences.isLoginRequired()) {
            progressHelper.showProgress("progressTagDoAuth");
            authPreferences.setLoginStarted(true);
            new AuthRequest.Builder().build().execute();

            // Clearing earlier observers first matters because onResume calls this on every return
            // to the screen, and stacked observers would each trigger a load or a failure alert.
            loginStatus.removeObservers(this);
            loginStatus.observe(this, resource -> {
                // A null status counts as failure; statuses other than the two named ones are
                // ignored.
                if (resource != null) {
                    switch (resource) {
                        case "msp_token_failed":
                            onAuthFailed();
                            break;
                        case "msp_login_succeeded":
                            loadCards();
                            break;
                    }
                } else {
                    onAuthFailed();
                }
            });
        } else {
            loadCards();
        }
    }

    private void hideNoPaymentMessage() {
        if (noPaymentText.getVisibility() != View.GONE) {
            noPaymentText.setVisibility(View.GONE);
        }
    }

    private void loadCards() {
        // Google Pay availability is checked first; onGpayResponse() loads the cards afterwards
        if (!mDataCache.getFlag("GPayAvailable")) {
            cardActionHandler.checkGooglePayAvailability();
            return;
        }
        // Guards against a second concurrent fetch, for example when onResume and onGpayResponse
        // both reach here while a request is still running.
        if (progressHelper.isProgressShowing("progressTagGetCards")) {
            return;
        }
        // The auth progress started in authenticateAndLoad is replaced here by the card fetch
        // progress, since a successful login ends in this method.
        progressHelper.hideProgress("progressTagDoAuth");
        progressHelper.showProgress("progressTagGetCards");
        cardViewModel.getCardsList(this, walletApi).observe(this, res -> {
            progressHelper.hideProgress("progressTagGetCards");
            // A null card list in the cache after the call means the fetch failed: online, the
            // error alert is shown and closes the screen; offline, only the view model is told,
            // with no alert.
            if (mDataCache.getCardsList() == null) {
                if (ConnectivityChecker.isConnected(PaymentMethodsActivity.this)) {
                    walletViewModel.onLoadFailed(true);
                    showFetchCardsError();
                } else {
                    walletViewModel.onLoadFailed(false);
                }
            } else {
                refreshPaymentList();
            }

        });
    }

    private void showFetchCardsError() {
        // Both confirming and dismissing the alert finish the activity, so the wallet screen does
        // not stay open without its card list.
        analytics.trackAlert("GetCards API failure", "Wallet Screen");
        combineAccountManager.showAlert(this,
                getString(StringResources.error_fetch_card_failure),
                null, (dialog, which) -> finish(), dialog -> finish());
    }

    /**
     * Click handler of the add payment button.
     *
     * @param view clicked view
     */
    public void addPaymentBtnClicked(View view) {
        // Passes null card details to the payment handler, with the same checkout and fuel flags
        // as for an existing card.
        openCardDetails(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result for request code 901 closes the wallet; every result, that one
        // included, is still forwarded to the shared app provider afterwards.
        if (requestCode == 901) {
            if (resultCode == Activity.RESULT_OK) {
                finish();
            }
        }
        AppContextProvider.getInstance().handleActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        analytics.trackEvent("Wallet", "Back from wallet");
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.getInstance().trackScreen(PaymentMethodsActivity.class.getSimpleName());

        // The content view must be set before the list and empty-state views are looked up below.
        initializeDataBinding();
        cardList = (RecyclerView) findViewById(IdResources.rv_card_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        cardList.setLayoutManager(linearLayoutManager);
        noPaymentText = (TextView) findViewById(IdResources.tv_no_payment);

        // Taps in the card list arrive as a card type plus optional card details and go through
        // onPaymentMethodSelected.
        adapter = new CardListAdapter(this, (cardType, cardDetails) -> {
            onPaymentMethodSelected(cardType, cardDetails);
        });
        cardList.setAdapter(adapter);
        cardViewModel = new ViewModelProvider(this).get(CardViewModel.class);

        // The app name comes from a nested key_extras bundle when the caller supplied one,
        // otherwise from a plain extra; it can be null and is passed to the API client either way.
        Bundle bundle = getIntent().getBundleExtra("key_extras");
        if (bundle != null) {
            appName = bundle.getString("Intent App Name");
        } else {
            appName = getIntent().getStringExtra("Intent App Name");
        }
        walletApi = ApiClientFactory.create("https://api.shop.example/now/", appName);

        PaymentApiUtils2.Builder paymentApiUtilsBuilder = new PaymentApiUtils2.Builder();
        paymentApiUtilsBuilder.setActivity(this);
        paymentApiUtilsBuilder.setApiClient(walletApi);

        // The handler gets this activity and the wallet API client, and reports Google Pay
        // availability back through onGpayResponse.
        cardActionHandler = paymentApiUtilsBuilder.build();
        cardActionHandler.setGpayResponseListener(this);

        if (getIntent() != null){
            fromCheckout = getIntent().getBooleanExtra("from_checkout", false);
            payForFuel = getIntent().getBooleanExtra("is_pay_for_fuel", false);
        }

        setToolBar();
        // Analytics is assigned here, before onResume can start any load whose callbacks use it.
        analytics = Analytics.getInstance();

        binding.googlePayButton.setOnClickListener(v -> AppContextProvider.getInstance().startGooglePay());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        analytics.getSession().end();
    }

    @Override
    public void onGpayResponse() {
        // Called back by the payment handler after the availability check that loadCards starts,
        // so the load is attempted again.
        loadCards();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow goes through onBackPressed so it is tracked like the system back
        // button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The button stays hidden while paused and is only shown again by refreshPaymentList after
        // the next load.
        binding.googlePayButton.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The empty-state text stays hidden until the reload decides it; the list is reloaded on
        // every resume, not only after creation.
        hideNoPaymentMessage();
        checkAndLoadCards();
    }

    /**
     * Prompts user with error alert
     */
    public void showDeleteCardError() {
        String failedDeletionAlertMessage = getResources().getString(StringResources.alert_failed_to_delete_card);
        combineAccountManager.showAlert(this,
                failedDeletionAlertMessage, null, null, null);
        analytics.trackAlert("DeleteCard API failure", "Wallet Screen");
    }

    private void processPaymentSelection(String cardType, StripeCardDetails cardDetails) {
        // Only "card" selections go through setDefaultCard, and only with details; for example
        // "card" with null details does nothing, while "pay" or "digitalwallet" sets the payment
        // mode.
        if (cardType.equals("card")) {
            if (cardDetails != null) {
                setDefaultCard(cardDetails, true);
            }
        } else {
            setPaymentMode(cardType);
        }
    }

    final void setPaymentMode(String cardType) {
        // The list refreshes after any response, since the result is not inspected.
        progressHelper.showProgress("progressTagPaymentMode");
        cardViewModel.selectPaymentMode(this, walletApi, cardType, true).observe(this, (res) -> {
            progressHelper.hideProgress("progressTagPaymentMode");
            refreshPaymentList();
        });
    }

    /**
     * Callback listener which get called once user selects payment mode.
     *
     * @param cardType    e.g. digitalwallet, pay or card.
     * @param cardDetails StripeCardDetails object. Null incase of paymentMode selection.
     */
    public void onPaymentMethodSelected(String cardType, StripeCardDetails cardDetails) {

        // Both checks ignore case, and a null cached mode simply counts as not the digital wallet.
        boolean currentModeIsDW = "digitalwallet".equalsIgnoreCase(cardType);
        boolean previousModeIsDW = "digitalwallet".equalsIgnoreCase(mDataCache.getPaymentMode());

        // If User changes from Wallet to some other payment.
        if (!currentModeIsDW && previousModeIsDW) {
            Analytics.getInstance().trackAlert("Wallet Default Change Alert", "Wallet Screen");
            combineAccountManager.showStyledDialog(this,
                    "",
                    getString(StringResources.alert_change_default_payment_from_dw),
                    getString(StringResources.alert_change_default_payment_from_dw_confirm),
                    (dialog1, which) -> {
                        Analytics.getInstance().trackAlertAction("Wallet Default Change Alert", "Wallet Screen",
                                getString(StringResources.alert_change_default_payment_from_dw_confirm));

                        processPaymentSelection(cardType, cardDetails);
                    },
                    getString(StringResources.alert_change_default_payment_from_dw_cancel),
                    (dialog1, which) -> Analytics.getInstance().trackAlertAction("Wallet Default Change Alert", "Wallet Screen",
                            getString(StringResources.alert_change_default_payment_from_dw_cancel)),
                    "", null, null,
                    StyleResources.AlertDialogTheme, true, null,
                    getResources().getColor(ColorResources.change_payment_red),
                    getResources().getColor(ColorResources.mtl_dark_green), 0);
        } else if (Locale.CANADA.getCountry().equals(DataCache2.getInstance(AppContextProvider.getAppContext()).getCountryCode())
                && "pay".equals(cardType)) {
            // In Canada the "pay" type is applied only on API 24 and later; on older versions an
            // informational dialog with no action is shown and nothing is selected, so country CA,
            // type "pay" and API 23 give only the dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                processPaymentSelection(cardType, cardDetails);
            } else {
                combineAccountManager.showStyledDialog(this,
                        getString(StringResources.google_pay_disable_msg_for_canada_location_title),
                        getString(StringResources.google_pay_disable_msg_for_canada_location_description),
                        getString(StringResources.google_pay_disable_msg_for_canada_location_cta_text),
                        null,
                        "",
                        null,
                        "", null, null, StyleResources.AlertDialogTheme, true, null,
                        ResourcesCompat.getColor(getResources(), ColorResources.mtl_dark_green, null),
                        ResourcesCompat.getColor(getResources(), ColorResources.mtl_dark_green, null),
                        0);

            }
        } else {
            processPaymentSelection(cardType, cardDetails);
        }
    }

    private void setDefaultCard(StripeCardDetails card, boolean hasCardListChanged) {
        // A null card does nothing; once any response arrives, the card brand is recorded in
        // analytics before the list refreshes.
        if (card != null) {
            progressHelper.showProgress("progressTagSetDefaultCard");
            cardViewModel.selectCard(this, walletApi, card, hasCardListChanged).observe(this, (res) -> {
                progressHelper.hideProgress("progressTagSetDefaultCard");
                analytics.setCardBrand(card.getBrand());
                analytics.trackEvent("Wallet", "Default card changed");

                refreshPaymentList();
            });
        }
    }

    /**
     * confirmDeleteCard passes whether the card is the auto-reload one as hasCardListChanged,
     * gPayOption as isSoftCheckout and the card's selected state as isDefaultPayment.
     */
    private void deleteCard(StripeCardDetails deleteCardDetails, boolean hasCardListChanged,
                            boolean isSoftCheckout, boolean isDefaultPayment) {
        progressHelper.showProgress("progressTagDeleteCard");
        analytics.trackDeleteCardStarted();
        analytics.trackEvent("Wallet", "Card delete attempted");

        cardViewModel.removeCard(this, walletApi, deleteCardDetails).observe(this, res -> {
            progressHelper.hideProgress("progressTagDeleteCard");
            // A null result means the delete failed: the view model is told whether the device is
            // online, and the delete error alert is shown.
            if (res == null) {
                walletViewModel.onLoadFailed(ConnectivityChecker.isConnected(this));
                showDeleteCardError();
            } else {
                analytics.trackEventWithValue("Wallet", "Card deleted", true);
                analytics.trackFeature("Wallet Card Deletion");
                analytics.trackInteraction("Wallet card deletion");


                // When no payment mode remains, null or "unknown", analytics records that the user
                // has no default payment.
                if (mDataCache.getPaymentMode() == null || mDataCache.getPaymentMode().equals("unknown")) {
                    analytics.setHasDefaultPayment(false);
                }
                refreshPaymentList();
                // The list is refreshed before either follow-up; an auto-reload card goes to the
                // provider's card-deleted handling, while a default card that is not auto-reload
                // updates the auto-reload card with a listener for the outcome.
                if (hasCardListChanged) {
                    AppContextProvider.getInstance().onCardDeleted(this, deleteCardDetails);
                } else if (isDefaultPayment) {
                    lib.mobile.shared.payments.wallet.AutoReloadUtils.INSTANCE.updateAutoReloadCard(this,
                            deleteCardDetails, isSoftCheckout, new AutoReloadUpdateListener(this, isSoftCheckout));
                }
            }
        });
    }


    /**
     * Opens the card screen through the payment handler.
     *
     * @param cardDetails StripeCardDetails object
     */
    public void openCardDetails(StripeCardDetails cardDetails) {
        cardActionHandler.openCardDetails(this, fromCheckout, payForFuel, cardDetails);
    }

    /**
     * Asks the user to confirm deleting a card.
     * Message is set depending upon condition like Auto Reload Card.
     *
     * @param card             StripeCardDetails object which needs to be deleted
     * @param autoReloadWallet AutoReload Card Details
     */
    public void confirmDeleteCard(StripeCardDetails card, WalletCardDetails autoReloadWallet,
                                  boolean gPayOption, boolean digitalWallet,
                                  boolean walletEnabledAsDefaultPayment, boolean isDefaultPayment) {
        if (null == card) {
            return;
        }
        // The title names the card by brand and number; for example brand Visa and number 4242
        // give "Visa ****4242" inside the formatted string.
        String title = getString(StringResources.alert_delete_card_confirmation_auto_reload,
                (card.getBrand() + " ****" + card.getCardNumber()));

        // The auto-reload card is matched by the last 6 characters of its id.
        boolean isAutoReload = false;
        // Without auto-reload details the card is never treated as the auto-reload one.
        if (autoReloadWallet != null && autoReloadWallet.getAutoReload() != null) {
            isAutoReload = card.getId().endsWith(autoReloadWallet.getAutoReload().getLast6());
        }

        String message;

        // A selected card gets default-method wording and other cards get auto-reload or plain
        // wording; the auto-reload text applies only when the digital wallet is on and the card is
        // the auto-reload one.
        if (card.isSelectedCard()) {
            if (digitalWallet && isAutoReload) {
                message = gPayOption ? getString(StringResources.alert_delete_card_confirmation_default_method_wallet_enabled) :
                        getString(StringResources.alert_delete_card_confirmation_auto_reload_one_card);
            } else if (!walletEnabledAsDefaultPayment && (walletEnabledAsDefaultPayment || isDefaultPayment || gPayOption)) {
                message = gPayOption ? getString(StringResources.alert_delete_card_confirmation_default_method_wallet_enabled)
                        + "\n\n" + getString(StringResources.alert_delete_card_confirmation_default_method_multiples_cards) :
                        getString(StringResources.alert_delete_card_confirmation_default_method_wallet_enabled)
                                + "\n" + getString(StringResources.alert_delete_card_confirmation_default_method_g_pay_enabled);
            } else {
                message = getString(StringResources.alert_delete_card_confirmation_default_method_wallet_enabled);
            }
        } else {
            if (digitalWallet && isAutoReload) {
                message = gPayOption ? getString(StringResources.alert_delete_card_confirmation_auto_reload_multiple_cards) :
                        getString(StringResources.alert_delete_card_confirmation_auto_reload_one_card);
            } else {
                message = getString(StringResources.alert_delete_card_confirmation);
            }
        }

        // The same condition as the auto-reload wording, reused so that deleteCard hands an
        // auto-reload card to the provider's card-deleted handling.
        boolean deleteAutoReload = digitalWallet && isAutoReload;

        // Only the remove button deletes; cancel has no handler, and both labels are upper-cased
        // in the default locale.
        combineAccountManager.showDialog(this,
                title,
                message,
                getString(StringResources.remove).toUpperCase(),
                (dialog, which) -> deleteCard(card, deleteAutoReload, gPayOption, card.isSelectedCard()),
                getString(StringResources.cancel).toUpperCase(), null, null);

        analytics.trackAlert("Delete card", "Wallet Screen");
    }
}
