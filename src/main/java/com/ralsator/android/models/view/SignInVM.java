/*
 * Drives the sign-in screen: it holds the bound email and password, checks them with the rules
 * registered in the constructor, and, when they pass, starts a SignInTask that signs in off the
 * main thread and then publishes user and signInComplete. Stored credentials reach the same path
 * through restoreStoredCredentials, which is called from onActivityResult, from the one-time
 * request in onStart, or from the save-then-restore listeners; it fills the fields before calling
 * signInCommand. Two flags carry state between calls: shouldShowGoogleSmartLock, kept in the
 * instance Bundle, and mResetFieldsOnResume, set before leaving for password reset and consumed in
 * onStart.
 */
package com.ralsator.android.models.view;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.gson.internal.LinkedTreeMap;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.ResetPasswordActivity;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.LoginScreen;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.controllers.screen.HomeScreen2;
import com.ralsator.android.models.database.AccountDBModel;

import com.google.android.gms.tasks.OnSuccessListener;
import com.ralsator.android.mco.model.AccountDAO;
import com.ralsator.android.facades.DataFacadeManager;
import shared.app.core.dto.AccountDTO;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import core.app.base.managers.AuthTokenManager;
import com.ralsator.android.secommon.managers.PushNotificationManager;
import shared.app.core.managers.UserLogoutManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.managers.navigation.NavigationRequest;
import common.app.core.network.AuthRestClient;
import app.remote.AccountRestClient;
import com.ralsator.android.utils.Logger;
import app.main.core.utils.GoogleUtil;
import common.app.core.helpers.KochavaHelper;
import com.ralsator.android.utils.MixpanelHelper;
import com.ralsator.android.secommon.util.validation.ValidationConstants;
import app.common.core.base.prefs.Prefs;
import com.ralsator.android.secommon.util.validation.rules.EmailAddressRule;
import com.ralsator.android.secommon.util.validation.rules.FieldErrorRule;
import com.ralsator.android.secommon.util.validation.rules.LengthRangeRule;
import com.ralsator.android.secommon.util.validation.rules.RequiredRule;

import java.util.List;

public class SignInVM extends SvelBaseViewModel {
    private static final String TAG = "SignInVM";

    private static final String FIELD_PASSWORD = "password";
    private static final String KEY_SAVE_STATE = "shouldShowGoogleSmartLock";

    LoginScreen screenView;
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public DataFacadeManager dataFacadeManager;
    /**
     * Field errors keyed by field name, such as "email" or FIELD_PASSWORD. Both FieldErrorRule
     * listeners read this field on each call, so they see the new map that signInCommand assigns.
     */
    LinkedTreeMap<String, List<String>> mFieldErrors = new LinkedTreeMap<>();

    AccountDAO accountDAO;
    AccountDTO accountDTO;
    AuthRestClient authRestClient;
    GoogleUtil googleUtil;
    AccountRestClient accountRestClient;
    AlertDialogManager alertDialogManager;
    LoadingSpinnerDialogManager loadingSpinnerDialogManager;
    AuthTokenManager mAuthTokenManager;
    UserLogoutManager mUserLogoutManager;
    MixpanelHelper mMixpanelHelper;
    KochavaHelper kochavaHelper;
    Prefs prefs;
    public ObservableField<AccountDBModel> user;
    PushNotificationManager pushNotificationManager;

    /**
     * Starts false and is posted true by SignInTask.onPostExecute; observers get it read-only
     * through signInComplete().
     */
    MutableLiveData<Boolean> _signInComplete = new MutableLiveData<>(false);
    public LiveData<Boolean> signInComplete() {
        return _signInComplete;
    }

    /**
     * Becomes true once onStart has made its credential request. It is saved under KEY_SAVE_STATE,
     * so a view model restored from the Bundle does not ask again.
     */
    private boolean shouldShowGoogleSmartLock;
    public final ObservableField<ObservableBoolean> clearPassword =
            new ObservableField<>();

    private boolean mResetFieldsOnResume = false;

