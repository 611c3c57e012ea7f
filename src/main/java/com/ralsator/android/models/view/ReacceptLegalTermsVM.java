/*
 * Runs the screen that asks the user to accept changed privacy and terms documents. onCreate
 * inspects the user's requiredTermsMap to choose itemsState, which sections show, and the title
 * and description; if nothing is pending it moves straight on. Checkbox changes update
 * allItemsChecked through onItemChecked. onDoneClicked sends the ids of the pending documents to
 * the account service, then goes on to the dashboard or to the 2FA launch flow through
 * finishAndGoToHomeScreen. The user can also open either document or sign out.
 */
package com.ralsator.android.models.view;

import android.os.AsyncTask;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.DashboardActivity;
import com.ralsator.android.controllers.activity.PolicyActivity;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.controllers.screen.PolicyScreen;
import com.ralsator.android.dashboard.ui.DashboardFragment;
import com.ralsator.android.models.database.AccountDBModel;

import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import shared.app.core.managers.UserLogoutManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.navigation.NavigationRequest;
import app.client.core.manager.Security2FAManager;
import com.ralsator.android.managers.AlertDialogManager;
import app.remote.AccountRestClient;
import com.ralsator.android.utils.Logger;
import app.client.core.util.AppConfigStorage;
import com.ralsator.android.core.utils.legacy.Security2FAUtil;
import app.client.core.constant.LaunchType;
import core.mobile.app.type.NavigationFlag;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

import java.util.ArrayList;

@Instrumented
public class ReacceptLegalTermsVM extends SvelBaseViewModel {

    /**
     * Keys looked up in requiredTermsMap; getAddedTermsForApiCall uses the same literals directly.
     */
    private static final String PRIVACY_TYPE = "privacy";
    private static final String TERMS_CONDITIONS_TYPE = "terms";

    public ObservableString title = new ObservableString("");
    public ObservableString description = new ObservableString("");
    public ObservableBoolean showTermsAndConditions = new ObservableBoolean(false);
    public ObservableBoolean showPrivacyPolicy = new ObservableBoolean(false);
    public ObservableBoolean privacyChecked = new ObservableBoolean(false);
    public ObservableBoolean termsChecked = new ObservableBoolean(false);
    public ObservableBoolean allItemsChecked = new ObservableBoolean(false);

    public AccountDBModel.Observable user;

    /**
     * Null until setUpViews picks a state; onItemChecked and getAddedTermsForApiCall switch on it,
     * and a switch on a null enum throws NullPointerException, so both need setUpViews to have set
     * it.
     */
    private ITEMS_STATE itemsState;

    LoadingSpinnerDialogManager mLoadingSpinnerDialogManager;
    AccountRestClient accountRestClient;
    AlertDialogManager alertDialogManager;
    UserLogoutManager mUserLogoutManager;
    ProfileFacade profileFacade;
    NavigationManager navigationManager;
    Security2FAUtil security2FAUtil;
    Security2FAManager security2FAManager;

    Screen screenView;

    public ReacceptLegalTermsVM() {
        // Injection must come first because the next line reads profileFacade; user is captured
        // once here as an observable holder.
        ApplicationComponent2.getComponent().inject(this);
        this.user = profileFacade.getUserObservable();
    }

    final void finishAndGoToHomeScreen() {
        // When 2FA is both enabled and required, the 2FA launch flow takes over; otherwise the
        // dashboard opens and the current activity closes.
        if (security2FAUtil.isEnabled() && security2FAUtil.isRequired()) {
            security2FAManager.startLaunch(LaunchType.APP_LAUNCH);
        } else {
            NavigationRequest.NavigationRequestBuilder builder =
                new NavigationRequest.NavigationRequestBuilder(DashboardActivity.class, DashboardFragment.class);
            builder.addFlag(NavigationFlag.NAV_CLOSE_CURRENT_ACTIVITY);
            navigationManager.navigate(builder.build());
        }
    }

    @Override
    public void onCreate(Screen screenView) {
        Logger.logScreen("ReacceptLegalTermsVM");
        mixpanelHelper.trackEvent("Reaccept T&C");
        // screenView is kept for the error dialog's title in onDoneClicked; setUpViews may already
        // navigate away when no terms are pending.
        this.screenView = screenView;
        setUpViews(screenView);
    }

