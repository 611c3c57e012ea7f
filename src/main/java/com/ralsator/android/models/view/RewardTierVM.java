/*
 * View model for the tier screen: it builds the list of rewards in one catalog tier and handles
 * redeeming one of them. The list is rebuilt from the facade's catalog model on onCreate, on every
 * catalog change between onStart and onStop, and when a refreshed catalog arrives. A refresh runs
 * as a chain: pullToRefresh posts true, the screen fetches services and calls
 * onServicesDataLoaded, and that asks the facade for the catalog. A row's redeem click arrives
 * through the listener interface, opens a confirmation, and on success navigates home.
 */
package com.ralsator.android.models.view;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.util.Log;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.DashboardActivity;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import navigation.HomeScreen;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.models.database.MyRewardsDBModel;
import com.ralsator.android.models.database.RewardsCatalogDBModel;
import com.ralsator.android.models.server.MyRewardsResponseSM;
import com.ralsator.android.utilities.data.LoadingState;

import com.ralsator.android.adapters.FilterAdapter;
import common.app.core.facades.RewardsCatalogFacade;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.managers.navigation.NavigationRequest;
import common.app.core.helpers.KochavaHelper;
import com.ralsator.android.utils.Logger;
import com.ralsator.android.managers.AlertDialogManager.DialogButton;
import com.ralsator.android.managers.AlertDialogManager.DialogButtons;
import com.ralsator.android.managers.AlertDialogManager.DialogHeader;
import common.framework.android.lib.api.callback.ApiCallback;
import common.framework.android.lib.api.callback.ApiResult;

import java.util.ArrayList;
import java.util.List;

public class RewardTierVM extends SvelBaseViewModel implements RewardVM.RewardRowItemInteractionListener {
    private static final String TAG = RewardTierVM.class.getSimpleName();

    public final ObservableField<FilterAdapter> adapter = new ObservableField<>();
    /**
     * Bound flag for the refresh indicator; set true by pullToRefresh and back to false only when
     * the catalog callback runs.
     */
    public ObservableField<Boolean> isPullToRefresh = new ObservableField<>(false);
    /**
     * Starts false; the screen observes it and fetches services only on true, and
     * onServicesDataLoaded resets it so the next pull posts a change.
     */
    private MutableLiveData<Boolean> pullToRefreshEvent = new MutableLiveData<>(false);

    KochavaHelper kochavaHelper;
    AlertDialogManager mAlertDialogManager;
    RewardsCatalogFacade rewardsCatalogFacade;
    LoadingSpinnerDialogManager mLoadingSpinnerDialogManager;

    public final RewardsCatalogDBModel.Observable rewardsCatalogModel;
    private AppConfigDBModel.CatalogTier tierData;
    /**
     * Set in onCreate; refreshAdapterData and the dialogs read it, so onCreate must come before
     * any of them.
     */
    private RewardTierScreen screenView;

    public LiveData<Boolean> isPullToRefreshEvent() {
        return pullToRefreshEvent;
    }

