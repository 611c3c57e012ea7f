/*
 * View model behind the account sign-up form: it builds an editable account request, attaches
 * validation rules to each field, and submits the request when the user finishes. Server-side
 * field errors come back through one shared map that every server-error rule reads through a
 * callback, so replacing or clearing that map changes what the next validation pass reports.
 * Password strength is checked by listeners that onCreate attaches to the password field, and the
 * submit step is blocked until those listeners mark the password valid. A successful submit
 * refreshes data, stores the phone number, shows a welcome overlay and closes the screen once the
 * overlay reports back.
 */
package com.ralsator.android.models.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.CustomBarCodeScanActivity;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.ScreenView;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.databinding.SignUpScreenBinding;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.models.server.AccountResponseSM;
import com.ralsator.android.models.server.AddAccountRequestSM;

import app.main.core.facades.DynamicOverlayFacade;
import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.DataFacadeManager;
import app.model.InputType;
import app.main.core.managers.PickerDialogManager;
import com.ralsator.android.managers.AlertDialogManager;
import app.main.core.managers.DynamicOverlayManager;
import com.ralsator.android.secommon.managers.PushNotificationManager;
import core.mobile.app.util.NotificationPermissionHelper;
import modules.app.core.util.NavigationUtil;
import app.main.core.utils.GoogleUtil;
import core.mobile.app.util.LegalLinkUtil;
import common.app.core.helpers.KochavaHelper;
import com.ralsator.android.utils.Logger;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import app.platform.sdk.base.dates.DateFormatter;
import modules.common.lib.base.navigation.ScreenTarget;
import com.ralsator.android.managers.AlertDialogManager.DialogButtons;
import com.ralsator.android.managers.AlertDialogManager.DialogButton;
import com.ralsator.android.managers.AlertDialogManager.DialogHeader;
import app.common.core.base.prefs.Prefs;
import app.shared.lib.common.analytics.MixpanelCommonHelper;
import modules.common.lib.base.validation.rules.DateRule;
import core.forms.common.android.validator.rules.AlwaysValidRule;
import com.ralsator.android.secommon.util.validation.rules.EmailAddressRule;
import core.forms.common.android.validator.rules.PasswordMatchRule;
import com.ralsator.android.secommon.util.validation.rules.FieldErrorRule;
import core.forms.base.common.validation.rules.ValidationRule;
import com.ralsator.android.secommon.util.validation.rules.LengthRangeRule;
import com.ralsator.android.secommon.util.validation.rules.AndRule;
import com.ralsator.android.secommon.util.validation.rules.RegExRule;
import com.ralsator.android.secommon.util.validation.rules.RequiredRule;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class SignUpVM extends SvelBaseViewModel {

    private static final String TAG = "SignUpVM";

    /**
     * Joda-Time months are 1-based, so this is 29 November 1899; it is the earliest date the birth
     * date picker allows.
     */
    private final DateTime MIN_DATE = new DateTime(1899, 11, 29, 0, 0, 0);
    /**
     * Captured once when the view model is built, so the picker's upper bound is the construction
     * moment and does not move forward while the screen stays open.
     */
    private final DateTime MAX_DATE = DateTime.now();

    /**
     * Starts as the most recent 11 July on or before today. Example: on 3 March it is 11 July of
     * the previous year, and on 20 August it is 11 July of this year. The date picker opens on
     * this value, and each pick replaces it.
     */
    private DateTime CURRENT_DATE = ((DateTime.now().monthOfYear().get() > 7 ||
            (DateTime.now().monthOfYear().get() == 7 && DateTime.now().dayOfMonth().get() >= 11)) ? new DateTime(
            DateTime.now().year().get(), 7, 11, 0, 0)
            : new DateTime(DateTime.now().year().get() - 1, 7, 11, 0, 0));

    /**
     * US zip code validation rule
     */
    private final ValidationRule ZIP_CODE_RULE = new RegExRule("[0-9]{5}",
            R.string.zip_must_be_5_digits_in_length);

    /**
     * CA postal code validation rule
     */
    private final ValidationRule POSTAL_CODE_RULE = new RegExRule(
            "[ABCEGHJKLMNPRSTVXY]\\d[ABCEGHJ-NPRSTV-Z][ ]?\\d[ABCEGHJ-NPRSTV-Z]\\d",
            R.string.postal_code_is_invalid);

    @Inject
    AppConfigFacade appConfigFacade;

    @Inject
    DataFacadeManager dataFacadeManager;

    @Inject
    DynamicOverlayManager dynamicOverlayManager;

    @Inject
    Prefs prefs;

    @Inject
    GoogleUtil googleUtil;

    @Inject
    KochavaHelper kochava;

    @Inject
    MixpanelCommonHelper mixpanelCommonHelper;

    /**
     * Assigned only in onCreate; the password listeners, submit handling, dialogs and picker all
     * read the binding or context through it, so onCreate must run before any of them.
     */
    private ScreenView screenView;

    public final AddAccountRequestVM user;

    public final AppConfigDBModel.Observable appConfig;

    // Server error messages to be rendered on screen instead of
    // default message. This gets updated in finish command if user
    // enters anything that is rejected by server for specific reason.
    private LinkedTreeMap<String, List<String>> mFieldErrors = new LinkedTreeMap<>();

    @Inject
    AlertDialogManager alertDialogManager;

    @Inject
    PushNotificationManager pushNotificationManager;

    @Inject
    PickerDialogManager mPickerDialogManager;

    @Inject
    DynamicOverlayFacade dynamicOverlayFacade;

    /**
     * Each flag turns true the first time its password requirement is met and is never reset here.
     * Once a flag is true, losing that requirement shows the "incomplete" icon instead of leaving
     * the icon unchanged.
     */
    private boolean oneLowerChanged = false;
    private boolean oneUpperChanged = false;
    private boolean oneNumberChanged = false;
    private boolean eightCharChanged = false;

    /**
     * Kept outside the request model and checked only by the validator, where PasswordMatchRule
     * compares it with user.password.
     */
    public final ObservableString confirmPassword = new ObservableString();
    public final ObservableField<String> phoneAltIdMessageValue = new ObservableField<>();

    /**
     * Set to true only when the password field loses focus with all four requirements met; text
     * edits can only set it to false, and finishCommand refuses to submit while it is false.
     */
    public final ObservableBoolean passwordValid = new ObservableBoolean(false);

    /**
     * Message shown for the password field; any edit blanks it, and losing focus or a blocked
     * submit fills it.
     */
    public final ObservableField<String> passwordError = new ObservableField<>();

    public SignUpVM(){
        // Fills the @Inject fields; everything below depends on them.
        ApplicationComponent2.getComponent().inject(this);
        user = new AddAccountRequestVM(new AddAccountRequestSM());
        appConfig = appConfigFacade.getAppConfig();

        // Register an on property changed callback for the appconfig field
        //  to set the change helper text label
        appConfig.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs on any property change of the observed config, so the helper text follows
                // config data that arrives after construction.
                updatePhoneNumberHelperText();
            }
        });

        // Apply initial phone helper text; a second application will occur if the app config
        //  data is asynchronous
        updatePhoneNumberHelperText();

        // Done before the rules are added and the initial validation runs, so a stored invite code
        // is checked in that first pass.
        fillInviteCodeFieldIfExist();

        // A field can carry several rules under the same view id; each rule below is registered
        // separately against the observable it checks.
        getValidator().addRule(user.firstName, R.id.signUpFirstName, new RequiredRule());
        getValidator().addRule(user.firstName, R.id.signUpFirstName, new LengthRangeRule(null, 50));
        // The anonymous listener reads mFieldErrors each time it is called, not once here. That is
        // why finishCommand can swap in a new map and these rules see it.
        getValidator().addRule(user.firstName, R.id.signUpFirstName, new FieldErrorRule("first_name",
                new FieldErrorRule.IGetFieldErrorsListener() {
                    @Override
                    public LinkedTreeMap<String, List<String>> getFieldErrors() {
                        return mFieldErrors;
                    }
                }));

        getValidator().addRule(user.lastName, R.id.signUpLastName, new LengthRangeRule(null, 50));
        getValidator().addRule(user.lastName, R.id.signUpLastName, new FieldErrorRule("last_name",
                new FieldErrorRule.IGetFieldErrorsListener() {
                    @Override
                    public LinkedTreeMap<String, List<String>> getFieldErrors() {
                        return mFieldErrors;
                    }
                }));

        getValidator().addRule(user.email, R.id.signUpEmail, new RequiredRule());
        getValidator().addRule(user.email, R.id.signUpEmail, new EmailAddressRule());
        getValidator().addRule(user.email, R.id.signUpEmail, new FieldErrorRule("email",
                new FieldErrorRule.IGetFieldErrorsListener() {
                    @Override
                    public LinkedTreeMap<String, List<String>> getFieldErrors() {
                        return mFieldErrors;
                    }
                }));

        getValidator().addRule(confirmPassword, R.id.signUpConfirmPassword, new RequiredRule());
        getValidator().addRule(confirmPassword, R.id.signUpConfirmPassword,
                new PasswordMatchRule(user.password, R.id.signUpConfirmPassword, getValidator(),
                R.string.passwords_do_not_match));

        getValidator().addRule(user.birthDate, R.id.signUpBirthDate, new RequiredRule());
        // The birth date uses DateRule with the same error-map listener, under the server key
        // "birthdate".
        getValidator().addRule(user.birthDate, R.id.signUpBirthDate, new DateRule("birthdate",
                new FieldErrorRule.IGetFieldErrorsListener() {
                    @Override
                    public LinkedTreeMap<String, List<String>> getFieldErrors() {
                        return mFieldErrors;
                    }
                }));

        getValidator().addRule(user.postalCode, R.id.signUpPostalCode, new RequiredRule());
        getValidator().addRule(user.postalCode, R.id.signUpPostalCode, new FieldErrorRule("postal_code",
                new FieldErrorRule.IGetFieldErrorsListener() {
                    @Override
                    public LinkedTreeMap<String, List<String>> getFieldErrors() {
                        return mFieldErrors;
                    }
                }));

        // Adds the format rule that fits the starting country, after the required and server-error
        // rules for the postal code.
        updatePostalCodeRule();

        getValidator().addRule(user.acceptedTerms, R.id.signUpAcceptedTermsError, new RequiredRule());
        getValidator().addRule(user.acceptedTerms, R.id.signUpAcceptedTermsError, new FieldErrorRule("accepts_us_terms",
                new FieldErrorRule.IGetFieldErrorsListener() {
                    @Override
                    public LinkedTreeMap<String, List<String>> getFieldErrors() {
                        return mFieldErrors;
                    }
                }));
        // Two server keys go to the same error view, so a server rejection for either the US or
        // the Canadian terms shows at the terms checkbox.
        getValidator().addRule(user.acceptedTerms, R.id.signUpAcceptedTermsError, new FieldErrorRule("accepts_ca_terms",
                new FieldErrorRule.IGetFieldErrorsListener() {
                    @Override
                    public LinkedTreeMap<String, List<String>> getFieldErrors() {
                        return mFieldErrors;
                    }
                }));

        getValidator().addRule(user.mobilePhone, R.id.signUpPhoneNumber, new RequiredRule());
        // Both patterns accept ten-digit numbers: the first takes 10 or 11 plain digits, and the
        // second allows an optional bracketed area code and separators, as in "(212) 555-0100".
        getValidator().addRule(user.mobilePhone, R.id.signUpPhoneNumber,
                new AndRule(
                        R.string.phone_number_must_be_10_digits_in_length,
                        new AlwaysValidRule<String>(),
                        new RegExRule("[0-9]{10,11}", 0),
                        new RegExRule("([(]?[0-9]{3}[)]?)[-|\\s]?([0-9]{3})([-]?)([0-9]{4})", 0)));
        // Requires the area code to start with 2 to 9, after an optional leading "1 ". For
        // example, "2125550100" passes and "1125550100" fails.
        getValidator().addRule(user.mobilePhone, R.id.signUpPhoneNumber,
                new RegExRule("([1][\\s])?([(]?[2-9][0-9]{2}[)]?)[-|\\s]?([0-9]{3})([-]?)([0-9]{4})",
                        R.string.phone_number_area_code_is_incorrect));
        getValidator().addRule(user.mobilePhone, R.id.signUpPhoneNumber,
                new FieldErrorRule("mobile_number",
                        new FieldErrorRule.IGetFieldErrorsListener() {
                            @Override
                            public LinkedTreeMap<String, List<String>> getFieldErrors() {
                                return mFieldErrors;
                            }
                        }));

        // The invite code is checked for an exact length of six and, separately below, for letters
        // and digits only, so each failure shows its own message.
        getValidator().addRule(user.inviteCode, R.id.signUpPromoCode,
                new AndRule(R.string.invite_code_must_be_exactly_six_characters,
                        new LengthRangeRule(6, 6),
                        new AlwaysValidRule<String>()));
        getValidator().addRule(user.inviteCode, R.id.signUpPromoCode,
                new AndRule(R.string.invite_code_must_be_a_valid_code,
                        new AlwaysValidRule<String>(),
                        new RegExRule("[A-Za-z0-9]+", 0)));
        getValidator().addRule(user.inviteCode, R.id.signUpPromoCode,
                new FieldErrorRule("referral_code",
                        new FieldErrorRule.IGetFieldErrorsListener() {
                            @Override
                            public LinkedTreeMap<String, List<String>> getFieldErrors() {
                                return mFieldErrors;
                            }
                        }));

        // The link card number is checked against 19 digits, the same length onActivityResult
        // trims a scanned code to.
        getValidator().addRule(user.linkCard, R.id.signUpRewardsCardNumber,
                new AndRule(R.string.reward_num_must_be_19_digits,
                        new AlwaysValidRule<String>(),
                        new RegExRule("[0-9]{19}", 0)));
        getValidator().addRule(user.linkCard, R.id.signUpRewardsCardNumber,
                new FieldErrorRule("link_card",
                        new FieldErrorRule.IGetFieldErrorsListener() {
                            @Override
                            public LinkedTreeMap<String, List<String>> getFieldErrors() {
                                return mFieldErrors;
                            }
                        }));

        // One validation pass runs once every rule is registered, including the prefilled invite
        // code and the country's postal rule.
        getValidator().validate(true);
    }

    /**
     * Update the helper text label for phone number entry from the
     *  phone alt id copy of the appConfig model.
     */
    private void updatePhoneNumberHelperText() {
        AppConfigDBModel config = appConfig.get();
        // The config may not be loaded yet; in that case the helper text is left as it is until
        // the property callback fires.
        if (null != config) {
            phoneAltIdMessageValue.set(config.phoneAltIdCopy.get());
        }
    }

    private void fillInviteCodeFieldIfExist() {
        // The stored value is copied into the field only when it is non-empty, so an empty or
        // absent preference leaves the field blank.
        String inviteCode = prefs.get("cp_1", new TypeToken<String>(){});
        if (!TextUtils.isEmpty(inviteCode)) {
            user.inviteCode.set(inviteCode);
        }
    }

    /**
     * Depending on current selected country, update postal code
     * validation rule.
     */
    private void updatePostalCodeRule() {
        // Clear current postal code rules.
        getValidator().removeRule(ZIP_CODE_RULE);
        // Both shared rule instances are removed before one is added back, so switching country
        // replaces the postal format rule instead of stacking the US and Canadian rules.
        getValidator().removeRule(POSTAL_CODE_RULE);

        // Only the exact country code "US" gets the five-digit rule; any other value, including
        // null, gets the Canadian pattern.
        if (Locale.US.getCountry().equals(user.country.get())) {
            getValidator().addRule(user.postalCode, R.id.signUpPostalCode, ZIP_CODE_RULE);
        } else {
            getValidator().addRule(user.postalCode, R.id.signUpPostalCode, POSTAL_CODE_RULE);
        }
    }

    private void setPasswordListeners(){
        // The cast assumes the screen's binding is a SignUpScreenBinding, and screenView must
        // already be set, which onCreate does just before calling this.
        final SignUpScreenBinding signUpScreenBinding = (SignUpScreenBinding) screenView.getViewDataBinding();

        TextWatcher tw = new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String error = passwordError.get();

                // Any edit blanks a previous password message, so an old error is not shown while
                // the user is typing.
                if(null != error && !error.isEmpty())
                    passwordError.set("");

                // Clearing the field sets all four icons back to the neutral state and returns,
                // leaving the flags and passwordValid as they were.
                if (s.length() == 0){
                    signUpScreenBinding.imageViewOneLowerCase.setImageResource(R.drawable.ic_empty_req);
                    signUpScreenBinding.imageViewOneNumber.setImageResource(R.drawable.ic_empty_req);
                    signUpScreenBinding.imageViewOneCapital.setImageResource(R.drawable.ic_empty_req);
                    signUpScreenBinding.imageViewEightCharacters.setImageResource(R.drawable.ic_empty_req);
                    return;
                }

                // Example: typing "abc" marks the lower-case check and sets its flag; editing down
                // to "AB" then shows the incomplete icon and clears passwordValid, because the
                // flag is already set.
                if(hasSingleLower(s)) {
                    signUpScreenBinding.imageViewOneLowerCase.setImageResource(R.drawable.ic_check_mark);
                    oneLowerChanged = true;
                }else if(!hasSingleLower(s) && oneLowerChanged) {
                    signUpScreenBinding.imageViewOneLowerCase.setImageResource(R.drawable.ic_incomplete_check);
                    passwordValid.set(false);
                }

                if(hasSingleUpper(s)) {
                    signUpScreenBinding.imageViewOneCapital.setImageResource(R.drawable.ic_check_mark);
                    oneUpperChanged = true;
                }else if(!hasSingleUpper(s) && oneUpperChanged) {
                    signUpScreenBinding.imageViewOneCapital.setImageResource(R.drawable.ic_incomplete_check);
                    passwordValid.set(false);
                }

                if(hasSingleNumber(s)) {
                    signUpScreenBinding.imageViewOneNumber.setImageResource(R.drawable.ic_check_mark);
                    oneNumberChanged = true;
                }else if(!hasSingleNumber(s) && oneNumberChanged) {
                    signUpScreenBinding.imageViewOneNumber.setImageResource(R.drawable.ic_incomplete_check);
                    passwordValid.set(false);
                }

                // Length counts characters in the editable text, so "Abcdef1!" (8 characters)
                // meets this requirement.
                if(s.length() >= 8) {
                    signUpScreenBinding.imageViewEightCharacters.setImageResource(R.drawable.ic_check_mark);
                    eightCharChanged = true;
                }else if(s.length() < 8 && eightCharChanged) {
                    signUpScreenBinding.imageViewEightCharacters.setImageResource(R.drawable.ic_incomplete_check);
                    passwordValid.set(false);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }
        };

        View.OnFocusChangeListener fcl = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Editable s = signUpScreenBinding.signUpPassword.getText();
                Context c = screenView.getContext();

                // Gaining focus only shows the hint; losing focus is where the password is judged.
                // A missing context also returns early, because the messages below need resources.
                if(hasFocus || c == null) {
                    signUpScreenBinding.passwordHint.setVisibility(View.VISIBLE);
                    return;
                }

                if(s == null)
                    return;

                // On leaving the field, every unmet requirement gets the incomplete icon, even if
                // it was never met before.
                if(!hasSingleLower(s))
                    signUpScreenBinding.imageViewOneLowerCase.setImageResource(R.drawable.ic_incomplete_check);

                if(!hasSingleUpper(s))
                    signUpScreenBinding.imageViewOneCapital.setImageResource(R.drawable.ic_incomplete_check);

                if(!hasSingleNumber(s))
                    signUpScreenBinding.imageViewOneNumber.setImageResource(R.drawable.ic_incomplete_check);

                if( s.length() < 8)
                    signUpScreenBinding.imageViewEightCharacters.setImageResource(R.drawable.ic_incomplete_check);

                // For empty text the required message is set here first, and then the else branch
                // below replaces it, because empty text fails every requirement.
                if (s.length() == 0){
                    passwordError.set(c.getResources().getString(R.string.sign_up_password_required));
                }

                // This is the only place passwordValid becomes true; the hint closes only when all
                // four requirements hold.
                if(hasSingleLower(s) && hasSingleNumber(s) && hasSingleUpper(s) && s.length() >= 8){
                    passwordValid.set(true);
                    //Hide the hint window
                    signUpScreenBinding.passwordHint.setVisibility(View.GONE);
                }else {
                    passwordValid.set(false);
                    passwordError.set(c.getResources().getString(R.string.password_req_not_met));
                }
            }
        };

        // Both listeners go on the same password field: the watcher updates icons while typing,
        // and the focus listener judges the password on leaving the field.
        signUpScreenBinding.signUpPassword.addTextChangedListener(tw);
        signUpScreenBinding.signUpPassword.setOnFocusChangeListener(fcl);
    }

    private boolean hasSingleLower(Editable s){
        // True when the text contains at least one lower-case ASCII letter anywhere. Because "."
        // does not match line terminators by default, a newline in the text makes matches() return
        // false.
        return Pattern.compile("(.)*([a-z])(.)*").matcher(s.toString()).matches();
    }

    private boolean hasSingleUpper(Editable s){
        return Pattern.compile("(.)*([A-Z])(.)*").matcher(s.toString()).matches();
    }

    private boolean hasSingleNumber(Editable s){
        return Pattern.compile("(.)*(\\d)(.)*").matcher(s.toString()).matches();
    }

    private void goToPasswordField(){
        SignUpScreenBinding signUpScreenBinding = (SignUpScreenBinding) screenView.getViewDataBinding();

        // Posting to the view runs the scroll after work already queued on the UI thread, so the
        // scroll uses the current layout positions.
        signUpScreenBinding.signUpScreen.post(new Runnable() {
            @Override
            public void run() {
                SignUpScreenBinding signUpScreenBinding = (SignUpScreenBinding) screenView.getViewDataBinding();
                signUpScreenBinding.signUpScreen.smoothScrollTo(0, signUpScreenBinding.signUpPassword.getTop());
            }
        });
    }

    /**
     * Field errors are checked first, then the password state, then the validator result, and only
     * then is the request sent; each check that fails stops the submit.
     */
    public void finishCommand() {
        // Clear the previous server error responses.
        mFieldErrors = new LinkedTreeMap<>();

        // The validation pass runs before the password check returns early, so field errors still
        // show when the password blocks the submit.
        getValidator().validate();

        // A password that was never judged valid blocks the submit; a message is supplied only
        // when none is already showing.
        if(!passwordValid.get()){
            String error = passwordError.get();
            if(null == error || TextUtils.isEmpty(error)){
                passwordError.set("This is required!");
            }
            //scroll to password field
            goToPasswordField();
            return;
        }

        if (getValidator().getResult().isValid.get() == false) {
            return;
        }
        user.sendRequest(new AddAccountRequestVM.IResponseCallback() {
            @Override
            public void onResponse(AccountResponseSM response) {
                // A null response is ignored, with no message shown.
                if (response == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    dataFacadeManager.refresh();
                    kochava.trackSignUp();
                    // postValue hands the true value to observers on the main thread, so this
                    // callback need not run on the main thread.
                    signUpCompleteLiveData.postValue(true);

                    // The credential is built from the text currently in the email and password
                    // views, not from the request model.
                    Credential.Builder credentialsBuilder = new Credential.
                            Builder(((SignUpScreenBinding)screenView.getViewDataBinding()).signUpEmail.
                                    getText().toString());

                    credentialsBuilder.setPassword(((SignUpScreenBinding)screenView.
                            getViewDataBinding()).signUpPassword.getText().toString());

                    final Credential credential = credentialsBuilder.build();

                    // Push registration happens only when notifications are allowed for this
                    // context.
                    if (NotificationPermissionHelper.isEnabled(screenView.getContext())) {
                        pushNotificationManager.register(screenView.getContext());
                    }

                    // Store the normalized phone number in prefs
                    String phoneNumber = ((SignUpScreenBinding)screenView.getViewDataBinding()).signUpPhoneNumber.getText().toString();
                    if (!TextUtils.isEmpty(phoneNumber)) {
                        // The phone number is stored in the form produced by
                        // InputType.PHONE_NUMBER.format, not as typed.
                        prefs.put("sign_up_mobile_number", InputType.PHONE_NUMBER.format(phoneNumber));
                    }

                    String templateId = "sms_verify"; // Welcome overlay default value
                    // A welcome overlay id from the server takes the place of the default
                    // template.
                    if (!TextUtils.isEmpty(response.welcomeOverlayId)) {
                        templateId = response.welcomeOverlayId;
                    }

                    // The credential is saved and the screen closed only when the overlay calls
                    // back, which happens after it is dismissed or fails.
                    dynamicOverlayManager.show(error -> {
                        googleUtil.saveCredential(credential);
                        NavigationUtil.finishScreen(navigationManager,
                                screenView.getActivity(), ScreenTarget.SIGN_UP);
                    }, templateId);

                } else if (!response.getFieldErrors().isEmpty()){
                    // Validate fields with server returned error messages.
                    mFieldErrors = response.getFieldErrors();
                    // The server map is put in place just for this pass, so each FieldErrorRule
                    // finds its key; clearing it afterwards stops those messages from coming back
                    // on later local validations.
                    getValidator().validate();
                    // Clear off the error messages.
                    mFieldErrors.clear();
                } else {
                    // Otherwise display the AddAccount response error response messages.
                    alertDialogManager.showError(screenView.getContext(), response);
                }
            }
        });
    }

    /**
     * The field initializer runs before the constructor body despite its position, so the value is
     * false from the start; it flips to true only after a successful sign-up.
     */
    private MutableLiveData signUpCompleteLiveData = new MutableLiveData(false);

    public LiveData<Boolean> getSignUpCompleteLiveData() {
        return signUpCompleteLiveData;
    }

    /**
     * parseActivityResult returns null for results that are not from the scanner, so only scan
     * results reach the link-card update; the credential check below runs independently for every
     * result.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Barcode scan result, if barcode scanned, load to link card number
        IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        // Check if the scan result is valid
        if ((null != scanResult) && (!TextUtils.isEmpty(scanResult.getContents()))) {
            // Get the pure barcode information
            String code = scanResult.getContents().trim();

            // Keep only the last 19 characters of the scanned string
            if (code.length() > 19) {
                int stringLength = code.length();
                // Keeps the last 19 characters. For example, a 25-character scan becomes
                // substring(6, 25), which matches the 19-digit link-card rule.
                code = code.substring(stringLength - 19, stringLength);
            }

            // Update the mixpanel properties for this scan
            mixpanelHelper.setCardScanned(true);

            // Update the view model with this value
            user.linkCard.set(code);

            // The confirmation snackbar needs the navigation container; if none is available, the
            // scan still fills the field, just without the message.
            ViewGroup banner = navigationManager.getContainer();

            if (banner != null) {
                Snackbar.make(banner,
                        banner.getContext().getString(R.string.bar_code_scanned), Snackbar.LENGTH_SHORT)
                        .show();
            }

        }

        // Check if smart lock saved credentials
        if (requestCode == 107) {
            // Only a successful result for this request code shows the confirmation toast; other
            // result codes do nothing.
            if (resultCode == Activity.RESULT_OK) {
                // Successful save
                Toast.makeText(screenView.getContext(), "Credentials saved", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void cardNumberCameraCommand() {
        // The scanner is launched from the navigation manager's activity, so the result comes back
        // through that activity's result handling and reaches onActivityResult here.
        IntentIntegrator barcodeScanLauncher = new IntentIntegrator(navigationManager.getActivity());

        barcodeScanLauncher.setCaptureActivity(CustomBarCodeScanActivity.class);

        barcodeScanLauncher.setOrientationLocked(true);

        barcodeScanLauncher.setBeepEnabled(true);

        ArrayList<String> barcodeFormatNames = new ArrayList<>();

        // Only the PDF_417 barcode format is requested from the scanner.
        barcodeFormatNames.add("PDF_417");

        barcodeScanLauncher.setDesiredBarcodeFormats(barcodeFormatNames);

        /** Launch barcode scan. */
        barcodeScanLauncher.initiateScan();
    }

    @Override
    public void onCreate(Screen screen) {
        Logger.logScreen(TAG);
        // screenView must be set before setPasswordListeners, which reads the binding through it.
        screenView = (ScreenView) screen;

        setPasswordListeners();

        googleUtil.init(screen.getContext());
    }

    public void showDatePickerCommand() {
        ViewGroup banner = navigationManager.getContainer();

        if (banner != null) {
            InputMethodManager imm =
                    (InputMethodManager) banner.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hides the keyboard when a container is available, so it does not cover the picker;
            // without a container the picker still opens.
            imm.hideSoftInputFromWindow(banner.getWindowToken(), 0);
        }

        // The picker is bounded by MIN_DATE and MAX_DATE and opens on CURRENT_DATE.
        mPickerDialogManager.showDatePicker(screenView.getContext(), timeInMillis -> {
            // Saving the pick back into CURRENT_DATE makes the picker reopen on the last chosen
            // date.
            CURRENT_DATE = DateFormatter.toDateTime(timeInMillis);
            user.birthDate.set(CURRENT_DATE);
        }, MIN_DATE, MAX_DATE, CURRENT_DATE);
    }

    private void privacyPolicyLinkCommand() {
        if (user == null) return;

        mixpanelHelper.setLegalLinkOpened(false);
        // The current country decides which privacy policy is opened.
        LegalLinkUtil.openPrivacyPolicy(user.country.get(), navigationManager);
    }

    public void selectUSCountryCommand() {
        // The country code is set before the postal rule is rebuilt, because updatePostalCodeRule
        // reads it.
        user.country.set(Locale.US.getCountry());
        // Clear the acceptance flags after a country change.
        user.acceptedTerms.set(null);
        // Acceptances from the previous country are set to null, so they do not carry over to the
        // new country's terms.
        user.acceptsCaCommunications.set(null);
        updatePostalCodeRule();
    }

    public void selectCACountryCommand() {
        user.country.set(Locale.CANADA.getCountry());
        // Clear the acceptance flags after a country change.
        user.acceptedTerms.set(null);
        user.acceptsCaCommunications.set(null);
        updatePostalCodeRule();
    }

    public void tncLinkCommand() {
        if (user == null) return;

        mixpanelHelper.setLegalLinkOpened(false);
        LegalLinkUtil.openTermsAndConditions(user.country.get(), navigationManager);
    }

    public void termsAndprivacyDisplayCommand() {
        // Builds a two-button dialog; each button routes to the matching country-aware link
        // command.
        final DialogHeader dialogHeader = new DialogHeader(
                R.string.agreements, R.string.choose_policy_to_view);
        final DialogButton tncButton = new DialogButton(R.string.tnc_policy_title,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tncLinkCommand();
                    }
                });
        final DialogButton ppButton = new DialogButton(R.string.privacy_policy_title,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        privacyPolicyLinkCommand();
                    }
                });
        // The dialog uses screenView's context, so onCreate must have run.
        alertDialogManager.show(screenView.getContext(), dialogHeader,
                new DialogButtons(tncButton, ppButton));
    }

    public void privacyPolicyAndContactUsCommand() {
        final DialogHeader dialogHeader = new DialogHeader(
                -1, R.string.choose_privacy_policy_or_contact_us);
        final DialogButton privacyPolicyButton = new DialogButton(R.string.privacy_policy_title,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        privacyPolicyLinkCommand();
                    }
                });
        final DialogButton contactUsButton = new DialogButton(R.string.contact_us_title,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        contactUsCommand();
                    }
                });
        alertDialogManager.show(screenView.getContext(), dialogHeader,
                new DialogButtons(privacyPolicyButton, contactUsButton));
    }

    private void contactUsCommand() {
        final Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO with a mailto URI is offered only to apps that handle email.
        emailIntent.setData(Uri.parse("mailto:privacy@mail.example"));
        screenView.getActivity().startActivity(emailIntent);
    }
}
