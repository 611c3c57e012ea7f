/*
 * Drives the screen for choosing a funding method. onCreate reads a launch flag from the intent
 * and builds the adapter from the cached card list. It also starts a payment-availability check
 * whose callback refreshes the adapter. onStart creates the API client and then calls initView,
 * which requests cards and sets up the cash and gift card rows. While cards load, touches are
 * blocked and the progress bar shows; the card-list observer later undoes both and reveals the
 * list. onCreate must run before onStart, because screenView, binding and mPaymentAdapter are
 * assigned there.
 */
package com.pelvitec.eleven.sevenwallet.model.view;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.library.baseAdapters.BR;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.adapter.SelectFundingAdapter;
import com.pelvitec.eleven.sevenwallet.api.SdwApiClient;
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.dagger.NetworkModule;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.sevenwallet.databinding.SelectFundingMethodScreenBinding;
import com.pelvitec.eleven.sevenwallet.managers.NetworkStatusManager;
import com.pelvitec.eleven.sevenwallet.response.WalletCard;
import com.pelvitec.eleven.sevenwallet.ui.screen.SdwBaseScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.SelectFundingMethodScreen;
import com.pelvitec.eleven.sevenwallet.utils.BarcodeBottomDialog;
import com.pelvitec.eleven.sevenwallet.utils.agents.DWMixPanelHelper;
import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils;
import com.pelvitec.eleven.sevenwallet.utils.payment.PaymentApiUtils;
import com.pelvitec.eleven.sevenwallet.viewmodel.CardViewModel;

import dagger.Lazy;

import java.util.List;

import javax.inject.Inject;

public class SelectFundingVM extends SdwBaseViewModel {

    public static final String TAG = SelectFundingVM.class.getSimpleName();
    /**
     * Taken from the launch intent; when true, initView shows the cash row disabled whatever the
     * region flag says.
     */
    public boolean reload_on_checkout_low_balance = false;

    public SelectFundingAdapter mPaymentAdapter;
    public SelectFundingMethodScreen screenView;
    public SelectFundingMethodScreenBinding binding;
    public SdwApiClient sdwApiClient;
    /**
     * Bound to the progress bar: set true when a card request starts and false only in
     * onCardsLoaded.
     */
    public final ObservableBoolean progressBarVisible = new ObservableBoolean(false);
    /**
     * Hold the text of the most recent alert; each alert overwrites both.
     */
    public String title, desc;
    /**
     * Resolved only on the first get(), which happens when an alert is first shown.
     */
    @Inject
    public Lazy<ISdwAlertDialogUtils> sdwAlertDialogUtils;

    /**
     * Injects the fields through the application component as soon as the view model is built.
     */
    public SelectFundingVM() {
        ApplicationComponent.getInstance().inject(this);
    }

    @Override
    public void onCreate(SdwBaseScreen screen) {
        // The screen must be a SelectFundingMethodScreen, or this cast throws ClassCastException.
        screenView = (SelectFundingMethodScreen) screen;
        binding = screenView.getViewDataBinding();
        Activity activity = screenView.getActivity();
        // screenView and binding are already set at this point, but mPaymentAdapter stays null
        // when there is no activity.
        if (activity == null) {
            return;
        }
        Bundle extra = activity.getIntent().getExtras();
        if(extra != null){
            // A missing key gives false, so normal launches keep the cash row tied to the region
            // flag.
            reload_on_checkout_low_balance = extra.getBoolean("WALLET_ON_CHECKOUTS_SETUPS_OR_RELOAD", false);
        }
        DWMixPanelHelper.getMixPanelControllerInstance().trackEventWalletScreenSetupPageViewed();
        // Seeding the adapter with the cached list lets it show cards before the network result
        // arrives.
        mPaymentAdapter = new SelectFundingAdapter(mDataCache.getStripeCardList());
        PaymentApiUtils paymentApiUtils = new PaymentApiUtils.Builder().setContext(activity).build();
        // The listener takes no argument, so updateGPayAvailability reads the availability flag
        // from mDataCache instead.
        paymentApiUtils.setGpayApiResponseListener(this::updateGPayAvailability);
        paymentApiUtils.initializeGpay();
    }