    // Rebuilds the list whenever the rewards catalog changes
    private Observable.OnPropertyChangedCallback modelChangeCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int i) {
            refreshAdapterData(tierData, rewardsCatalogModel.get());
        }
    };

    public RewardTierVM() {
        ApplicationComponent2.getAppComponent().inject(this);

        this.rewardsCatalogModel = rewardsCatalogFacade.getCatalogModel();
        adapter.set(new FilterAdapter());
    }

    @Override
    public void onCreate(Screen screen) {
        // The cast requires a RewardTierScreen; any other Screen throws ClassCastException.
        this.screenView = (RewardTierScreen) screen;
        Logger.logScreen(TAG);
        // Builds the list from whatever catalog the model already holds, so cached rewards show
        // before any refresh.
        refreshAdapterData(tierData, rewardsCatalogModel.get());
    }

    @Override
    public void onStart() {
        super.onStart();
        rewardsCatalogModel.addOnPropertyChangedCallback(modelChangeCallback);
    }

    @Override
    public void onStop() {
        rewardsCatalogModel.removeOnPropertyChangedCallback(modelChangeCallback);
    }

    /**
     * Returns an empty list when the tier, the catalog or the tier's reward list is null.
     * Otherwise it makes one row per reward, keyed by reward id, with the reward_view layout and
     * the row's comparison data. For a tier holding three rewards the result has three items, in
     * catalog order.
     */
    private static List<FilterAdapter.AdapterItem> newDataModel(AppConfigDBModel.CatalogTier tier, RewardsCatalogDBModel catalog, RewardVM.RewardRowItemInteractionListener resultInteractionListener) {
        List<FilterAdapter.AdapterItem> list = new ArrayList<>();
        if (tier != null && catalog != null) {
            List<RewardsCatalogDBModel.Reward> rewards = catalog.getRewards(tier.id.get());
            if (rewards != null) {
                for (RewardsCatalogDBModel.Reward dataModel : rewards) {
                    RewardVM rewardVM = new RewardVM(dataModel, tier, resultInteractionListener);
                    list.add(new FilterAdapter.AdapterItem(dataModel.id.get(), R.layout.reward_view, rewardVM, rewardVM.getComparableData()));
                }
            }
        }
        return list;
    }

    @Override
    public void onRewardRedeemClicked(RewardVM rewardViewModel) {

        DialogHeader header = new DialogHeader(-1, R.string.redeem_this_reward_question);

        DialogButton yesButton = new DialogButton(R.string.redeem, (dialog, which) -> {
            redeemReward(rewardViewModel);

        });

        DialogButton cancelButton = new DialogButton(R.string.cancel);

        DialogButtons buttons = new DialogButtons(yesButton, cancelButton);

        // A fragment no longer attached has no context; the confirmation is then not shown and
        // nothing is redeemed.
        Context context = screenView.getContext();

        if (context != null) {
            mAlertDialogManager.showDialog(context, header, buttons);
        }
    }

    private void refreshAdapterData(AppConfigDBModel.CatalogTier tier, RewardsCatalogDBModel dataModel) {
        // Without an activity the update is dropped, not queued; the next catalog change or
        // onCreate rebuilds the list.
        Activity activity = screenView.getActivity();
        if (activity == null) {
            return;
        }
        // Building and applying the list inside runOnUiThread lets this method be called from any
        // thread, since adapter changes must happen on the UI thread.
        activity.runOnUiThread(() -> {

            List<FilterAdapter.AdapterItem> list = newDataModel(tier, dataModel, RewardTierVM.this);

            FilterAdapter adapter = this.adapter.get();
            if (adapter != null) {
                adapter.setDataModel(list);
                adapter.notifyDataSetChanged();
            }
            Log.d(TAG, "LOCATION DISPLACEMENT - refreshAdapterData() catalog = " + dataModel);
            this.adapter.notifyChange();

            // A null catalog leaves the loading state unchanged, so an empty list is not reported
            // as loaded content.
            if (dataModel != null) {
                this.loadingState.set(LoadingState.CONTENT);
            }
        });
    }

    public void setTierData(AppConfigDBModel.CatalogTier catalogTier) {
        tierData = catalogTier;
    }

    private void redeemReward(RewardVM rewardViewModel) {
        mLoadingSpinnerDialogManager.show();
        RewardsCatalogDBModel.Reward reward = rewardViewModel.reward.get();
        if (reward == null) return;
        final String rewardId = reward.id.get();
        // Tracked with the "Rewards" label only when the reward has a title.
        if(reward.title.get() != null)
            mixpanelHelper.trackRewardRedemption("Rewards", reward.title.get(), String.valueOf(reward.currencyToEarn.get()));

        kochavaHelper.trackRewardRedemption();
        rewardsCatalogFacade.redeemReward(rewardId, new ApiCallback<MyRewardsDBModel, MyRewardsResponseSM>() {
            @Override
            public void onCompletion(ApiResult<MyRewardsDBModel, MyRewardsResponseSM> result) {
                mLoadingSpinnerDialogManager.dismiss();

                MyRewardsResponseSM response = result.getResponse();
                if (response != null && response.isSuccessful()) {
                    NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder();
                    builder.setActivity(DashboardActivity.class);
                    builder.setScreen(HomeScreen.class);
                    navigationManager.navigate(builder.build());
                } else {
                    mAlertDialogManager.showErrorDialog(screenView.getContext(), response);
                }
            }
        });
    }

    public void onServicesDataLoaded(Location currentLocation, Integer closestStoreId) {
        // The callback refreshes with tierData as it is when the result arrives, not as it was
        // when the fetch was requested.
        rewardsCatalogFacade.fetchCatalog(object -> {
            refreshAdapterData(tierData, object.getData());
            isPullToRefresh.set(false);
        }, currentLocation, closestStoreId);
        // Reset right after fetchCatalog is called, independent of its callback; setValue must be
        // called on the main thread.
        pullToRefreshEvent.setValue(false);
    }

    public void pullToRefresh() {
        // Both signals are set: the flag drives the bound indicator, and the event makes
        // RewardTierScreen fetch services and, through onServicesDataLoaded, the catalog.
        isPullToRefresh.set(true);
        pullToRefreshEvent.setValue(true);
    }
}
