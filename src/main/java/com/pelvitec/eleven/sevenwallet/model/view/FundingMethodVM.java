/*
 * Drives the funding-method screen. It lists the user's payment cards, deletes a card on request,
 * records whether Google Pay or a card is the default payment mode, and opens screens for adding
 * cards, gift cards or cash, or for setting up auto-reload. The host calls onCreate, then onStart,
 * then onResume, and that order matters: onCreate finds the recycler view, onStart builds the card
 * adapter and attaches it, and onResume fetches cards into that adapter. Card lists and the
 * selected card live in the shared DataCache, and each network reply updates the cache before the
 * adapter is refreshed.
 */
package com.pelvitec.eleven.sevenwallet.model.view;

import android.app.Activity;
import android.content.Intent;
import android.view.WindowManager;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.library.baseAdapters.BR;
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
import com.pelvitec.eleven.sevenwallet.databinding.FundingMethodListScreenBinding;
import com.pelvitec.eleven.sevenwallet.managers.NetworkStatusManager;
import com.pelvitec.eleven.sevenwallet.model.CardDetails;
import com.pelvitec.eleven.sevenwallet.ui.activity.AddGiftCardActivity;
import com.pelvitec.eleven.sevenwallet.ui.activity.AutoReloadActivity;
import com.pelvitec.eleven.sevenwallet.ui.activity.SdwAddCreditCardActivity;
import com.pelvitec.eleven.sevenwallet.ui.screen.FundingMethodScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.SdwBaseScreen;
import com.pelvitec.eleven.sevenwallet.utils.BarcodeBottomDialog;
import com.pelvitec.eleven.sevenwallet.utils.CardUtils;
import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils;
import com.pelvitec.eleven.sevenwallet.utils.payment.PaymentApiUtils;
import com.pelvitec.eleven.sevenwallet.viewmodel.CardViewModel;

import java.util.List;

import javax.inject.Inject;

public class FundingMethodVM extends SdwBaseViewModel implements PaymentApiUtils.DefaultPaymentSettingListener {

    public final String TAG = FundingMethodVM.class.getSimpleName();

    /**
     * Static, so the chosen position and the Google Pay flag below are shared by every instance
     * and survive a recreated screen; onCreate and onSuccess write them.
     */
    public static int selectedPosition;
    public static boolean mIsGooglePaySelected = false;

    /**
     * Client for one fixed base address, built when the object is constructed; every card,
     * deletion and payment-mode request in this class goes through it.
     */
    public SdwApiClient sdwApiClient = NetworkModule.getSdwApiClient("https://api.wallet.example/now/");
    public FundingMethodScreen screenView;
    public PaymentApiUtils paymentApiUtils;
    public CardsListAdapter mCardsListAdapter;
    /**
     * Bound flags: progressBarVisible shows progress while a request runs, showFundingMethodTitle
     * hides the list title when there is nothing to list, and isWalletInRegion mirrors the cache's
     * region value.
     */
    public final ObservableBoolean progressBarVisible = new ObservableBoolean(false);
    public final ObservableBoolean showFundingMethodTitle = new ObservableBoolean(true);
    public final ObservableBoolean isWalletInRegion = new ObservableBoolean(false);
    /**
     * These hold the text of the most recent alert; each alert path overwrites both before
     * showing.
     */
    public String title;
    public String desc;


    @Deprecated
    private boolean isDefaultCardSelectedAgain(CardDetails cardDetails) {
        CardDetails cacheCardDetail = DataCache.getDataCache().getSelectedCard();
        if (cacheCardDetail == cardDetails) {
            progressBarVisible.set(false);
            return true;
        }
        return false;
    }

    @Deprecated
    private void performSetCardDefault(int whichCardPressed, CardDetails cardDetails) {
        if (!isDefaultCardSelectedAgain(cardDetails)) {
            progressBarVisible.set(true);
            paymentApiUtils.onUserSelectsCardAsDefault(whichCardPressed, (AppCompatActivity) screenView.getContext(), this, cardDetails);
        }
    }

