/*
 * Shows the user's saved payment cards, plus G Pay when it is offered, in a list where the user
 * can pick a default card, delete a card or start adding one. On each resume the list is
 * refreshed. When opened from checkout it reuses the cards already held by cardManager; otherwise
 * it runs cardLoader and then fetches the list through CardViewModel. Picking, deleting and
 * changing the default each go through a CardViewModel call, and its observed result updates
 * cardManager, the adapter and the empty view. When launched from checkout, each selection change
 * also sets an OK result carrying a card_selected flag for the caller.
 */
package com.pelvitec.eleven.selfcheckout.ui;

import com.pelvitec.eleven.selfcheckout.payment.ui.AddCreditCardActivity;
import android.app.Activity;
import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.pelvitec.eleven.selfcheckout.utils.AppUtils;
import com.pelvitec.eleven.selfcheckout.R;
import com.pelvitec.eleven.selfcheckout.adapter.CardListAdapter;
import com.pelvitec.eleven.selfcheckout.adapter.CardListPopup;
import com.pelvitec.eleven.selfcheckout.databinding.ActivityWalletBinding;
import com.pelvitec.eleven.selfcheckout.model.CardDetails;
import com.pelvitec.eleven.selfcheckout.utils.CardLoader;
import com.pelvitec.eleven.selfcheckout.utils.CardUtils;
import com.pelvitec.eleven.selfcheckout.viewmodel.CardViewModel;
import com.pelvitec.eleven.sevenwallet.viewmodel.WalletViewModel;

import lib.app.core.analytics.Analytics;

import java.util.List;

public class WalletActivity extends BaseActivity {

    private static final String TAG = WalletActivity.class.getSimpleName();
    /**
     * Static, so this index and gPaySelected are shared by every instance of this activity and
     * outlive it while the process lives; onCreate resets the index to 0 when G Pay was chosen.
     */
    private static int selectedIndex;
    private boolean fromCheckout = false;
    private WalletViewModel viewModel;
    private TextView emptyView;
    private static boolean gPaySelected;
    private CardListAdapter cardAdapter;
    /**
     * Lets the adapter's first selection callback only record its position, so it does not clear
     * the default card or set a result.
     */
    private boolean firstLoad = true;
    private CardLoader cardLoader;

    /**
     * Set in onPause and onResume to measure the seconds spent on this screen.
     */
    Long endTime = null;
    Long startTime = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, because it sets the content view that
        // holds the list and the empty view.
        initBinding();
        if (getIntent() != null) {
            fromCheckout = getIntent().getBooleanExtra("from_checkout", false);
            // Reassigns the static flag on every creation, so a launch without the extra resets it
            // to false.
            gPaySelected = getIntent().getBooleanExtra("GPaySelected", false);
        }

        if (gPaySelected)
            selectedIndex = 0;

        cardLoader = new CardLoader.CardLoaderBuilder().setActivity(this).setCustomerId(customerId).build();

        setToolbarTitle();
        RecyclerView rvCards = findViewById(R.id.rv_card_list);
        rvCards.setLayoutManager(new LinearLayoutManager(this));
        // G Pay starts selected only when there is no default card and G Pay is offered. The
        // adapter also receives the default card's index as its selected position.
        boolean isGPaySelected = (cardManager.getDefaultCard() == null) && cardManager.isGPayAvailable();
        cardAdapter = new CardListAdapter(cardManager.getCards(), this,
                (isChecked, position) -> {
                    selectedIndex = position;
                    if (firstLoad) {
                        firstLoad = false;
                        return;
                    }

                    if (fromCheckout) {
                        gPaySelected = true;
                        cardManager.setDefaultCard(null);
                        Intent checkoutIntent = new Intent();
                        checkoutIntent.putExtra("card_selected", !isChecked);
                        setResult(Activity.RESULT_OK, checkoutIntent);
                    } else {
                        gPaySelected = true;
                        cardManager.setDefaultCard(null);
                    }

                }, this::deleteCard2, view -> {
            Log.v(TAG, "onChangePaymentDefaultClick");
            showCardPopup(view);
        }, CardUtils.findCardIndex(cardManager.getCards(), cardManager.getDefaultCard()),
                cardManager.isGPayAvailable(), isGPaySelected);

