/*
 * Drives the wallet management screen: it lists the saved cards, reloads them from the server on
 * each resume, deletes cards and records the default payment mode on the backend. onCreate must
 * run first because it sets up the payment helper and the list's layout manager. onStart then
 * builds the adapter from the cards held in the shared DataCache, and onResume requests the card
 * list. Each request returns LiveData observed on the host activity, and its handler updates the
 * adapter, the DataCache and the observable flags the layout binds to. Each request first checks
 * connectivity and shows an alert instead when the device is offline.
 */
package com.pelvitec.eleven.sevenwallet.model.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.adapter.CardsListAdapter;
import com.pelvitec.eleven.sevenwallet.api.SdwApiClient;
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.dagger.NetworkModule;
import com.pelvitec.eleven.sevenwallet.data.DataCache;
import com.pelvitec.eleven.sevenwallet.databinding.ManageWalletScreenBinding;
import com.pelvitec.eleven.sevenwallet.managers.NetworkStatusManager;
import com.pelvitec.eleven.sevenwallet.model.CardDetails;
import com.pelvitec.eleven.sevenwallet.ui.activity.AddGiftCardActivity;
import com.pelvitec.eleven.sevenwallet.ui.activity.SdwAddCreditCardActivity;
import com.pelvitec.eleven.sevenwallet.ui.screen.ManageWalletScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.SdwBaseScreen;
import com.pelvitec.eleven.sevenwallet.utils.BarcodeBottomDialog;
import com.pelvitec.eleven.sevenwallet.utils.CardUtils;
import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtilsV2;
import com.pelvitec.eleven.sevenwallet.utils.payment.PaymentApiUtils;
import com.pelvitec.eleven.sevenwallet.viewmodel.CardViewModel;

import java.util.List;

import javax.inject.Inject;

/**
 * Serves as the listener for default-payment results from PaymentApiUtils: onSuccess stores the
 * chosen mode on the backend, and onFailure does nothing.
 */
public class ManageWalletVM extends SdwBaseViewModel implements PaymentApiUtils.DefaultPaymentSettingListener {
    private final String TAG = ManageWalletVM.class.getSimpleName();

    /**
     * Filled by the inject call in the constructor, and used by every alert this class shows.
     */
    @Inject
    ISdwAlertDialogUtilsV2 sdwAlertDialogUtils;

    /**
     * Used for every card request on this screen: listing, deleting and setting the default
     * payment mode.
     */
    private SdwApiClient sdwApiClient;
    private ManageWalletScreen screenView;
    private RecyclerView cardsRecyclerView;
    private PaymentApiUtils paymentApiUtils;

    private String title;
    private String desc;

    private CardsListAdapter mCardsListAdapter;
    /**
     * Static, so it is shared by all instances and outlives a recreated screen.
     */
    private static int selectedPosition;
    /**
     * Static like selectedPosition; it is updated by updateGPaySelection, onSuccess and the delete
     * handler.
     */
    private static boolean mIsGooglePaySelected;

    /**
     * Bound by the layout; it is set true before each request and false when that request's result
     * arrives.
     */
    public final ObservableBoolean progressBarVisible;
    /**
     * Controls whether the funding-method heading is shown; it is true when there is a card or
     * Google Pay to list.
     */
    public final ObservableBoolean showFundingMethodTitle;
    public final ObservableBoolean isWalletInRegion;

    public ManageWalletVM() {
        // The client is built once per view model with a fixed base address.
        sdwApiClient = NetworkModule.getSdwApiClient("https://api.shop.example/now/");

        progressBarVisible = new ObservableBoolean(false);
        showFundingMethodTitle = new ObservableBoolean(true);
        isWalletInRegion = new ObservableBoolean(false);
        ApplicationComponent.getInstance().inject(this);
    }