    /**
     * Fetches the card list once the activity exists. Offline, it only shows a network alert.
     * Online, it shows progress and makes the window ignore touches until the reply arrives. Both
     * reply paths clear that flag again, so any new branch must do the same or the screen stays
     * frozen.
     */
    private void performGetCards() {
        final FragmentActivity activity = screenView.getActivity();
        if (activity == null) {
            return;
        }
        if (!NetworkStatusManager.isConnectedToNetwork(activity)) {
            title = activity.getString(R.string.network_error);
            desc = activity.getString(R.string.no_internet_connection);
            ISdwAlertDialogUtils.ButtonParams ok = new ISdwAlertDialogUtils.ButtonParams(
                    R.string.ok,
                    (dialog, which) -> {
                    });
            sdwAlertDialogUtils.show(activity, title, desc,
                    new ISdwAlertDialogUtils.ButtonGroup(ok, null),
                    (dialog) -> { });
        } else {
            progressBarVisible.set(true);
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            CardViewModel viewModel = ViewModelProviders.of(activity).get(CardViewModel.class);
            viewModel.getCardList((AppCompatActivity)activity, sdwApiClient).observe(activity, (cardDetailsList -> {
                mCardsListAdapter.setGPayAvailability(mDataCache.isGPayAvailable());
                // The title shows when the cache holds any card or Google Pay can be offered; with
                // neither there is nothing to title.
                showFundingMethodTitle.set(!CollectionUtils.isEmpty(mDataCache.getCardDetailsList()) || mDataCache.isGPayAvailable());
                // A null list means the request failed and leads to the error alert below; an
                // empty list is a valid answer with no cards.
                if (cardDetailsList != null) {
                    // With no cards but Google Pay available, Google Pay becomes the adapter's
                    // default. Otherwise the first card becomes the cached selected card and
                    // default row 0. For example, a reply of three cards selects index 0, while an
                    // empty reply without Google Pay changes neither.
                    if (mDataCache.isGPayAvailable() && cardDetailsList.isEmpty() ) {
                        mCardsListAdapter.onGPaySelectedAsDefault();
                    } else if (cardDetailsList.size() > 0) {
                        mDataCache.setSelectedCard(cardDetailsList.get(0));
                        mCardsListAdapter.updatePaymentDefault(0);
                    }
                    mCardsListAdapter.update(cardDetailsList);
                    // Scrolls back to the top, where the default row sits.
                    smoothScrollRvToPosition(0);
                    progressBarVisible.set(false);
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } else {
                    // On failure the adapter falls back to whatever list the cache already held.
                    mCardsListAdapter.update(mDataCache.getCardDetailsList());
                    progressBarVisible.set(false);
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    title = activity.getString(R.string.oops);
                    desc = activity.getString(R.string.failed_to_load_card_list);
                    ISdwAlertDialogUtils.ButtonParams ok = new ISdwAlertDialogUtils.ButtonParams(
                            R.string.ok,
                            (dialog, which) -> {
                            });
                    sdwAlertDialogUtils.show(activity, title, desc,
                            new ISdwAlertDialogUtils.ButtonGroup(ok, null),
                            (dialog) -> { });
                }
            }));
            // Runs right after the observer is registered, so it reads the cache's region value at
            // that moment rather than inside the reply callback.
            isWalletInRegion.set(mDataCache.getInWalletRegion());
        }
    }

