/*
 * Drives a screen where the user types a password to merge accounts matched through Facebook, or
 * puts the merge off. The constructor pulls its collaborators from ApplicationComponent2. onCreate
 * keeps the screen and its binding and watches the password field. onStart fills description and
 * email from the FacebookMergeBehavior, and mergeAccounts or mergeLater hands the work to that
 * behavior and then closes the activity. setFacebookMergeBehavior must be called before onStart
 * and before mergeAccounts.
 */
package com.ralsator.android.models.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.google.android.material.snackbar.Snackbar;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralsator.android.R;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.FacebookMergeScreen;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.databinding.FacebookMergeScreenBinding;
import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.models.domain.ToolbarConfig;
import app.remote.AccountRestClient;
import com.ralsator.android.utils.Logger;
import com.ralsator.android.utils.merge.FacebookMergeBehavior;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

@Instrumented
public final class FacebookMergeVM extends SvelBaseViewModel {
    private FacebookMergeScreenBinding screenViewBinding;
    private FacebookMergeScreen screenView;

    /**
     * Data-bound texts. description and email are filled in setupUI, and password is read when
     * merging.
     */
    public final ObservableString description = new ObservableString();
    public final ObservableString email = new ObservableString();
    public final ObservableString password = new ObservableString();
    /**
     * forgotPasswordEnabled is set true in setupUI. mergeAccountsEnabled starts at the
     * ObservableBoolean default of false and then tracks whether the password field is non-empty.
     */
    public final ObservableBoolean forgotPasswordEnabled = new ObservableBoolean();
    public final ObservableBoolean mergeAccountsEnabled = new ObservableBoolean();

    LoadingSpinnerDialogManager loadingSpinnerDialogManager;
    ProfileFacade profileFacade;
    AccountRestClient accountRestClient;

    private FacebookMergeBehavior facebookMergeBehavior;

    public FacebookMergeVM() {
        // Fills the package-private fields below through the application component, so they are
        // set before any lifecycle method runs.
        ApplicationComponent2.getInstance().inject(this);
    }

    @Override
    public void configureToolbar(ToolbarConfig config) {
        super.configureToolbar(config);
        config.title.set(R.string.register);
    }

    @Override
    public void onCreate(Screen screen) {
        super.onCreate(screen);
        Logger.logOnCreate("FacebookMergeVM");

        screenView = (FacebookMergeScreen) screen;
        screenViewBinding = screenView.getViewDataBinding();
        // The watcher is registered here rather than in onStart, so it is added once per onCreate.
        // Until the user types, mergeAccountsEnabled keeps its false default.
        screenViewBinding.accountPassword.addTextChangedListener(passwordTextWatcher);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so description and email are re-read from the behavior each time
        // the screen comes back.
        setupUI();
    }

    /**
     * Must be called before onStart for the texts to appear. setupUI skips them while this is
     * null, and mergeAccounts dereferences it without a check.
     */
    public void setFacebookMergeBehavior(FacebookMergeBehavior facebookMergeBehavior) {
        this.facebookMergeBehavior = facebookMergeBehavior;
    }

    @SuppressLint("StaticFieldLeak")
    public void forgotPassword() {
        AsyncTaskInstrumentation.execute(new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... nothing) {
                return null;
            }
        }, new Void[0]);
    }

    public void mergeAccounts() {
        // The spinner stays up until the behavior calls onMergeAttemptCompleted. The success and
        // failure callbacks do not dismiss it themselves.
        loadingSpinnerDialogManager.show();
        // Passes the current password text and the profile facade. The outcome comes back only
        // through the three callbacks below.
        facebookMergeBehavior.merge(password.get(), profileFacade, new FacebookMergeBehavior.MergeCallback() {
            @Override
            public void onMergeAttemptCompleted() {
                loadingSpinnerDialogManager.dismiss();
            }

            @Override
            public void onMergeSucceeded() {
                finishAfterMergeAndGoBackToPreviousScreen();
            }

            @Override
            public void onMergeFailed() {
                showMessageToUser(R.string.facebook_merge_generic_error);
            }
        });
    }

    public void mergeLater() {
        // Lets the behavior record the deferral before the activity closes. No result is set, so
        // the caller gets the activity's default result.
        facebookMergeBehavior.postpone();
        finishAndGoBackToPreviousScreen();
    }

    /**
     * Returns RESULT_OK with the success text under the SvelBaseActivity.RESULT_SNACK_BAR_MESSAGE
     * extra, so the previous screen can show it. It does nothing if screenView has no activity.
     */
    private void finishAfterMergeAndGoBackToPreviousScreen() {
        final Activity activity = screenView.getActivity();
        if (activity == null) {
            return;
        }

        final String message = activity.getString(R.string.facebook_merge_success);
        final Intent intent = new Intent();
        intent.putExtra("SvelBaseActivity.RESULT_SNACK_BAR_MESSAGE", message);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    private void finishAndGoBackToPreviousScreen() {
        final Activity activity = screenView.getActivity();
        if (activity == null) {
            return;
        }

        activity.finish();
    }

    private void setupUI() {
        forgotPasswordEnabled.set(true);

        // The null check lets the screen start without a behavior, leaving description and email
        // untouched.
        if (facebookMergeBehavior != null) {
            description.set(facebookMergeBehavior.getMergeInfo().description);
            email.set(facebookMergeBehavior.getMergeInfo().matchingEmail);
        }
    }

    /**
     * Both overloads silently drop the message when the screen has no root view.
     */
    private void showMessageToUser(int stringResId) {
        View screenRootView = screenView.getView();
        if (screenRootView != null) {
            Snackbar.make(screenRootView, stringResId, Snackbar.LENGTH_SHORT).show();
        }
    }

    private void showMessageToUser(String message) {
        View screenRootView = screenView.getView();
        if (screenRootView != null) {
            Snackbar.make(screenRootView, message, Snackbar.LENGTH_SHORT).show();
        }
    }

    private final TextWatcher passwordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: typing "a" gives length 1 and enables merging. Deleting it gives length 0
            // and disables merging again.
            mergeAccountsEnabled.set(s.length() > 0);
        }
    };
}