    @Override
    public void onStart() {
        notifyPropertyChanged(BR.validator);
        // A new client is built on every onStart, before initView, because performGetCards passes
        // it to CardViewModel.
        sdwApiClient = NetworkModule.getSdwApiClient("https://api.wallet.example/now/");
        initView();
    }

    private void updateGPayAvailability() {
        mPaymentAdapter.setGPayAvailability(mDataCache.isGPayAvailable());
    }

    /**
     * A null or empty gift card id sends the user to the cash flow; any stored id opens the
     * barcode dialog instead.
     */
    private void onCashFundingClick(Activity activity, View view) {
        if (TextUtils.isEmpty(DataCache.getDataCache().getGiftCardId())) {
            mPaymentAdapter.navigateToCash(activity);
        } else {
            addCashAction();
        }
    }

    /**
     * Runs on each emission of the card list. A null list is treated as a failed load and shows an
     * alert. On either outcome the progress bar and touch block set in performGetCards are
     * cleared, and the list and both funding rows are shown.
     */
    private void onCardsLoaded(FragmentActivity activity, List stripeCards) {
        mPaymentAdapter.setGPayAvailability(mDataCache.isGPayAvailable());
        if (stripeCards != null) {
            mPaymentAdapter.updateStripeCards(stripeCards);
        } else {
            title = activity.getString(R.string.oops);
            desc = activity.getString(R.string.something_went_wrong);
            // The OK button and dismiss listener do nothing, so the dialog only closes.
            ISdwAlertDialogUtils.ButtonParams okButton = new ISdwAlertDialogUtils.ButtonParams(R.string.ok, (dialog, which) -> {
            });
            sdwAlertDialogUtils.get().show(activity, title, desc,
                    new ISdwAlertDialogUtils.ButtonGroup(okButton, null), (dialog) -> {
                    });
        }
        progressBarVisible.set(false);
        activity.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        binding.paymentMethodRV.setVisibility(View.VISIBLE);
        binding.selectFundingMethodItemGc.getRoot().setVisibility(View.VISIBLE);
        binding.selectFundingMethodItemCash.getRoot().setVisibility(View.VISIBLE);
    }

    private void onWalletCardLoaded(WalletCard walletCard) {
        mPaymentAdapter.updateWalletCard(walletCard);
    }

    /**
     * A FragmentActivity is needed for its support fragment manager; TAG serves as both the dialog
     * argument and the fragment tag.
     */
    private void addCashAction() {
        FragmentActivity activity = screenView.getActivity();
        if (activity == null) {
            return;
        }
        BarcodeBottomDialog barcodeBottomDialog = new BarcodeBottomDialog(TAG);
        barcodeBottomDialog.show(activity.getSupportFragmentManager(), TAG);
    }

    private void onGiftCardFundingClick(Activity activity, View view) {
        mPaymentAdapter.navigateToAddGiftCard(activity);
    }