    /**
     * Deletes one card after the same activity and connectivity checks as the fetch, and passes
     * the reply to onCardDeleteResult. Unlike the fetch, only progress is shown here; touches are
     * not blocked.
     */
    private void performCardDeletion(final CardDetails cardDetails) {

        final FragmentActivity activity = screenView.getActivity();
        if (activity == null) {
            return;
        }
        if (!NetworkStatusManager.isConnectedToNetwork(activity)) {
            title = activity.getString(R.string.network_error);
            desc = activity.getString(R.string.no_internet_connection);
            ISdwAlertDialogUtils.ButtonParams ok = new ISdwAlertDialogUtils.ButtonParams(
                    R.string.ok,
                    (dialog, which) -> {
                    });
            sdwAlertDialogUtils.show(activity, title, desc,
                    new ISdwAlertDialogUtils.ButtonGroup(ok, null),
                    (dialog) -> { });
        } else {
            progressBarVisible.set(true);
            CardViewModel cardViewModel = ViewModelProviders.of(activity).get(CardViewModel.class);

            cardViewModel.deleteCard((AppCompatActivity) activity, sdwApiClient, cardDetails).observe(activity, (cardDetailResponse -> onCardDeleteResult(activity, cardDetails, cardViewModel, cardDetailResponse)));
        }
    }

    /**
     * Handles a delete reply, where null means failure and shows a generic alert. Otherwise it
     * checks whether the deleted card was the selected default and removes that card from the
     * cache. If no cards remain it resets the payment mode; if cards remain it moves the selection
     * to the first one.
     */
    private void onCardDeleteResult(final FragmentActivity activity, final CardDetails cardDetails, CardViewModel cardViewModel, CardDetails cardDetailResponse) {
        progressBarVisible.set(false);
        if (cardDetailResponse == null) {
            title = activity.getString(R.string.oops);
            desc = activity.getString(R.string.something_went_wrong);
            ISdwAlertDialogUtils.ButtonParams ok = new ISdwAlertDialogUtils.ButtonParams(
                    R.string.ok,
                    (dialog, which) -> {
                    });
            sdwAlertDialogUtils.show(activity, title, desc,
                    new ISdwAlertDialogUtils.ButtonGroup(ok, null),
                    (dialog) -> { });
        } else {
            boolean isDeletedCardIsDefault = false;

            // The default check compares the id of the cached selected card with the id of the
            // card in the reply, and it is skipped when there is no selection or the selection has
            // a null id.
            CardDetails selectedCardDetail = mDataCache.getSelectedCard();
            if (selectedCardDetail != null) {
                String defaultCardId = selectedCardDetail.getId();
                if (defaultCardId != null && defaultCardId.equals(cardDetailResponse.getId())) {
                    isDeletedCardIsDefault = true;
                }
            }
            // Removal uses the id of the card the user asked to delete, not the card in the reply.
            removeCardFromCache(cardDetails);
            List<CardDetails> cardDetailsList = mDataCache.getCardDetailsList();
            if ((cardDetailsList == null) || (cardDetailsList.isEmpty())) {
                mDataCache.setSelectedCard(null);

                // No cards remain, so the default payment mode becomes "pay" when Google Pay is
                // available and "unknown" otherwise, and it is sent through setDefaultPaymentMode.
                // The cache then takes whatever mode the LiveData delivers.
                String paymentMode = "unknown";
                if (mDataCache.isGPayAvailable()) {
                    paymentMode = "pay";
                }
                progressBarVisible.set(true);
                cardViewModel.setDefaultPaymentMode((AppCompatActivity) activity, sdwApiClient, paymentMode)
                        .observe(activity, new Observer<String>() {
                            @Override
                            public void onChanged(String paymentMode) {
                                progressBarVisible.set(false);
                                mDataCache.setPaymentMode(paymentMode);
                            }
                        });
                mCardsListAdapter.onCardDeleted();
                mCardsListAdapter.update(cardDetailsList);
                smoothScrollRvToPosition(0);
                // Google Pay is marked selected only when it is available. The title then shows
                // only for Google Pay, and the method returns early so the item-count rule at the
                // end does not override that.
                if (mDataCache.isGPayAvailable()) {
                    mIsGooglePaySelected = true;
                    mCardsListAdapter.onGPaySelectedAsDefault();
                }
                showFundingMethodTitle.set(mDataCache.isGPayAvailable());
                return;
            } else {
                mCardsListAdapter.onCardDeleted();
                mCardsListAdapter.update(cardDetailsList);
                smoothScrollRvToPosition(0);
                // If the deleted card was the default, the first remaining card becomes the cached
                // selected card.
                if (isDeletedCardIsDefault) {
                    mDataCache.setSelectedCard(cardDetailsList.get(0));
                }
            }
        }
        // Reached after a failed delete or after a deletion that left cards; the title shows
        // whenever the adapter has any row.
        showFundingMethodTitle.set(mCardsListAdapter.getItemCount() > 0);
    }

