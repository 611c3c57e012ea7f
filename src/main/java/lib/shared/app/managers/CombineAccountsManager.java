package lib.shared.app.managers;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.ralsator.android.R;
import com.ralsator.android.views.screen.UsernameLoginResponse;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Keeps the state of a combine-accounts flow: which screen started it (the flow source, also sent
 * to the server as the flow) and whether the email was verified. Looking up and
 * combining the accounts is the server's work; the app's code has no service for it, so a request
 * gets no answer and its callback is not called.
 */
@Singleton
public class CombineAccountsManager {

    /**
     * What the account lookup found for a combine request.
     */
    public interface AccountCallback {
        void onPhoneNumberAvailable();

        void onEmailSuccessfullyVerified();

        void onPhoneNumberRegistered();

        void onInvalidEmail();

        void onEmailAlreadyRegistered(EmailValidationState emailValidationState);

        void onPhoneNumberInvalid();
    }

    /**
     * Whether an email found registered to another account was verified there.
     */
    public enum EmailValidationState {
        VERIFIED,
        UNVERIFIED
    }

    /**
     * A request to find the account that holds a phone number or an email.
     */
    public static class CombineRequest {

        public enum RequestType {
            PHONE,
            EMAIL,
            ACCOUNT_REFRESH
        }
    }

    private String flowSource;
    private boolean emailVerified;

    @Inject
    public CombineAccountsManager() {
    }

    public void startFlow(String source) {
        flowSource = source;
        emailVerified = false;
    }

    /**
     * The combine-accounts entry of the menu.
     */
    public void startCombineAccounts() {
        startFlow("combine-accounts");
    }

    public void combineAccounts(String source, String type, CombineRequest.RequestType requestType, String phoneNumber,
                                String email, AccountCallback callback) {
        flowSource = source;
    }

    /**
     * The accounts a look-up found for one member, to go on with as one; combining them is the
     * server's work, so they are handed on as found.
     */
    public UsernameLoginResponse getCombinedAccounts(UsernameLoginResponse response) {
        return response;
    }

    public String getFlowSource() {
        return flowSource;
    }

    public String getSource() {
        return flowSource;
    }

    public String getAccountSource() {
        return flowSource;
    }

    public String flowForNetwork() {
        return flowSource;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    /**
     * Tells the user to contact support to combine the accounts.
     */
    public void showLoadingWithOkAndContactUs(Context context) {
        new AlertDialog.Builder(context)
                .setTitle(R.string.contact_us_title)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
