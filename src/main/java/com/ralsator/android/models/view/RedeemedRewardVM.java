/*
 * Backs one row of a redeemed-rewards list. It holds the reward in an observable field, cancels it
 * through MyRewardsFacade, and opens the detail screen for it. The constructor injects
 * dependencies through ApplicationComponent2 before anything else, and cancelClicked and clicked
 * both rely on that. A cancel sets isDeleting for the length of the request. Its callback then
 * either runs the caller's onCancelHandler or shows an error in a Context that interactionListener
 * supplies. clicked passes the reward to RedeemedRewardDetailScreen inside a Bundle.
 */
package com.ralsator.android.models.view;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ralsator.android.controllers.activity.DashboardActivity;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.RedeemedRewardDetailScreen;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.models.database.MyRewardsDBModel;
import com.ralsator.android.models.database.MyRewardsDBModel.RedeemedReward;
import com.ralsator.android.models.server.MyRewardsResponseSM;

import common.app.core.facade.MyRewardsFacade;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.utils.MixpanelHelper;
import com.ralsator.android.utils.Logger;
import common.framework.android.lib.api.callback.ApiCallback;
import common.framework.android.lib.api.callback.ApiResult;

import javax.inject.Inject;

/**
 * Contains data and methods for an individual RedeemedReward
 */
public class RedeemedRewardVM extends SvelBaseViewModel {

    public final ObservableField<RedeemedReward> model = new ObservableField<>();

    public interface RedeemedRewardInteractionListener {
        Context getContextForRedeemedRewardRowItem();
    }

    /**
     * Asked for a Context only when a cancel fails, so the error dialog uses whatever Context the
     * listener returns at that moment.
     */
    private final RedeemedRewardInteractionListener interactionListener;

    /**
     * Set true when cancelClicked starts and set false as soon as the delete callback runs,
     * whether the request succeeded or not.
     */
    public final ObservableBoolean isDeleting = new ObservableBoolean(false);

    public Runnable onCancelHandler;

    @Inject
    MyRewardsFacade myRewardsFacade;

    @Inject
    AlertDialogManager alertDialogManager;

    @Inject
    MixpanelHelper mMixpanelHelper;

    /**
     * @param redeemedReward The RedeemedReward itself
     * @param onCancelHandler A Runnable that should be run when the "remove" to cancel the RedeemedReward completes
     */
    public RedeemedRewardVM(RedeemedReward redeemedReward, Runnable onCancelHandler, RedeemedRewardInteractionListener interactionListener) {
        // Injection has to come first, because the facade, dialog manager and helper fields stay
        // null until this call fills them.
        ApplicationComponent2.getInstance().inject(this);
        model.set(redeemedReward);
        this.onCancelHandler = onCancelHandler;
        this.interactionListener = interactionListener;
    }

    /**
     * Called when remove is clicked to cancel the RedeemedReward
     */
    public void cancelClicked(){
        isDeleting.set(true);
        String deleteId = model.get().id.get();
        mMixpanelHelper.trackCancelRedeemedReward(model.get().title.get(), model.get().tierLabel.get());
        myRewardsFacade.deleteRedeemedReward(deleteId, new ApiCallback<MyRewardsDBModel, MyRewardsResponseSM>() {
            @Override
            public void onCompletion(ApiResult<MyRewardsDBModel, MyRewardsResponseSM> result) {
                isDeleting.set(false);
                MyRewardsResponseSM response = result.getResponse();
                // Success needs both a response and isSuccessful(). A null response also takes the
                // else branch and is passed to showError as it is.
                if(response != null && response.isSuccessful()){
                    // onCancelHandler is a public field that can be null or reassigned after
                    // construction. It is read when the callback runs, not when the click
                    // happened.
                    if(onCancelHandler != null){
                        onCancelHandler.run();
                    }
                }
                else{
                    alertDialogManager.showError(interactionListener.getContextForRedeemedRewardRowItem(), response);
                }
            }
        });
    }

    /**
     * Called when an individual reward is clicked in the list to allow navigation to Reward detail screen
     */
    public void clicked() {
        // The tracking event fires only for rewards that cannot be removed; navigation happens in
        // both cases.
        if (!model.get().canBeRemoved.get()) {
            mMixpanelHelper.trackUnremovableRewardClicked();
        }

        Bundle bundle = new Bundle();
        // The reward is stored as a Serializable under this key, and anything reading it back from
        // the Bundle must use the same string.
        bundle.putSerializable("MyRewardsDBModel.RedeemedReward", model.get());

        NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder();
        builder.withActivity(DashboardActivity.class);
        builder.withScreen(RedeemedRewardDetailScreen.class);
        builder.withBundle(bundle);
        // navigationManager is the inherited field, filled through
        // SvelBaseViewModel_MembersInjector.
        navigationManager.navigate(builder.build());
    }

    @Override
    public void onCreate(Screen screenView) {
        super.onCreate(screenView);
        Logger.logScreen("RedeemedRewardVM");
    }

    /**
     * Returns the reward object itself, so any comparison made on this value compares
     * RedeemedReward objects rather than view models.
     */
    public Object getComparableData() {
        return model.get();
    }

}
