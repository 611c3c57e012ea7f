/*
 * Loads and shows the activity history of the user's default gift card. onCreate sets up the
 * client, adapter and recycler view and starts the fetch at once. The fetch loads the gift cards,
 * picks the first one flagged as default, and then loads that card's activity into the list.
 * Results and errors reach the layout through the bound progress flag and error message, and the
 * list is hidden when there is nothing to show.
 */
package com.pelvitec.eleven.sevenwallet.model.view;

import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.util.CollectionUtils;
import com.pelvitec.eleven.sevenwallet.R;
import com.pelvitec.eleven.sevenwallet.adapter.CardActivityAdapter;
import com.pelvitec.eleven.sevenwallet.api.SdwApiClient;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.dagger.NetworkModule;
import com.pelvitec.eleven.sevenwallet.databinding.HistoryScreenBinding;
import com.pelvitec.eleven.sevenwallet.managers.NetworkStatusManager;
import com.pelvitec.eleven.sevenwallet.model.GiftCardDetails;
import com.pelvitec.eleven.sevenwallet.ui.screen.HistoryScreen;
import com.pelvitec.eleven.sevenwallet.ui.screen.SdwBaseScreen;
import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils;
import com.pelvitec.eleven.sevenwallet.viewmodel.CardViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

public class HistoryVM extends SdwBaseViewModel {

    public static final String TAG = "HistoryVM";

    /**
     * Bound state: progress shows while requests run, and errorMessage holds the text shown in
     * place of history, empty when there is none.
     */
    public final ObservableBoolean progressBarVisible = new ObservableBoolean(false);
    public final ObservableString errorMessage = new ObservableString("");
    public HistoryScreen screenView;
    public CardActivityAdapter historyListAdapter;
    /**
     * Set in onCreate for one fixed base address, so it is null before that.
     */
    public SdwApiClient sdwApiClient;
    public HistoryScreenBinding binding;

    /**
     * Requires onCreate to have set the client, adapter and recycler view first. Offline, it only
     * shows a network alert. Online, it clears the old message and shows progress before the
     * gift-card request. Both observers use the screen as their lifecycle owner.
     */
    private void performGetCardActivity() {
        final FragmentActivity activity = screenView.getActivity();
        if (activity == null) {
            return;
        }
        if (!NetworkStatusManager.isConnectedToNetwork(activity)) {
            final String title = activity.getString(R.string.network_error);
            final String desc = activity.getString(R.string.no_internet_connection);
            ISdwAlertDialogUtils.ButtonParams ok = new ISdwAlertDialogUtils.ButtonParams(
                    R.string.ok,
                    (dialog, which) -> {
                        // do nothing
                    });
            sdwAlertDialogUtils.show(activity, title, desc,
                    new ISdwAlertDialogUtils.ButtonGroup(ok, null),
                    (dialog) -> {
                        // do nothing
                    });
        } else {
            errorMessage.set("");
            progressBarVisible.set(true);
            CardViewModel viewModel = ViewModelProviders.of(activity).get(CardViewModel.class);
            viewModel.getGiftCards((AppCompatActivity)activity, sdwApiClient).observe(screenView, (giftCardDetailsList)-> {
                // A null or empty gift-card list ends in the else branch, with the list hidden and
                // the no-activity message shown.
                if (!CollectionUtils.isEmpty(giftCardDetailsList)) {
                    // history is loaded only for the default gift card
                    boolean defaultFound = false;
                    for (GiftCardDetails giftCardDetails : giftCardDetailsList) {
                        if (giftCardDetails.isDefault()) {
                            viewModel.getCardActivity((AppCompatActivity)activity, sdwApiClient, giftCardDetails).observe(screenView, (cardsActivityDetailsList) -> {
                                onCardActivityLoaded(activity, cardsActivityDetailsList);
                            });
                            defaultFound = true;
                            break;
                        }
                    }
                    // Cards exist but none is default, so the result is treated as an empty
                    // history rather than an error.
                    if (!defaultFound) {
                        onCardActivityLoaded(activity, new ArrayList());
                    }
                } else {
                    cardsRecyclerView.setVisibility(View.GONE);
                    progressBarVisible.set(false);
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    errorMessage.set(activity.getString(R.string.history_no_activity));
                }
            });
        }
    }

    /**
     * Final step of each loaded path: it stops progress and clears the not-touchable window flag,
     * then maps the reply. Null means failure, so the list is hidden and a generic error shows. An
     * empty list clears the adapter and shows the no-activity message, leaving list visibility as
     * it was. Otherwise the list is shown with the new rows.
     */
    private void onCardActivityLoaded(FragmentActivity activity, ArrayList cardsActivityDetailsList) {
        progressBarVisible.set(false);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        if (cardsActivityDetailsList == null) {
            cardsRecyclerView.setVisibility(View.GONE);
            errorMessage.set(activity.getString(R.string.history_generic_error));
        } else {
            if (cardsActivityDetailsList.size() != 0) {
                cardsRecyclerView.setVisibility(View.VISIBLE);
                historyListAdapter.setCardActivity(cardsActivityDetailsList);
            } else {
                historyListAdapter.clearCardActivityDetailsList();
                errorMessage.set(activity.getString(R.string.history_no_activity));
            }
        }
    }

    @Override
    public void onCreate(final SdwBaseScreen view) {
        screenView = (HistoryScreen) view;
        binding = screenView.getViewDataBinding();
        // Created here, before performGetCardActivity below needs it.
        sdwApiClient = NetworkModule.getSdwApiClient("https://api.wallet.example/7w/wallet/v1/");
        historyListAdapter = new CardActivityAdapter();
        cardsRecyclerView = binding.historyItemRecyclerView;
        cardsRecyclerView.setAdapter(historyListAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(view.getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cardsRecyclerView.setLayoutManager(mLayoutManager);
        // Fetching here means history loads once per creation, not on each resume.
        performGetCardActivity();
    }

    @SuppressWarnings("unused")
    @Inject
    public ISdwAlertDialogUtils sdwAlertDialogUtils;

    public RecyclerView cardsRecyclerView;

    /**
     * Constructor injection fills sdwAlertDialogUtils before onCreate can show an alert.
     */
    public HistoryVM() {
        ApplicationComponent.getInstance().inject(this);
    }
}