    public void onDoneClicked() {
        // The ids are collected before the task starts, so the request reflects the state at the
        // moment of the tap.
        final ArrayList<String> termsList = getAddedTermsForApiCall();

        AsyncTaskInstrumentation.execute(new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // onPreExecute runs on the main thread before the background work, and both
                // outcomes below dismiss this spinner.
                mLoadingSpinnerDialogManager.showLoadingSpinnerDialog();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                // On success, analytics receive the returned account's price unit and login state
                // before the screen moves on; on error the spinner closes and the error is shown
                // with the app name as its title.
                accountRestClient.reacceptLegalTerms(termsList).subscribe(new LegitObserver<AccountDBModel>() {
                    @Override
                    public void onSuccess(AccountDBModel accountDBModel) {
                        mixpanelHelper.savePriceUnit(accountDBModel);
                        mixpanelHelper.registerAndTrackUserDataForMixpanel(profileFacade.isUserLogin());

                        ReacceptLegalTermsVM.this.mLoadingSpinnerDialogManager.dismissLoadingSpinnerDialog();

                        finishAndGoToHomeScreen();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ReacceptLegalTermsVM.this.mLoadingSpinnerDialogManager.dismissLoadingSpinnerDialog();
                        alertDialogManager
                            .showErrorMessageFromThrowable(e, ReacceptLegalTermsVM.this.screenView.getString(R.string.app_name));
                    }
                });
                return null;
            }
        }, new Void[0]);
    }

    private ArrayList<String> getAddedTermsForApiCall() {
        ArrayList<String> result = new ArrayList<>();
        // Example: with both keys present, itemsState is Both and the list holds the privacy id,
        // then the terms id; a missing entry is skipped rather than sent, and Both falls into
        // default, which only breaks.
        switch (itemsState) {
            case Privacy:
                if (user.get().requiredTermsMap.get().get("privacy") != null) {
                    result.add(user.get().requiredTermsMap.get().get("privacy").id.get());
                }
                break;
            case Terms:
                if (user.get().requiredTermsMap.get().get("terms") != null) {
                    result.add(user.get().requiredTermsMap.get().get("terms").id.get());
                }
                break;
            case Both:
                if (user.get().requiredTermsMap.get().get("privacy") != null)
                    result.add(user.get().requiredTermsMap.get().get("privacy").id.get());
                if (user.get().requiredTermsMap.get().get("terms") != null)
                    result.add(user.get().requiredTermsMap.get().get("terms").id.get());
            default:
                break;
        }
        return result;
    }

    public void onItemChecked() {
        // Both needs both boxes checked; each single-document state mirrors its one box.
        switch (itemsState) {
            case Terms:
                allItemsChecked.set(termsChecked.get());
                break;
            case Privacy:
                allItemsChecked.set(privacyChecked.get());
                break;
            case Both:
                allItemsChecked.set(privacyChecked.get() && termsChecked.get());
                break;
            default:
                break;
        }
    }

    public void onSignOutClicked() {
        mUserLogoutManager.logout(Logger.createLogoutRequest(false));
    }


    public void onPrivacyPolicyClicked() {
        Bundle bundle = new Bundle();
        // The policy screen receives the link type and the pending privacy document's URL; the map
        // must hold a privacy entry because its url is read without a null check.
        bundle.putSerializable("key_extras", AppConfigStorage.PolicyLinkType.CUSTOM_PRIVACY);
        AccountDBModel.RequiredTerm privacyTerm = getRequiredTermBasedType(PRIVACY_TYPE);
        bundle.putString("key_custom_URL", privacyTerm.url.get());
        NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder();
        builder.setActivity(PolicyActivity.class);
        builder.setFragment(PolicyScreen.class);
        builder.setBundle(bundle);
        navigationManager.navigate(builder.build());
    }

    public void onTermsAndConditionsClicked() {
        Bundle bundle = new Bundle();
        // Same as the privacy case, for the terms entry, which must be present in the map.
        bundle.putSerializable("key_extras", AppConfigStorage.PolicyLinkType.CUSTOM_TNC);
        AccountDBModel.RequiredTerm tcModel = getRequiredTermBasedType(TERMS_CONDITIONS_TYPE);
        bundle.putString("key_custom_URL", tcModel.url.get());
        NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder();
        builder.setActivity(PolicyActivity.class);
        builder.setFragment(PolicyScreen.class);
        builder.setBundle(bundle);
        navigationManager.navigate(builder.build());
    }

    private AccountDBModel.RequiredTerm getRequiredTermBasedType(String typeStr) {
        // Plain map lookup that returns null when the user has no entry of that type.
        return user.get().requiredTermsMap.get().get(typeStr);
    }

    /**
     * Sets the user model to the fields based on hashmap present in the user model
     */
    private void setUpViews(Screen screen) {
        // With no account or no map there is nothing to show, so the screen moves on at once.
        AccountDBModel accountDBModel = user.get();
        if (accountDBModel == null) {
            finishAndGoToHomeScreen();
            return;
        }

        if (accountDBModel.requiredTermsMap.get() == null) {
            finishAndGoToHomeScreen();
            return;
        }

        boolean containsPrivacyKey = false, containsTermsKey = false;
        // Any exception from the key checks leaves both flags false, which leads to the final else
        // branch and moves on.
        try {
            containsPrivacyKey = accountDBModel.requiredTermsMap.get().containsKey(PRIVACY_TYPE);
            containsTermsKey = accountDBModel.requiredTermsMap.get().containsKey(TERMS_CONDITIONS_TYPE);
        } catch (Exception e) {
        }

        // Example: keys privacy and terms give Both with both sections and the general title;
        // privacy alone gives Privacy; terms alone gives Terms; neither moves on without setting
        // itemsState.
        if (containsPrivacyKey && containsTermsKey) {
            // both items changed
            this.itemsState = ITEMS_STATE.Both;
            showTermsAndConditions.set(true);
            showPrivacyPolicy.set(true);

            title.set(screen.getString(R.string.a_few_things_have_changed_title));
            description.set(screen.getString(R.string.a_few_things_have_changed_description));
        } else if (containsPrivacyKey) {
            // only privacy changed.
            this.itemsState = ITEMS_STATE.Privacy;

            showPrivacyPolicy.set(true);

            title.set(screen.getString(R.string.privacy_policy_has_changed_title));
            description.set(screen.getString(R.string.privacy_policy_has_changed_description));

        } else if (containsTermsKey) {
            // only terms changed
            this.itemsState = ITEMS_STATE.Terms;

            showTermsAndConditions.set(true);

            title.set(screen.getString(R.string.terms_conditions_have_changed_title));
            description.set(screen.getString(R.string.terms_conditions_have_changed_description));
        } else {
            finishAndGoToHomeScreen();
        }
    }

    /**
     * Names which required documents the screen covers.
     */
    enum ITEMS_STATE {
        Privacy,
        Terms,
        Both,
        None
    }

}