    /**
     * Finds the first cached card whose id equals the given card's id, removes it, and writes the
     * list back to the cache. With cached ids a, b, c and card b, index becomes 1 and the cache
     * then holds a, c. If no id matches, index stays -1 and the cache is untouched.
     */
    private void removeCardFromCache(final CardDetails cardDetails) {

        List<CardDetails> cardDetailsList = mDataCache.getCardDetailsList();
        int index = -1;
        if ((cardDetailsList != null) && (cardDetailsList.size() > 0)) {

            for (int i=0; i<cardDetailsList.size(); i++) {
                if (cardDetailsList.get(i).getId().equals(cardDetails.getId())) {
                    index = i;
                    break;
                }
            }
        }

        if (index != -1) {
            cardDetailsList.remove(index);
            mDataCache.setCardDetailsList(cardDetailsList);
        }
    }

    /**
     * Rebuilds the card adapter from the cache each time the screen starts, with the initial row
     * set to the index CardUtils finds for the cached selected card. It needs cardsRecyclerView
     * from onCreate, and it must run before onResume, whose fetch updates this adapter.
     */
    @Override
    public void onStart() {
        notifyPropertyChanged(BR.validator);

        mCardsListAdapter = new CardsListAdapter(mDataCache.getCardDetailsList(), new CardsListAdapter.CardsListInterface() {
            @Override
            public void onSelectItemDefault(int whichCardPressed, CardDetails cardDetails) {
            }

            @Override
            public void onDeleteItem(CardDetails cardDetails, int whichCardPressed, boolean withValidation) {
                // Deletion goes through performCardDeletion with only the card.
                performCardDeletion(cardDetails);
            }

            @Override
            public void onGPaySelected() {
            }
        }, CardUtils.getCardIndex(mDataCache.getCardDetailsList(), mDataCache.getSelectedCard()));

        cardsRecyclerView.setAdapter(mCardsListAdapter);
    }

    /**
     * Keeps the screen, builds PaymentApiUtils on its activity, starts the Google Pay check, and
     * then sets up the recycler view for onStart to fill.
     */
    @Override
    public void onCreate(final SdwBaseScreen view) {
        screenView = (FundingMethodScreen) view;
        final FundingMethodListScreenBinding binding = screenView.getViewDataBinding();
        paymentApiUtils = new PaymentApiUtils.Builder().setContext(screenView.getActivity()).build();

        final DataCache dataCache = DataCache.getDataCache();
        // When the GPay check answers, GPay counts as selected only if it is available and the
        // cached mode is set and contains "pay".
        paymentApiUtils.setGpayApiResponseListener(() -> mIsGooglePaySelected = dataCache.isGPayAvailable() && dataCache.getPaymentMode() != null && dataCache.getPaymentMode().contains("pay"));
        // The listener is registered before initializeGpay, so any answer from that call reaches
        // it.
        paymentApiUtils.initializeGpay();

        // mIsGooglePaySelected is static, so it may hold a value from an earlier instance or from
        // the listener above; when it is set, position 0 is chosen.
        if (mIsGooglePaySelected) {
            selectedPosition = 0;
        }

        cardsRecyclerView = binding.fundingMethodCardsRecyclerView;
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(view.getContext());
        cardsRecyclerView.setLayoutManager(mLayoutManager);
    }

    @Override
    public void onResume() {
        // Fetches on every resume, so the list is reloaded whenever the screen returns to the
        // foreground, for example after an add-card screen closes.
        performGetCards();
    }