    /**
     * The card request starts before the RecyclerView is configured; its results reach the adapter
     * through the observers.
     */
    private void initView() {
        Activity activity = screenView.getActivity();
        if (activity == null) {
            return;
        }
        performGetCards();
        RecyclerView mRecyclerView = binding.paymentMethodRV;

        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mRecyclerView.setAdapter(mPaymentAdapter);
        // The cash row is enabled only inside the wallet region and outside checkout-reload mode.
        // For example, region true with reload_on_checkout_low_balance true gives false, which
        // means the disabled icon, grey text and a disabled layout.
        boolean mWalletRegion = DataCache.getDataCache().getInWalletRegion();
        if (reload_on_checkout_low_balance) {
            mWalletRegion = false;
        }
        binding.selectFundingMethodItemCash.fundingMethodHeader.setText(activity.getString(R.string.cash));
        binding.selectFundingMethodItemCash.fundingMethodHeaderSubTitle.setText(activity.getString(R.string.select_funding_method_cash_sub));
        binding.selectFundingMethodItemCash.fundingMethodTitle.setText(activity.getString(R.string.select_funding_method_cash));
        binding.selectFundingMethodItemCash.fundingMethodIcon.setImageResource(mWalletRegion ? R.drawable.ic_load_cash : R.drawable.ic_load_cash_disabled);
        binding.selectFundingMethodItemCash.fundingMethodTitle.setTextColor(ContextCompat.getColor(activity, mWalletRegion ? R.color.text_black_dark : R.color.grey_out_text_wallet));
        binding.selectFundingMethodItemCash.fundingMethodTitle.setEnabled(mWalletRegion);
        // A disabled layout does not deliver the click listener set below, so cash taps are
        // ignored outside the region.
        binding.selectFundingMethodItemCash.fundingMethodLayout.setEnabled(mWalletRegion);

        binding.selectFundingMethodItemGc.fundingMethodHeader.setText(activity.getString(R.string.gift_card_title));
        binding.selectFundingMethodItemGc.fundingMethodTitle.setText(activity.getString(R.string.select_funding_method_giftcard));
        binding.selectFundingMethodItemGc.fundingMethodHeaderSubTitle.setText(activity.getString(R.string.select_funding_method_giftcard_sub));
        binding.selectFundingMethodItemGc.fundingMethodIcon.setImageResource(R.drawable.add_physical_gift_card);

        // Both listeners capture the activity from this initView call.
        binding.selectFundingMethodItemCash.fundingMethodLayout.setOnClickListener(v -> onCashFundingClick(activity, v));
        binding.selectFundingMethodItemGc.fundingMethodLayout.setOnClickListener(v -> onGiftCardFundingClick(activity, v));
    }

    /**
     * When offline, only a network alert is shown: the progress bar is not turned on, touches are
     * not blocked and no observers are registered.
     */
    private void performGetCards() {
        FragmentActivity activity = screenView.getActivity();
        if (activity == null) {
            return;
        }
        if (!NetworkStatusManager.isConnectedToNetwork(activity)) {
            title = activity.getString(R.string.network_error);
            desc = activity.getString(R.string.no_internet_connection);
            ISdwAlertDialogUtils.ButtonParams okButton = new ISdwAlertDialogUtils.ButtonParams(R.string.ok, (dialog, which) -> {
            });
            sdwAlertDialogUtils.get().show(activity, title, desc,
                    new ISdwAlertDialogUtils.ButtonGroup(okButton, null), (dialog) -> {
                    });
            return;
        }
        // The progress bar and the touch-block flag are turned off again only in onCardsLoaded.
        progressBarVisible.set(true);
        // Block touches until the cards have loaded
        activity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // The CardViewModel comes from the activity's provider, so it is shared with anything else
        // that asks that activity for it.
        final CardViewModel cardViewModel = ViewModelProviders.of(activity).get(CardViewModel.class);
        cardViewModel.getWalletCard((AppCompatActivity) activity, sdwApiClient).observe(activity, this::onWalletCardLoaded);
        cardViewModel.getStripeCardsList((AppCompatActivity) activity, sdwApiClient).observe(activity, (stripeCards) ->
                onCardsLoaded(activity, stripeCards));
    }

    public void enableItemClick() {
        mPaymentAdapter.enableItemClick();
    }

    /**
     * Only the key matching case-insensitively puts the adapter into deep-link mode; any other
     * value leaves it unchanged.
     */
    @Override
    public void isCalledOnDeepLink(String from) {
        if ("WALLET_ON_CHECKOUTS_SETUPS_OR_RELOAD".equalsIgnoreCase(from)) {
            mPaymentAdapter.isCalledOnDeepLink(true);
        }
    }
}