    public SignInVM() {
        // Fills the injected fields from the application component; when the view model is built
        // through SignInVM_Factory.get(), those fields are then assigned again from the factory's
        // providers.
        ApplicationComponent2.getComponent().inject(this);
        getValidator().addRule(email, R.id.signInEmail, new RequiredRule());
        getValidator().addRule(email, R.id.signInEmail, new EmailAddressRule());
        getValidator().addRule(email, R.id.signInEmail, new FieldErrorRule("email", new FieldErrorRule.IGetFieldErrorsListener() {
            @Override
            public LinkedTreeMap<String, List<String>> getFieldErrors() {
                return mFieldErrors;
            }
        }));

        getValidator().addRule(password, R.id.signInPassword, new RequiredRule());
        getValidator().addRule(password, R.id.signInPassword, new LengthRangeRule(ValidationConstants.PASSWORD_MIN_LENGTH, null));
        getValidator().addRule(password, R.id.signInPassword, new FieldErrorRule(FIELD_PASSWORD, new FieldErrorRule.IGetFieldErrorsListener() {
            @Override
            public LinkedTreeMap<String, List<String>> getFieldErrors() {
                return mFieldErrors;
            }
        }));

        getValidator().validate(true);
    }

    public void forgotPassWordCommand() {
        mResetFieldsOnResume = true;
        NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder();
        builder.setActivity(ResetPasswordActivity.class);
        builder.setScreen(HomeScreen2.class);
        navigationManager.navigate(builder.build());
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Codes other than 107 and 108 match no case and are ignored; 107 is accepted but does
        // nothing.
        switch (requestCode) {
            // Smart Lock save result
            case 107:
                break;

            // Smart Lock retrieve result
            case 108:
                if (resultCode == Activity.RESULT_OK) {
                    Credential credential =
                            data.getParcelableExtra(Credential.EXTRA_KEY);
                    restoreStoredCredentials(credential);
                }
        }
    }

    @Override
    public void onCreate(Screen screen) {
        Logger.logScreen(TAG);
        // The cast requires the screen to be a LoginScreen. googleUtil is initialised with its
        // context here, ahead of the credential request made from onStart.
        screenView = ((LoginScreen) screen);
        googleUtil.init(screenView.getContext());
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // A null Bundle, as on a first launch, keeps the false default, so onStart makes the
        // request.
        if (savedInstanceState != null) {
            shouldShowGoogleSmartLock = savedInstanceState.getBoolean(KEY_SAVE_STATE);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(KEY_SAVE_STATE, shouldShowGoogleSmartLock);
    }

    final void restoreStoredCredentials(Credential credential) {
        // Null credentials are ignored. Otherwise the stored id and password replace the fields
        // and signInCommand validates them, so stored values that break a rule stop there without
        // starting a task.
        if (credential != null) {
            email.set(credential.getId());
            password.set(credential.getPassword());
            signInCommand();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The fields are cleared on return from password reset; the flag is reset first so this
        // runs once per trip.
        if (mResetFieldsOnResume) {
            mResetFieldsOnResume = false;
            email.set("");
            password.set("");
            clearPassword.set(new ObservableBoolean(false));
        }

        if (!shouldShowGoogleSmartLock) {
            // The flag is raised before the request rather than in its callback, so a second
            // onStart does not ask again, whether the request is still pending or has failed.
            shouldShowGoogleSmartLock = true;
            googleUtil.requestCredential(new OnSuccessListener() {
                @Override
                public void onSuccess(Object o) {
                    Credential credential = (Credential) o;
                    restoreStoredCredentials(credential);
                }
            });
        }
    }

    public void signInCommand() {
        // A fresh map drops errors from the previous attempt before the rules run, so stale field
        // errors cannot keep the form invalid.
        mFieldErrors = new LinkedTreeMap<>();
        getValidator().validate();

        // Any failed rule ends the command here; the spinner is not shown and no task starts.
        if (!getValidator().getResult().isValid.get()) {
            return;
        }

        // A new task is made for each attempt, because an AsyncTask instance can be executed only
        // once.
        AsyncTask signInTask = new SignInTask(this);
        // Execution is posted to the UI thread because an AsyncTask must be started there, and
        // this command can be reached from credential callbacks as well as from the screen.
        navigationManager.getActivity().runOnUiThread(
                () -> {
                    if (!(signInTask instanceof AsyncTask)) {
                        signInTask.execute();
                    } else {
                        AsyncTaskInstrumentation.execute(signInTask);
                    }
                });

    }
}
