/*
 * Drives a reset-password form around a ResetPasswordDM, whose email is validated and whose
 * resetPassWordSent flag is set once the server accepts a request. The constructor injects
 * dependencies, clears the email and the flag, and registers three rules on the email. The last
 * rule reads mFieldErrors, which holds the server's field errors. resetPassWordCommand clears
 * those errors and validates locally. Only when the form is valid does it send the request from an
 * AsyncTask, with a loading spinner shown until the callback runs.
 */
package com.ralsator.android.models.view;

import android.os.AsyncTask;

import androidx.databinding.ObservableField;

import com.google.gson.internal.LinkedTreeMap;
import com.ralsator.android.R;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.models.domain.ResetPasswordDM;
import com.ralsator.android.models.server.AuthResponseSM;

import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.AlertDialogManager;
import common.app.core.network.AuthRestClient;
import app.remote.AccountRestClient;
import com.ralsator.android.utils.Logger;
import common.framework.android.lib.api.callback.ApiCallback;
import common.framework.android.lib.api.callback.ApiResult;
import app.common.core.base.prefs.Prefs;
import com.ralsator.android.secommon.util.validation.rules.EmailAddressRule;
import com.ralsator.android.secommon.util.validation.rules.FieldErrorRule;
import com.ralsator.android.secommon.util.validation.rules.RequiredRule;

import java.util.List;

import javax.inject.Inject;

public class ResetPasswordVM extends SvelBaseViewModel {

    @Inject
    LoadingSpinnerDialogManager loadingSpinnerDialogManager;

    @Inject
    AlertDialogManager alertDialogManager;

    @Inject
    AccountRestClient accountRestClient;

    @Inject
    AuthRestClient authRestClient;

    @Inject
    Prefs prefs;

    Screen screenView;

    @Inject
    ResetPasswordDM mResetPasswordDM;

    /**
     * Server field errors keyed by field name. The map is replaced rather than cleared, so the
     * FieldErrorRule reads it through its listener on each check and always sees the current map.
     */
    LinkedTreeMap<String, List<String>> mFieldErrors = new LinkedTreeMap<>();

    public final ObservableField<ResetPasswordDM> resetPassword = new ObservableField<>();

    public ResetPasswordVM() {
        ApplicationComponent2.getInstance().inject(this);
        // mResetPasswordDM is only filled by the inject call above, so these resets have to follow
        // it.
        mResetPasswordDM.email.set("");
        mResetPasswordDM.resetPassWordSent.set(false);
        resetPassword.set(mResetPasswordDM);
        // Three rules are bound to the same email field and view id R.id.email: a required check,
        // an address-format check, and the server's errors stored under the key "email".
        getValidator().addRule(resetPassword.get().email, R.id.email, new RequiredRule());
        getValidator().addRule(resetPassword.get().email, R.id.email, new EmailAddressRule());
        getValidator().addRule(resetPassword.get().email, R.id.email, new FieldErrorRule("email", new FieldErrorRule.IGetFieldErrorsListener() {
            @Override
            public LinkedTreeMap<String, List<String>> getFieldErrors() {
                return mFieldErrors;
            }
        }));
        getValidator().validate(true);
    }

    @Override
    public void onCreate(Screen screenView) {
        Logger.logScreen("ResetPasswordVM");
        this.screenView = screenView;
    }

    public void resetPassWordCommand() {
        // Old server errors are dropped before local validation. Otherwise the FieldErrorRule
        // would keep reporting messages from a previous response.
        mFieldErrors = new LinkedTreeMap<>();
        getValidator().validate();
        // Nothing is sent while any rule reports the form invalid.
        if(!getValidator().getResult().isValid.get()){
            return;
        }

        final AsyncTask<Void, Void, String> asyncTask = new AsyncTask<Void, Void, String>() {
            @Override
            protected void onPreExecute() { // Will be run on UI thread

                // Shown on the UI thread before the request starts, and dismissed only inside the
                // request callback.
                loadingSpinnerDialogManager.show(navigationManager.getActivity());
            }
            @Override
            protected String doInBackground(Void... voids) {
                // The outcome is handled in this callback rather than through the task's return
                // value, which is always null here, so onPostExecute has nothing to act on.
                authRestClient.resetPassWord(resetPassword.get().email.get(),
                        new ApiCallback<ResetPasswordDM, AuthResponseSM>() {
                            @Override
                            public void onCompletion(ApiResult<ResetPasswordDM, AuthResponseSM> result) {

                                // The sent flag is set only when the server took the request;
                                // its field errors are shown on the form instead. The spinner is
                                // dismissed whatever the result holds.
                                AuthResponseSM response = result.getResponse();
                                if (response != null && response.isSuccessful()) {
                                    resetPassword.get().resetPassWordSent.set(true);
                                } else if (response != null) {
                                    // Storing the server's map and then validating again lets the
                                    // FieldErrorRule attach those messages to the email field. A
                                    // null response changes neither the flag nor the errors.
                                    mFieldErrors = response.getFieldErrors();
                                    getValidator().validate();
                                }
                                loadingSpinnerDialogManager.dismiss();
                            }
                        });
                return null;
            }
            @Override
            protected void onPostExecute(String errors) { // Will be run on UI thread
            }
        };
        // AsyncTask.execute must be called on the main thread, so starting the task is posted
        // there through the current activity.
        navigationManager.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                asyncTask.execute();
            }
        });
    }
}