        rvCards.setAdapter(cardAdapter);
        emptyView = findViewById(R.id.tv_no_payment);
    }

    private void deleteCard2(CardDetails card) {
        progressHelper.showProgress("progressTagDeleteCard");
        Analytics.getInstance().trackDeleteCardStarted();
        Analytics.logEvent("Wallet", "Card delete attempted");
        CardViewModel cardViewModel = ViewModelProviders.of(this).get(CardViewModel.class);
        cardViewModel.deleteCard(this, apiClient, card).observe(this, resultCard -> {
            progressHelper.hideProgress("progressTagDeleteCard");
            // A null result means the delete failed. onLoadFailed gets true when the network is up
            // and false when it is not, so the two cases stay apart.
            if (resultCard == null) {
                if (AppUtils.isNetworkAvailable(this)) {
                    viewModel.onLoadFailed(true);
                } else {
                    viewModel.onLoadFailed(false);
                }
                onDeleteFailed();
            } else {
                // The default card is matched by id, not by reference, and a null id never
                // matches; onCardDeleted uses the flag to pick a new default.
                CardDetails selectedCard = cardManager.getDefaultCard();
                boolean isDefaultCard = false;
                if (selectedCard != null) {
                    String selectedCardId = selectedCard.getId();
                    if (selectedCardId != null && selectedCardId.equals(resultCard.getId()))
                        isDefaultCard = true;
                }
                onCardDeleted(resultCard, isDefaultCard);
            }
        });
    }

    private void showCardPopup(View anchor) {
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Without an inflater no popup is shown.
        if (inflater == null)
            return;

        View popupView = inflater.inflate(R.layout.card_list_popup_layout, null);
        CardListPopup cardListPopup = new CardListPopup(popupView, anchor, cardManager.getCards(), cardManager.isGPayAvailable(), new CardListPopup.CardPopupListener() {
            @Override
            public void onItemSelected(int position) {
                // Maps the popup row to an index in cardManager's list: with G Pay offered, row 2
                // becomes card index 1; without it the row is used as is.
                int newPosition = position;
                // The first popup entry is Google Pay when it is available
                if (cardManager.isGPayAvailable())
                    newPosition = position - 1;
                setDefaultCardAt(newPosition);
            }

            @Override
            public void onDismiss() {
                onPopupDismissed();
            }
        });

        cardListPopup.show();
    }

    /**
     * Dismissing the popup selects G Pay in the adapter and clears the default card. From
     * checkout, the result reports card_selected false.
     */
    private void onPopupDismissed() {
        cardManager.setDefaultCard(null);
        gPaySelected = false;
        if (fromCheckout) {
            Intent checkoutIntent = new Intent();
            checkoutIntent.putExtra("card_selected", false);
            setResult(Activity.RESULT_OK, checkoutIntent);
        }

        cardAdapter.selectGPay();
        Analytics.getInstance().trackGPaySelected();
    }


    private void setDefaultCardAt(int newSelectedIndex) {
        // Compares with ==, so the toast appears and the request is skipped only when the very
        // same CardDetails object is already the default.
        if (cardManager.getDefaultCard() == cardManager.getCards().get(newSelectedIndex)) {
            String msg = getString(R.string.toast_already_selected);
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            return;
        }

        progressHelper.showProgress("progressTagSetDefaultCard");
        CardViewModel cardViewModel = ViewModelProviders.of(this).get(CardViewModel.class);
        // The observed result goes to onDefaultCardSet, which hides the progress shown above.
        cardViewModel.setDefaultCard(this, apiClient,
                cardManager.getCards().get(newSelectedIndex)).observe(this, this::onDefaultCardSet);
    }


    private void onDefaultCardSet(CardDetails card) {

        progressHelper.hideProgress("progressTagSetDefaultCard");
        // A null card means the request failed. onFailure runs only when the network is up;
        // offline, only onLoadFailed(false) is called.
        if (card != null) {
            Analytics.getInstance().setCardBrand(card.getBrand());
            onDefaultCardChanged(card);
        } else {
            if (AppUtils.isNetworkAvailable(this)) {
                viewModel.onLoadFailed(true);
                onFailure();
            } else {
                viewModel.onLoadFailed(false);
            }
        }
    }

    private void initBinding() {
        viewModel = new WalletViewModel();
        ActivityWalletBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        binding.setActivity(this);
        binding.setViewModel(viewModel);
        binding.setToolbarViewModel(getViewModel());
        setSupportActionBar(binding.toolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();
        // Hidden before refreshing; loadCards and onCardDeleted show it again if there is nothing
        // to list.
        hideEmptyView();
        refreshCards();
    }

    private void refreshCards() {
        // From checkout, no fetch is made: the adapter is rebuilt from cardManager's cached cards,
        // and the selection moves only when a default card exists.
        if (fromCheckout) {
            cardAdapter.setCards(cardManager.getCards());
            cardAdapter.setGPayAvailable(cardManager.isGPayAvailable());
            if (cardManager.getDefaultCard() != null) {
                int defaultCardIndex = CardUtils.findCardIndex(cardManager.getCards(), cardManager.getDefaultCard());
                cardAdapter.setSelectedPosition(defaultCardIndex);
            }

            cardAdapter.notifyDataSetChanged();
            return;
        }

        // Otherwise cardLoader runs first; its callback refreshes G Pay availability and then
        // fetches the card list.
        cardLoader.load(() -> {
            cardAdapter.setGPayAvailable(cardManager.isGPayAvailable());
            loadCards();
        });
    }

    private void loadCards() {
        progressHelper.showProgress("progressTagGetCards");
        CardViewModel cardViewModel = ViewModelProviders.of(this).get(CardViewModel.class);
        cardViewModel.getCardList(this, apiClient)
                .observe(this, cardList -> {
                    progressHelper.hideProgress("progressTagGetCards");
                    // A null list means the fetch failed and leaves the adapter unchanged. The
                    // error dialog appears only when the network is up.
                    if (cardList == null) {
                        if (AppUtils.isNetworkAvailable(this)) {
                            viewModel.onLoadFailed(true);
                            showLoadError();
                        } else {
                            viewModel.onLoadFailed(false);
                        }
                        return;
                    }

                    cardAdapter.setCards(cardList);
                    // Selection priority: the existing default card, then G Pay, then the first
                    // card, which also becomes the default.
                    if (cardManager.getDefaultCard() != null) {
                        int defaultCardIndex = CardUtils.findCardIndex(cardList, cardManager.getDefaultCard());
                        cardAdapter.setSelectedPosition(defaultCardIndex);
                    } else if (cardManager.isGPayAvailable()) {
                        cardAdapter.selectGPay();
                    } else if (cardList != null && cardList.size() > 0) {
                        cardManager.setDefaultCard(cardList.get(0));
                        cardAdapter.setSelectedPosition(0);
                    }

                    // The empty view shows only when there are no cards and G Pay is not offered
                    // either.
                    if (cardList.isEmpty() && !cardManager.isGPayAvailable())
                        showEmptyView();
                    else
                        hideEmptyView();
                });

    }

    private void showLoadError() {
        // Tapping OK closes the wallet screen.
        new MaterialDialog.Builder(this)
                .title("Error")
                .content("Unable to retrieve card information ")
                .positiveText("Ok")
                .onPositive((dialog, which) -> finish())
                .show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_wallet, menu);
        MenuItem item = menu.findItem(R.id.action_add);
        // A custom action view does not route its clicks to onOptionsItemSelected, so the click
        // listener is set on the view itself.
        item.setActionView(R.layout.action_menu_item_textview);
        ((TextView) item.getActionView()).setText(getString(R.string.add));
        item.getActionView().setOnClickListener(view -> openAddCard());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow goes through onBackPressed so the back event is logged.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void openAddCard() {
        Analytics.startAddCardFlow();
        Analytics.logEvent("Wallet", "Add card tap", "Add Card Tap");

        Analytics.trackEvent("Wallet Card Addition_Attempted");
        Analytics.trackFirebaseEvent("Wallet card addition attempted");

        Intent intent = new Intent(this, AddCreditCardActivity.class);
        intent.putExtra("from_checkout", fromCheckout);
        intent.putExtra("isGPayAvailable", cardManager.isGPayAvailable());

        // Exactly one of these two flags is added, telling AddCreditCardActivity which flow
        // launched it.
        if (fromCheckout) {
            intent.putExtra("is_checkout", true);
        } else {
            intent.putExtra("is_added_payment_from_wallet", true);
        }
        startActivity(intent);
    }

    private void setToolbarTitle() {
        // Sets the toolbar title and shows its back arrow through the shared toolbar view model.
        getViewModel().title.set(R.string.wallet_title);
        getViewModel().backEnabled.set(true);
    }

    @Override
    public void onBackPressed() {
        Analytics.logEvent("Wallet", "Back from wallet");
        super.onBackPressed();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Flushes queued analytics events as the activity is destroyed.
        Analytics.getInstance().flush();
    }

    @Override
    protected void onPause() {
        super.onPause();
        endTime = System.currentTimeMillis();
        // Integer division truncates to whole seconds: 2500 ms on screen logs 2.
        Integer timeOnScreen = Long.valueOf((endTime - startTime) / 1000).intValue();
        Analytics.logEvent("Time spend on screen(s)", "Wallet Screen Time", timeOnScreen);
    }

    /**
     * Records the new default, clears gPaySelected and moves the adapter's selection to the card's
     * index in cardManager's list.
     */
    public void onDefaultCardChanged(CardDetails card) {
        cardManager.setDefaultCard(card);
        gPaySelected = false;
        Analytics.logEvent("Wallet", "Default card changed");

        selectedIndex = CardUtils.findCardIndex(cardManager.getCards(), card);

        cardAdapter.setCards(cardManager.getCards());
        cardAdapter.setSelectedPosition(selectedIndex);
        // From checkout, the caller is told a card, not G Pay, is selected.
        if (fromCheckout) {
            Intent checkoutIntent = new Intent();
            checkoutIntent.putExtra("card_selected", true);
            setResult(Activity.RESULT_OK, checkoutIntent);
        }

    }

    public void onFailure() {
        Log.v(TAG, "onFailure");
    }

    public void onDeleteFailed() {

    }

    public void onCardDeleted(CardDetails card, boolean isDefaultCardDelete) {
        Analytics.logEvent("Wallet", "Card deleted", true);

        Analytics.trackEvent("Wallet Card Deletion");
        Analytics.trackFirebaseEvent("Wallet card deletion");

        // Runs first so that cardManager.getCards() below no longer contains the deleted card.
        removeCardFromList(card);
        List<CardDetails> cards = cardManager.getCards();
        // With no cards left, the empty view appears unless G Pay can still be used.
        if (cards == null || cards.isEmpty()) {
            cardAdapter.setCards(cards);
            cardAdapter.onCardRemoved(isDefaultCardDelete);
            if (!cardManager.isGPayAvailable())
                showEmptyView();
        } else {
            hideEmptyView();
            cardAdapter.setCards(cards);
            cardAdapter.onCardRemoved(isDefaultCardDelete);
            // If the deleted card was the default, the first remaining card becomes the new
            // default.
            if (isDefaultCardDelete) {
                cardManager.setDefaultCard(cards.get(0));
            }
        }
    }

    private void showEmptyView() {
        // Visibility changes only when it differs from the current state.
        if (emptyView.getVisibility() != View.VISIBLE)
            emptyView.setVisibility(View.VISIBLE);
    }

    private void hideEmptyView() {
        if (emptyView.getVisibility() != View.GONE)
            emptyView.setVisibility(View.GONE);
    }

    /**
     * Removes the first card whose id equals the given card's id and stores the list back. For
     * example, deleting B from [A, B, C] removes index 1 and leaves [A, C]. An unknown id or an
     * empty or null list leaves cardManager unchanged.
     */
    private void removeCardFromList(CardDetails card) {
        List<CardDetails> list = cardManager.getCards();
        int cardIndex = -1;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                CardDetails existingCard = list.get(i);
                if (existingCard.getId().equals(card.getId())) {
                    cardIndex = i;
                    break;
                }
            }
        }

        if (cardIndex != -1) {
            list.remove(cardIndex);
            cardManager.setCards(list);
        }
    }

}