    @Override
    public void onCreate(SdwBaseScreen screenView) {
        super.onCreate(screenView);
        this.screenView = (ManageWalletScreen) screenView;
        ManageWalletScreenBinding screenViewBinding = this.screenView.getViewDataBinding();

        // The payment helper is bound to the host activity, which the screen must already have.
        paymentApiUtils =
                new PaymentApiUtils.Builder().setContext(this.screenView.getActivity()).build();
        final DataCache dataCache = DataCache.getDataCache();
        // The listener is registered before initializeGpay so that the response to that call
        // reaches updateGPaySelection.
        paymentApiUtils.setGpayApiResponseListener(() -> updateGPaySelection(dataCache));
        paymentApiUtils.initializeGpay();
        // This reads the static flag, which may be left over from an earlier instance; Google Pay
        // is treated as position 0.
        if (mIsGooglePaySelected)
            selectedPosition = 0;

        cardsRecyclerView = screenViewBinding.fundingMethodCardsRecyclerView;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.screenView.getContext());
        cardsRecyclerView.setLayoutManager(linearLayoutManager);

    }

    /**
     * True only when Google Pay is available and the cached mode contains "pay". For example, mode
     * "pay" with Google Pay available gives true, and a null mode gives false.
     */
    private static void updateGPaySelection(DataCache dataCache) {
        mIsGooglePaySelected = dataCache.isGPayAvailable() &&
                dataCache.getPaymentMode() != null && dataCache.getPaymentMode().contains("pay");
    }

    @Override
    public void onStart() {
        super.onStart();

        // The adapter starts from the cached list, and its selected row is the index of the cached
        // selected card. Of the three callbacks, only delete does anything.
        mCardsListAdapter = new CardsListAdapter(mDataCache.getCardDetailsList(), new CardsListAdapter.CardsListInterface() {
            @Override
            public void onGPaySelected() {
            }

            @Override
            public void onSelectItemDefault(int position, CardDetails cardDetails) {
            }

            @Override
            public void onDeleteItem(CardDetails cardDetail, int position, boolean fromEmptyListReason) {
                performCardDeletion(cardDetail);
            }
        }, CardUtils.getCardIndex(mDataCache.getCardDetailsList(), mDataCache.getSelectedCard()));
        // This relies on cardsRecyclerView, which onCreate assigns, so onCreate must run before
        // onStart.
        cardsRecyclerView.setAdapter(mCardsListAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fetch runs on every resume, after onStart has created the adapter that
        // handleCardListResult updates.
        performGetCards();
    }

    private void gPaySelected() {
        selectedPosition = 0;
        mIsGooglePaySelected = true;
        mDataCache.setSelectedCard(null);
        onSuccess(0, "pay");
    }

    private static void onCardListNetworkErrorConfirmed(DialogInterface dialog, int button) { }
    private static void onCardListNetworkErrorDismissed(DialogInterface dialog) { }
    private static void onCardDeleteNetworkErrorConfirmed(DialogInterface dialog, int button) { }
    private static void onCardDeleteNetworkErrorDismissed(DialogInterface dialog) { }

    /**
     * Clears the touch block that performGetCards sets, so the screen takes input again.
     */
    private void hideProgressBar(Activity activity) {
        progressBarVisible.set(false);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    private void performSetCardDefault(int position, CardDetails cardDetails) {
        if (!isDefaultCardSelectedAgain(cardDetails)) {
            progressBarVisible.set(true);
            paymentApiUtils.onUserSelectsCardAsDefault(position, (AppCompatActivity) screenView.getContext(), this, cardDetails);
        }
    }

    private boolean isDefaultCardSelectedAgain(CardDetails cardDetails) {
        if (DataCache.getDataCache().getSelectedCard() == cardDetails) {
            progressBarVisible.set(false);
            return true;
        }
        return false;
    }

    private static void onCardDeleteErrorConfirmed(DialogInterface dialog, int button) { }
    private static void onCardDeleteErrorDismissed(DialogInterface dialog) { }

    /**
     * Deletes one card. Nothing happens if the screen has no activity, and an alert is shown if
     * the device is offline; otherwise the delete request is sent and its result goes to
     * handleCardDeleteResult.
     */
    private void performCardDeletion(CardDetails cardDetail) {
        Activity activity = screenView.getActivity();
        if (activity == null) return;

        boolean connected = NetworkStatusManager.isConnectedToNetwork(activity);
        if (!connected) {
            title = activity.getString(R.string.network_error);
            desc = activity.getString(R.string.no_internet_connection);

            ISdwAlertDialogUtilsV2.ButtonParams positiveButton = new ISdwAlertDialogUtilsV2.ButtonParams(R.string.ok, (dialog, button) -> onCardDeleteNetworkErrorConfirmed(dialog, button));
            sdwAlertDialogUtils.show(activity,
                    title,
                    desc,
                    new ISdwAlertDialogUtilsV2.ButtonGroup(positiveButton, null),
                    dismissedDialog -> onCardDeleteNetworkErrorDismissed(dismissedDialog));
        } else {
            progressBarVisible.set(true);
            AppCompatActivity act = (AppCompatActivity) activity;
            // ViewModelProviders.of(activity) returns the same CardViewModel for the whole
            // activity, so every observer here shares it.
            CardViewModel cardViewModel = ViewModelProviders.of((FragmentActivity) activity).get(CardViewModel.class);
            // The observer is tied to the activity's lifecycle, so it stops receiving results once
            // the activity is destroyed.
            cardViewModel.deleteCard(act, sdwApiClient, cardDetail)
                    .observe((FragmentActivity) activity, cardDetails -> handleCardDeleteResult((FragmentActivity) activity, cardDetail, cardViewModel, cardDetails));
        }
    }

    /**
     * cardDetail is the card the user asked to delete, and cardDetails is the server's result,
     * where null means the delete failed.
     */
    private void handleCardDeleteResult(FragmentActivity activity, CardDetails cardDetail, CardViewModel cardViewModel, CardDetails cardDetails) {
        progressBarVisible.set(false);
        if (cardDetails == null) {
            title = activity.getString(R.string.oops);
            desc = activity.getString(R.string.something_went_wrong);

            ISdwAlertDialogUtilsV2.ButtonParams positiveButton = new ISdwAlertDialogUtilsV2.ButtonParams(R.string.ok, (dialog, button) -> onCardDeleteErrorConfirmed(dialog, button));
            sdwAlertDialogUtils.show(activity,
                    title,
                    desc,
                    new ISdwAlertDialogUtilsV2.ButtonGroup(positiveButton, null),
                    dismissedDialog -> onCardDeleteErrorDismissed(dismissedDialog));
        } else {                                            // handle case of default card
            CardDetails defaultCard = mDataCache.getSelectedCard();
            // The default-card check is made before the card is removed from the cache, comparing
            // by id rather than by reference.
            boolean isDefaultCard = (defaultCard != null)
                    && (defaultCard.getId() != null)
                    && defaultCard.getId().equals(cardDetails.getId());
            // The local cache is updated right away, without fetching the list again from the
            // server.
            removeCardFromCache(cardDetail);
            List<CardDetails> updatedCardDetailsList = mDataCache.getCardDetailsList();
            // The last card was deleted, so there is no default card left and the backend default
            // falls back to Google Pay or "unknown".
            if (updatedCardDetailsList == null || updatedCardDetailsList.isEmpty()){
                mDataCache.setSelectedCard(null);

                // set the default payment mode using backend API
                String defaultPaymentMode = (mDataCache.isGPayAvailable()) ? "pay" :
                        "unknown";
                progressBarVisible.set(true);
                cardViewModel.setDefaultPaymentMode((AppCompatActivity) activity, sdwApiClient, defaultPaymentMode)
                        .observe(activity, new Observer<String>() {
                            @Override
                            public void onChanged(@Nullable String paymentMode) {
                                progressBarVisible.set(false);
                                mDataCache.setPaymentMode(paymentMode);
                            }
                        });
                // The adapter is refreshed at once, without waiting for the payment-mode request
                // to finish.
                mCardsListAdapter.onCardDeleted();
                mCardsListAdapter.update(updatedCardDetailsList);
                smoothScrollRvToPosition(0);

                if (mDataCache.isGPayAvailable()) {
                    mIsGooglePaySelected = true;
                    mCardsListAdapter.onGPaySelectedAsDefault();
                }
                showFundingMethodTitle.set(mDataCache.isGPayAvailable());
                // This returns early because showFundingMethodTitle was just set from Google Pay
                // availability, and the final line would set it from the row count instead.
                return;
            } else {
                mCardsListAdapter.onCardDeleted();
                mCardsListAdapter.update(updatedCardDetailsList);
                smoothScrollRvToPosition(0);

                // When the deleted card was the default, the first remaining card becomes the
                // default in the cache only; no request is sent to the backend.
                if (isDefaultCard){
                    mDataCache.setSelectedCard(updatedCardDetailsList.get(0));
                }

            }
        }
        // The heading stays visible while the adapter still has at least one row.
        showFundingMethodTitle.set(mCardsListAdapter.getItemCount() > 0);
    }

    /**
     * Searches the cached list by id and removes the first match, editing the list in place and
     * storing it back. For example, ids [a, b, c] with b deleted gives index 1 and leaves [a, c].
     * If nothing matches, the cache is left unchanged. Every cached card must have a non-null id
     * for the comparison.
     */
    private void removeCardFromCache(CardDetails cardDetail){
        int indexToBeRemoved = -1;
        List<CardDetails> currentList = mDataCache.getCardDetailsList();
        if (currentList != null && currentList.size() > 0){
            for (int i=0; i<currentList.size(); i++){
                if (currentList.get(i).getId().equals(cardDetail.getId())){
                    indexToBeRemoved = i;
                    break;
                }
            }
        }
        if(indexToBeRemoved != -1) {
            currentList.remove(indexToBeRemoved);
            mDataCache.setCardDetailsList(currentList);
        }
    }

    private static void onCardListErrorConfirmed(DialogInterface dialog, int button) { }
    private static void onCardListErrorDismissed(DialogInterface dialog) { }

    /**
     * Loads the card list. Touches are blocked with FLAG_NOT_TOUCHABLE while the request runs, and
     * handleCardListResult clears that flag on both success and error.
     */
    private void performGetCards() {
        final Activity activity = screenView.getActivity();
        if (activity == null) return;

        boolean connected = NetworkStatusManager.isConnectedToNetwork(activity);
        if (!connected) {
            title = activity.getString(R.string.network_error);
            desc = activity.getString(R.string.no_internet_connection);

            ISdwAlertDialogUtilsV2.ButtonParams positiveButton = new ISdwAlertDialogUtilsV2.ButtonParams(R.string.ok, (dialog, button) -> onCardListNetworkErrorConfirmed(dialog, button));
            sdwAlertDialogUtils.show(activity,
                    title,
                    desc,
                    new ISdwAlertDialogUtilsV2.ButtonGroup(positiveButton, null),
                    dismissedDialog -> onCardListNetworkErrorDismissed(dismissedDialog));
        } else {
            progressBarVisible.set(true);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            AppCompatActivity act = (AppCompatActivity) activity;
            ViewModelProviders.of((FragmentActivity) activity).get(CardViewModel.class)
                    .getCardList(act, sdwApiClient)
                    .observe((FragmentActivity) activity, cardDetails -> handleCardListResult((FragmentActivity) activity, cardDetails));
            // The region flag is read from the cache when the request is sent, not from the
            // response.
            isWalletInRegion.set(mDataCache.getInWalletRegion());
        }
    }

    /**
     * A null list means the request failed; in that case the cached cards are shown and an error
     * alert appears.
     */
    private void handleCardListResult(FragmentActivity activity, List<CardDetails> cardDetails) {
        mCardsListAdapter.setGPayAvailability(mDataCache.isGPayAvailable());
        // The heading is set from the cache before the new list is applied, and it is shown if
        // cached cards exist or Google Pay is available.
        showFundingMethodTitle.set(!CollectionUtils.isEmpty(mDataCache.getCardDetailsList())
                || mDataCache.isGPayAvailable());
        if (cardDetails == null) {
            // cardDetails is null, when there is an error and we need to show the cached list of cards stored within DataCache.
            mCardsListAdapter.update(mDataCache.getCardDetailsList());
            hideProgressBar(activity);
            title = activity.getString(R.string.oops);
            desc = activity.getString(R.string.failed_to_load_card_list);
            ISdwAlertDialogUtilsV2.ButtonParams positiveButton = new ISdwAlertDialogUtilsV2.ButtonParams(R.string.ok, (dialog, button) -> onCardListErrorConfirmed(dialog, button));
            sdwAlertDialogUtils.show(activity,
                    title,
                    desc,
                    new ISdwAlertDialogUtilsV2.ButtonGroup(positiveButton, null),
                    dismissedDialog -> onCardListErrorDismissed(dismissedDialog));
        } else {
            // select Google Pay based on pay availability and the fact that cardDetails is empty
            if (mDataCache.isGPayAvailable() && cardDetails.isEmpty()) {
                mCardsListAdapter.onGPaySelectedAsDefault();
            // list of cards is not empty. Select the first item in the list.
            } else if (cardDetails.size() > 0) {
                // After every successful fetch with at least one card, the first card becomes the
                // selected default in the cache and in the adapter.
                mDataCache.setSelectedCard(cardDetails.get(0));
                mCardsListAdapter.updatePaymentDefault(0);
            }
            mCardsListAdapter.update(cardDetails);
            smoothScrollRvToPosition(0);
            progressBarVisible.set(false);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    @Override
    public void onSuccess(int selectedPosition, String paymentMode) {
        if (paymentMode.contains("card")) {
            mIsGooglePaySelected = false;
            ManageWalletVM.selectedPosition = selectedPosition;
            mCardsListAdapter.updatePaymentDefault(ManageWalletVM.selectedPosition);
        } else {
            mIsGooglePaySelected = true;
        }

        if (mDataCache.getPaymentMode() != null
                && !mDataCache.getPaymentMode().equals("unknown")
                && paymentMode.equals(mDataCache.getPaymentMode())) {
            progressBarVisible.set(false);
        } else {
            final Activity activity = screenView.getActivity();
            // The adapter has already been updated by this point, so an early return here still
            // leaves the local selection changed.
            if (activity == null) return;

            boolean connected = NetworkStatusManager.isConnectedToNetwork(activity);
            if (!connected) {
                title = activity.getString(R.string.network_error);
                desc = activity.getString(R.string.no_internet_connection);

                ISdwAlertDialogUtilsV2.ButtonParams positiveButton = new ISdwAlertDialogUtilsV2.ButtonParams(R.string.ok, (dialog, button) -> onDefaultPaymentErrorConfirmed(dialog, button));
                sdwAlertDialogUtils.show(activity,
                        title,
                        desc,
                        new ISdwAlertDialogUtilsV2.ButtonGroup(positiveButton, null),
                        dismissedDialog -> onDefaultPaymentErrorDismissed(dismissedDialog));
            } else {
                progressBarVisible.set(true);
                AppCompatActivity act = (AppCompatActivity) activity;
                ViewModelProviders.of((FragmentActivity) activity).get(CardViewModel.class)
                        .setDefaultPaymentMode(act, sdwApiClient, paymentMode).observe((FragmentActivity) activity, new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String paymentModePassed) {
                        progressBarVisible.set(false);
                        // The cache stores the mode the request returns, which may be null.
                        mDataCache.setPaymentMode(paymentModePassed);
                    }
                });
            }
        }
    }

    @Override
    public void onFailure() {}

    private static void onDefaultPaymentErrorConfirmed(DialogInterface dialog, int button) { }
    private static void onDefaultPaymentErrorDismissed(DialogInterface dialog) { }

    /**
     * cardsRecyclerView is assigned in onCreate, so this must not be called before onCreate.
     */
    public void smoothScrollRvToPosition(int position) {
        cardsRecyclerView.smoothScrollToPosition(position);
    }

    public void addCardAction(){
        Activity activity = screenView.getActivity();
        if (activity == null) return;

        Intent addCardIntent = new Intent(activity, SdwAddCreditCardActivity.class);
        activity.startActivity(addCardIntent);
    }

    /**
     * Opens the barcode bottom sheet, using the class's simple name both as its constructor
     * argument and as its fragment tag.
     */
    public void addCashAction() {
        FragmentActivity activity = screenView.getActivity();
        if (activity == null) return;

        new BarcodeBottomDialog(ManageWalletVM.class.getSimpleName()).show(
                activity.getSupportFragmentManager(), ManageWalletVM.class.getSimpleName());

    }

    /**
     * The result of the gift-card screen goes to the host activity's onActivityResult with request
     * code 1081, not to this view model.
     */
    public void addGiftCardAction() {
        Activity activity = screenView.getActivity();
        if(activity == null) return;
        Intent addGiftCardIntent = new Intent(activity, AddGiftCardActivity.class);
        activity.startActivityForResult(addGiftCardIntent, 1081);
    }
}
