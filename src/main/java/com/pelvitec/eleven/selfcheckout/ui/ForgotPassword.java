/*
 * Sends either a password-reset request for a typed email or, when the CHANGE_PASSWORD extra is
 * true, a change-password request for the signed-in user. In onCreate the submit button validates
 * the email and then either calls the forgotPassword endpoint directly or hands off to
 * changePassword. Both request callbacks pass usable server replies to showResultDialog. That
 * method picks one of three dialog texts and, when the dialog is dismissed, finishes the activity
 * unless the message was the incorrect-email one. If AppUtils reports an expired token on a
 * change-password reply, requestToken stores a fresh token in Session and reruns changePassword.
 * onResume and onPause bracket each visit so that onPause can report the seconds spent on screen.
 */
package com.pelvitec.eleven.selfcheckout.ui;

import android.app.Dialog;
import androidx.lifecycle.ViewModelProviders;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pelvitec.eleven.selfcheckout.R;
import com.pelvitec.eleven.selfcheckout.constants.IntentExtras;
import com.pelvitec.eleven.selfcheckout.request.FeedbackRequest;
import com.pelvitec.eleven.selfcheckout.response.CustomerProfileResponse;
import com.pelvitec.eleven.selfcheckout.utils.AppUtils;
import com.pelvitec.eleven.sevenwallet.viewmodel.JwtAuthTokenViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPassword extends BaseActivity {

    private EditText emailField;
    private Button submitButton;
    /**
     * Read once from the intent in onCreate. When true, the screen prefills the profile email and
     * the submit button goes to changePassword instead of the reset call.
     */
    private boolean isChangePassword;
    private boolean dialogShown;
    /**
     * Whole seconds between the last onResume and the next onPause, recomputed on each pause.
     */
    private Integer timeSpentSeconds = 0;
    /**
     * Wall-clock millisecond stamps set in onResume and onPause respectively.
     */
    Long resumeTime, pauseTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_password);
        analytics.trackScreen(ForgotPassword.class.getSimpleName());
        emailField = (EditText) findViewById(R.id.email);
        // Defaults to false when the extra is absent, which selects forgot-password mode.
        isChangePassword = getIntent().getBooleanExtra(IntentExtras.CHANGE_PASSWORD, false);
        AppUtils.tintEditText(emailField, R.color.purple);
        setupToolbar();
        submitButton = (Button) findViewById(R.id.submit);
        // In change-password mode the email comes from the session profile, and the button is
        // colored as active at once because the user need not type anything.
        if (isChangePassword) {
            emailField.setText(Session.getUserProfile().getEmailAddress());
            highlightSubmitButton();
        }
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A request is sent only when AppUtils.isValidEmail accepts the text. Otherwise a
                // toast asks for an email.
                if (ForgotPassword.this.emailField.getText() != null && AppUtils.isValidEmail(emailField.getText().toString())) {
                    if (!isChangePassword) {
                        // The reset endpoint receives a FeedbackRequest that carries only the
                        // typed email.
                        FeedbackRequest feedbackRequest = new FeedbackRequest();
                        feedbackRequest.setEmail(emailField.getText().toString());
                        // The progress indicator is hidden again either by showResultDialog on a
                        // readable reply or by onFailure.
                        showProgress();
                        apiClient.forgotPassword("YOUR_API_KEY", feedbackRequest).enqueue(new Callback<CustomerProfileResponse>() {
                            @Override
                            public void onResponse(Call<CustomerProfileResponse> call, Response<CustomerProfileResponse> response) {
                                if (response != null && response.body() != null) {
                                    analytics.setApiSuccess(true);
                                    analytics.incrementCounter("Number of change passwords");

                                    // A non-null status goes to the dialog as it is, and
                                    // showResultDialog treats it as success only if it equals the
                                    // success string. Without a status, the first email field
                                    // error is shown. A body with neither falls through to
                                    // onFailure with a null throwable, so the user sees the retry
                                    // toast.
                                    if (response.body().getStatus() != null) {
                                        showResultDialog(response.body().getStatus());
                                    } else if (response.body().getFieldErrors() != null && response.body().getFieldErrors().getEmail() != null) {
                                        // Takes the first entry of the email error list, so that
                                        // list must hold at least one message.
                                        showResultDialog(response.body().getFieldErrors().getEmail().get(0));
                                    } else {
                                        // unknown error here
                                        onFailure(call, null);
                                    }
                                } else {
                                    // unknown error here
                                    onFailure(call, null);
                                }
                            }

                            @Override
                            public void onFailure(Call<CustomerProfileResponse> call, Throwable t) {
                                // Shared by network failures and unusable replies. It records that
                                // no result dialog was shown and clears the progress indicator.
                                analytics.setApiSuccess(false);
                                Toast.makeText(ForgotPassword.this, "Unable to send email confirmation. Please try again.", Toast.LENGTH_LONG).show();
                                analytics.setResultDialogShown(false);
                                hideProgress();
                            }
                        });
                    } else {
                        // Change-password mode skips the reset call, and changePassword compares
                        // the typed email with the profile itself.
                        changePassword();
                    }
                } else {
                    Toast.makeText(ForgotPassword.this, getString(R.string.please_enter_email), Toast.LENGTH_LONG).show();
                }

            }
        });
        // Runs on editor actions such as the keyboard's done key. Invalid input gets an error
        // message plus red tint and text; valid input clears the tint and restores black text.
        // Returning false lets default action handling continue.
        emailField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                highlightSubmitButton();
                if (!AppUtils.isValidEmail(emailField.getText().toString())) {
                    emailField.setError(getString(R.string.email_address_not_correct));
                    emailField.getBackground().setColorFilter(getResources().getColor(R.color.error_red), PorterDuff.Mode.SRC_IN);
                    emailField.setTextColor(getResources().getColor(R.color.error_red));
                } else {
                    emailField.getBackground().clearColorFilter();
                    emailField.setTextColor(getResources().getColor(R.color.black));
                }
                return false;
            }
        });
    }

    private void changePassword() {
        if (Session.getAccessToken() != null && emailField.getText().toString().equalsIgnoreCase(Session.getUserProfile().getEmailAddress())) {
            showProgress();
            // No email is sent in this request; the call carries only the key and the bearer
            // access token.
            apiClient.changePassword("YOUR_API_KEY", "Bearer " + Session.getAccessToken()).enqueue(new Callback<CustomerProfileResponse>() {
                @Override
                public void onResponse(Call<CustomerProfileResponse> call, Response<CustomerProfileResponse> response) {
                    // Checked before the body. An expired token leads to requestToken, which
                    // reruns this whole method once a new token arrives, so the progress indicator
                    // stays up across the retry.
                    if (AppUtils.isTokenExpired(response, ForgotPassword.this)) {
                        requestToken();
                        return;
                    }
                    if (response != null && response.body() != null) {
                        analytics.setApiSuccess(true);
                        if (response.body().getStatus() != null) {
                            showResultDialog(response.body().getStatus());
                        } else if (response.body().getFieldErrors() != null && response.body().getFieldErrors().getEmail() != null) {
                            showResultDialog(response.body().getFieldErrors().getEmail().get(0));
                        }
                        // Hidden here as well because a body with neither a status nor email
                        // errors opens no dialog.
                        hideProgress();
                    } else {
                        onFailure(call, null);
                    }
                }

                @Override
                public void onFailure(Call<CustomerProfileResponse> call, Throwable t) {
                    analytics.setApiSuccess(false);
                    Toast.makeText(ForgotPassword.this, getString(R.string.failed_to_connect), Toast.LENGTH_LONG).show();
                    hideProgress();
                }
            });
        } else {
            showResultDialog(getString(R.string.incorrect_email_or_password));
        }
    }

    /**
     * Gets the token view model scoped to this activity and observes its LiveData. Each non-empty
     * token is saved to Session before changePassword reruns, while empty or null values are
     * ignored.
     */
    private void requestToken() {
        JwtAuthTokenViewModel viewModel = ViewModelProviders.of(this).get(JwtAuthTokenViewModel.class);
        viewModel.getToken(this, apiClient).observe(this, token -> {
            if (!TextUtils.isEmpty(token)) {
                Session.setAccessToken(token);
                changePassword();
            }
        });
    }

    private void highlightSubmitButton() {
        submitButton.setTextColor(getResources().getColor(R.color.purple));
    }

    /**
     * Each call hides the progress indicator and records that a result dialog was shown. The
     * message picks the content: the success string (ignoring case) gives a notice that depends on
     * the mode, the incorrect-email string gives that heading and its explanation, and any other
     * text appears verbatim under an error heading.
     */
    private void showResultDialog(final String message) {
        analytics.setResultDialogShown(true);
        final Dialog custom_dialog = new Dialog(ForgotPassword.this);
        hideProgress();
        if (!dialogShown){
            dialogShown = true;
        }
        // Removes the dimmed background behind the dialog
        custom_dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        if (message != null && message.equalsIgnoreCase(getResources().getString(R.string.success))) {
            custom_dialog.setContentView(R.layout.custom_forgot_password_dialog);
            final TextView descriptionText = (TextView) custom_dialog.findViewById(R.id.notice);
            if (isChangePassword) {
                descriptionText.setText(R.string.email_change_password_notification);
            } else {
                descriptionText.setText(R.string.email_reset_notification);
            }

            // Analytics
            analytics.trackEvent("Profile", "Change Password", "Change Password");
        } else if (message.equalsIgnoreCase(getString(R.string.incorrect_email_or_password))) {
            custom_dialog.setContentView(R.layout.custom_forgot_password_dialog);
            final TextView descriptionText = (TextView) custom_dialog.findViewById(R.id.notice);
            final TextView subHeadingText = (TextView) custom_dialog.findViewById(R.id.subHeading);
            subHeadingText.setText(R.string.incorrect_email_or_password);
            subHeadingText.setAllCaps(true);
            descriptionText.setText(R.string.the_email_or_passsword_is_incorrect);
        } else {
            custom_dialog.setContentView(R.layout.custom_forgot_password_dialog);
            final TextView descriptionText = (TextView) custom_dialog.findViewById(R.id.notice);
            final TextView subHeadingText = (TextView) custom_dialog.findViewById(R.id.subHeading);
            subHeadingText.setText(R.string.error);
            subHeadingText.setAllCaps(true);
            descriptionText.setText(message);
        }
        TextView button = (TextView) custom_dialog.findViewById(R.id.btn_ok);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (message.equalsIgnoreCase(getString(R.string.incorrect_email_or_password))) {
                    custom_dialog.dismiss();
                } else {
                    custom_dialog.dismiss();
                }
            }
        });

        // After an incorrect-email message, dismissing keeps the user here to correct the email.
        // Any other result closes the activity.
        custom_dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (message.equalsIgnoreCase(getString(R.string.incorrect_email_or_password))) {
                    dialog.dismiss();
                } else {
                    finish();
                }
            }
        });
        custom_dialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseTime = System.currentTimeMillis();
        // Integer division drops the remainder. For example, a resume at 10,000 ms and a pause at
        // 15,400 ms give 5400 / 1000 = 5, sent to analytics as the string 5.
        timeSpentSeconds = Long.valueOf((pauseTime - resumeTime)/ 1000).intValue();
        analytics.trackTiming("Time spend on screen(s)", "Forgot Password Time", String.valueOf(timeSpentSeconds));
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeTime = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the analytics session when the activity is destroyed.
        analytics.getSession().end();
    }

    /**
     * Clears the toolbar's own title, puts fixed text into the custom title view, and enables the
     * up arrow that onOptionsItemSelected handles.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        TextView toolbar_Title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbar_Title.setText("Reset Password");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The up arrow finishes this activity, returning to the previous one on the back stack.
        if (id == android.R.id.home) {
            ForgotPassword.this.finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