    @Override
    public void onSuccess(int whichCardPressed, String paymentMode) {
        if (paymentMode.contains("card")) {
            mIsGooglePaySelected = false;
            selectedPosition = whichCardPressed;
            mCardsListAdapter.updatePaymentDefault(selectedPosition);
        } else {
            mIsGooglePaySelected = true;
        }

        // if paymentMode changed then only set and post to remote, else return
        if (mDataCache.getPaymentMode() != null && !mDataCache.getPaymentMode().equals("unknown") && paymentMode.equals(mDataCache.getPaymentMode())) {
            progressBarVisible.set(false);
            return;
        }

        final FragmentActivity activity = screenView.getActivity();
        if (activity == null) {
            return;
        }
        // Offline, the static flags above are already changed, but nothing is sent and the cache
        // keeps its old mode.
        if (!NetworkStatusManager.isConnectedToNetwork(activity)) {
            title = activity.getString(R.string.network_error);
            desc = activity.getString(R.string.no_internet_connection);
            ISdwAlertDialogUtils.ButtonParams ok = new ISdwAlertDialogUtils.ButtonParams(
                    R.string.ok,
                    (dialog, which) -> {
                    });
            sdwAlertDialogUtils.show(activity, title, desc,
                    new ISdwAlertDialogUtils.ButtonGroup(ok, null),
                    (dialog) -> { });
        } else {
            progressBarVisible.set(true);
            CardViewModel viewModel = ViewModelProviders.of(activity).get(CardViewModel.class);
            viewModel.setDefaultPaymentMode((AppCompatActivity)activity, sdwApiClient, paymentMode)
                    .observe(activity, new Observer<String>() {
                        @Override
                        public void onChanged(String paymentMode) {
                            progressBarVisible.set(false);
                            // The cache is updated from the value the LiveData delivers, not from
                            // the argument that was sent.
                            mDataCache.setPaymentMode(paymentMode);
                        }
                    });
        }
    }

    @Override
    public void onFailure() {
    }

    /**
     * Needs cardsRecyclerView, which onCreate sets.
     */
    public void smoothScrollRvToPosition(int position) {
        cardsRecyclerView.smoothScrollToPosition(position);
    }

    /* *******************************
     * Inject Dependencies
     ***********************************/

    @SuppressWarnings("unused")
    @Inject
    public ISdwAlertDialogUtils sdwAlertDialogUtils;

    public RecyclerView cardsRecyclerView;

    /**
     * Injection runs in the constructor, so sdwAlertDialogUtils is ready before any alert path
     * runs.
     */
    public FundingMethodVM() {
        ApplicationComponent.getInstance().inject(this);
    }

    private void gPaySelected() {
        selectedPosition = 0;
        mIsGooglePaySelected = true;
        mDataCache.setSelectedCard(null);
        onSuccess(0, "pay");
    }

    private void hideProgressBar(Activity activity) {
        progressBarVisible.set(false);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Like the other actions below, this returns quietly when the screen has no activity.
     */
    public void autoReloadAction() {
        Activity activity = screenView.getActivity();
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, AutoReloadActivity.class));
    }

    public void addCardAction() {
        Activity activity = screenView.getActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SdwAddCreditCardActivity.class);
        activity.startActivity(intent);

    }

    public void addGiftCardAction() {
        ComponentActivity activity = screenView.getActivity();
        if (activity == null) {
            return;
        }
        Intent i = new Intent(activity, AddGiftCardActivity.class);
        // The result comes back to the activity's onActivityResult under request code 1081.
        activity.startActivityForResult(i,  1081);
    }

    public void addCashAction(){
        final FragmentActivity activity = screenView.getActivity();
        if (activity == null) {
            return;
        }
        // The bottom sheet gets this class's simple name both as its constructor argument and as
        // its fragment tag.
        final BarcodeBottomDialog barcodeBottomDialog = new BarcodeBottomDialog(FundingMethodVM.class.getSimpleName());
        barcodeBottomDialog.show(activity.getSupportFragmentManager(), FundingMethodVM.class.getSimpleName());
    }

}
