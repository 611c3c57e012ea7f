/*
 * Backs a form where the user enters first name, last name and email to verify a PayPal account.
 * The constructor injects dependencies and registers validation rules on the three bound fields,
 * and onCreate then supplies the RebateFragment used for context, strings and activity.
 * verifyCommand validates the form, checks connectivity, blocks input through isEnabled and sends
 * the fields to RebateFacade. Its callback tracks the result, shows a toast and records the status
 * in DealV2Repository when deals V2 is on. On success it also either closes the activity or
 * navigates to the dashboard after a delay.
 */
package com.ralsator.android.models.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.DashboardActivity;
import com.ralsator.android.controllers.activity.RebateActivity;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.RebateFragment;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.controllers.screen.ActivityScreen;
import com.ralsator.android.models.database.DealV2Repository;

import com.ralsator.android.facades.ProfileFacade;
import modules.app.core.facade.RebateFacade;
import modules.app.core.facade.DealsFeedFacade;
import core.mobile.app.type.NavigationFlag;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.Logger;
import core.app.base.utils.DeepLinkParsingUtility;
import core.network.lib.android.helpers.ConnectivityChecker;
import core.data.remote.api.model.base.ApiError;
import base.shared.core.common.utils.ToastUtils;
import com.ralsator.android.secommon.util.validation.rules.LengthRangeRule;
import com.ralsator.android.secommon.util.validation.rules.RequiredRule;
import com.ralsator.android.secommon.util.validation.rules.EmailAddressRule;

import java.util.HashMap;

public class PaypalVerifyVM extends SvelBaseViewModel {

    private static final String TAG = PaypalVerifyVM.class.getSimpleName();

    public final ObservableField<String> firstName = new ObservableField<>();
    public final ObservableField<String> lastName = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    /**
     * Starts true. verifyCommand sets it false while a request is in flight, and the response
     * callback sets it back to true.
     */
    public final ObservableField<Boolean> isEnabled = new ObservableField<>(true);

    AlertDialogManager alertDialogManager;
    DealsFeedFacade dealsFeedFacade;
    DeepLinkParsingUtility deepLinkParsingUtility;
    NavigationManager navigationManager;
    ProfileFacade profileFacade;
    RebateFacade rebateFacade;

    /**
     * Set only in onCreate. notNowClick and verifyCommand use it without a null check, so both
     * require onCreate to have run first.
     */
    private RebateFragment screen;

    public PaypalVerifyVM() {
        super();
        // Injection runs before the rules are added. Each rule is attached to the ObservableField
        // itself and paired with the view id of its input.
        ApplicationComponent2.getAppComponent().inject(this);
        getValidator().addRule(firstName, R.id.signUpRebateFirstName, new RequiredRule());
        getValidator().addRule(firstName, R.id.signUpRebateFirstName, new LengthRangeRule(null, 50));
        getValidator().addRule(lastName, R.id.signUpRebateLastName, new RequiredRule());
        getValidator().addRule(lastName, R.id.signUpRebateLastName, new LengthRangeRule(null, 50));
        getValidator().addRule(email, R.id.signUpRebateEmail, new RequiredRule());
        getValidator().addRule(email, R.id.signUpRebateEmail, new EmailAddressRule());
        getValidator().validate(true);
    }

    /**
     * The keys are the literal strings firstName, lastName and email. A field the user never set
     * contributes a null value.
     */
    private HashMap<String, String> getFields() {
        HashMap<String, String> fields = new HashMap<>();
        fields.put("firstName", firstName.get());
        fields.put("lastName", lastName.get());
        fields.put("email", email.get());
        return fields;
    }

    public void notNowClick() {
        // getActivity() returns null once the fragment is detached, and then the tap does nothing.
        // Otherwise it acts like the back button.
        RebateActivity rebateActivity = (RebateActivity)screen.getActivity();
        if (rebateActivity != null) {
            rebateActivity.onBackPressed();
        }
    }

    @Override
    public void onCreate(Screen screen) {
        super.onCreate(screen);
        Logger.logScreen(TAG);
        // Throws ClassCastException if the screen passed in is not a RebateFragment.
        this.screen = (RebateFragment) screen;
    }

    public void verifyCommand() {
        // validate() refreshes the result before isValid is read. An invalid form stops here, with
        // no network call and no change to isEnabled.
        getValidator().validate();
        if (!getValidator().getResult().isValid.get()) {
            return;
        }
        if (!ConnectivityChecker.isConnected(screen.getContext())) {
            alertDialogManager.showNoNetworkDialog(screen.getContext(), null);
            return;
        }
        // The form is disabled only after both checks pass, so the early returns leave it usable.
        // The callback re-enables it on success and on failure.
        isEnabled.set(false);
        rebateFacade.verifyPaypal(getFields(), rebateStatusResponse -> {
            // A null response counts as a failure. No analytics event is sent, because tracking
            // only happens when an ApiError is present, and the failure branch below runs.
            final ApiError apiError = rebateStatusResponse == null ? null : rebateStatusResponse.getApiError();
            if (apiError != null) {
                if (apiError.isSuccessful()) {
                    mixpanelHelper.trackPaypalVerifyResult("Verified");
                } else {
                    mixpanelHelper.trackPaypalVerifyResult("Failed");
                }
            }
            if (apiError != null && apiError.isSuccessful()) {
                ToastUtils.show(screen.getContext(), screen.getString(R.string.rebate_paypal_is_verified), Toast.LENGTH_SHORT, true, Gravity.CENTER);
                // new Handler() binds to the Looper of the thread running this callback, so the
                // callback must arrive on a thread that has a Looper. The block runs 1500 ms
                // later, after the profile refresh and the re-enabling below have already
                // happened.
                new Handler().postDelayed(() -> {
                    if (dealsFeedFacade.isDealsV2Enabled()) {
                        screen.hideSoftKeyboard();
                        DealV2Repository.INSTANCE.setPaypalStatus("VERIFIED");
                        if (screen.getActivity() != null) {
                            screen.getActivity().finish();
                        }
                    } else {
                        // With deals V2 off, the rebate category deep link is parsed and put in a
                        // bundle under DEEP_LINK_DATA. DashboardActivity is then opened with
                        // NAV_CLOSE_ALL_OTHER_ACTIVITIES.
                        DeepLinkParsingUtility.DeepLinkData deepLinkData = deepLinkParsingUtility.parse("sei://dl/deals/categories/rebate/");
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("DEEP_LINK_DATA", deepLinkData);
                        NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder();
                        builder.setActivityClass(DashboardActivity.class);
                        builder.setFragmentClass(ActivityScreen.class);
                        builder.setBundle(bundle);
                        builder.addFlag(NavigationFlag.NAV_CLOSE_ALL_OTHER_ACTIVITIES);
                        navigationManager.navigate(builder.build());
                    }
                }, 1500);
            } else {
                ToastUtils.show(screen.getContext(), screen.getString(R.string.rebate_paypal_is_not_verified), Toast.LENGTH_SHORT, false, Gravity.CENTER);
                if (dealsFeedFacade.isDealsV2Enabled()) {
                    DealV2Repository.INSTANCE.setPaypalStatus("FAILED");
                }
            }
            // Runs for every response, null ones included, right after the toast and before any
            // delayed step.
            profileFacade.refreshProfile(false);
            isEnabled.set(true);
        });
    }
}
