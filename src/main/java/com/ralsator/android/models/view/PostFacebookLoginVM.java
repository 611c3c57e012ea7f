/*
 * Drives the form shown after a social login, where the user completes phone, email, invite code,
 * country, postal code and terms acceptance before the login request is sent. The constructor
 * injects dependencies, takes the pending account request from the login manager and registers
 * validation rules against its observable fields. onCreate must then supply the screen, because
 * focus handling, dialogs and navigation all go through it. finishCommand validates and submits
 * through the login manager, then does one of three things: completes login and looks up the phone
 * number in the background, replays server field errors through the shared error map, or shows an
 * alert. Choosing a country swaps the postal code rule between the US and Canadian formats.
 */
package com.ralsator.android.models.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.PolicyActivity;
import com.ralsator.android.controllers.application.AppInjector;
import com.ralsator.android.controllers.screen.PolicyScreen;
import com.ralsator.android.controllers.screen.PostFacebookLoginScreen;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.databinding.PostFacebookLoginScreenBinding;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.models.server.MobileNumberOrEmailLoginResponseSM;
import com.ralsator.android.views.activity.SocialRegistrationPhoneVerificationActivity;
import com.ralsator.android.views.activity.UserAuthenticationActivity;
import com.ralsator.android.views.screen.SocialRegistrationScreen;

import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.DataFacadeManager;
import modules.app.core.facades.UserAuthenticationFacade;
import app.model.InputType;
import core.mobile.app.type.NavigationFlag;
import shared.core.base.model.RegistrationSource;
import com.ralsator.android.managers.AlertDialogManager;
import app.main.core.managers.DynamicOverlayManager;
import app.core.common.manager.FacebookLoginManager;
import com.ralsator.android.secommon.managers.PushNotificationManager;
import shared.app.core.managers.UserLogoutManager;
import com.ralsator.android.managers.navigation.LogoutNavigationRequest;
import com.ralsator.android.managers.navigation.NavigationRequest;
import app.client.core.util.AppConfigStorage;
import common.app.core.helpers.KochavaHelper;
import com.ralsator.android.utils.Logger;
import core.mobile.app.util.NotificationPermissionHelper;
import app.common.core.base.prefs.Prefs;
import core.forms.common.android.validator.ValidationResult2;
import core.forms.common.android.validator.rules.AlwaysValidRule;
import com.ralsator.android.secommon.util.validation.rules.FieldErrorRule;
import com.ralsator.android.secommon.util.validation.rules.AndRule;
import com.ralsator.android.secommon.util.validation.rules.EmailAddressRule;
import com.ralsator.android.secommon.util.validation.rules.LengthRangeRule;
import com.ralsator.android.secommon.util.validation.rules.RegExRule;
import com.ralsator.android.secommon.util.validation.rules.RequiredRule;
import core.forms.base.common.validation.rules.ValidationRule;

import tasks.AsyncTaskRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class PostFacebookLoginVM extends SvelBaseViewModel {
    /**
     * One instance each of the ZIP and postal rules is kept so updatePostalCodeRule registers and
     * swaps the same objects; the ZIP pattern asks for five digits, e.g. 90210.
     */
    private final ValidationRule ZIP_CODE_RULE = new RegExRule("[0-9]{5}", R.string.zip_must_be_5_digits_in_length);
    /**
     * Letter, digit, letter, an optional single space, then digit, letter, digit, with only
     * certain letters allowed in each letter position.
     */
    private final ValidationRule POSTAL_CODE_RULE = new RegExRule("[ABCEGHJKLMNPRSTVXY]\\d[ABCEGHJ-NPRSTV-Z][ ]?\\d[ABCEGHJ-NPRSTV-Z]\\d", R.string.postal_code_is_invalid);

    @Inject PushNotificationManager pushNotificationManager;
    @Inject DataFacadeManager dataFacadeManager;
    @Inject UserLogoutManager mUserLogoutManager;
    @Inject FacebookLoginManager mFacebookLoginManager;
    @Inject AlertDialogManager mAlertDialogManager;
    @Inject UserAuthenticationFacade userAuthenticationFacade;
    @Inject AppConfigFacade appConfigFacade;
    @Inject KochavaHelper kochavaHelper;
    @Inject Prefs prefs;
    @Inject DynamicOverlayManager dynamicOverlayManager;

    /**
     * Obtained from the login manager in the constructor; the form's validation rules and commands
     * read and write its observable fields directly.
     */
    public final AddAccountRequestVM user;

    /**
     * initializePhoneFieldHelperText copies the phone helper copy from this config once, at
     * construction.
     */
    public final AppConfigDBModel.Observable appConfig;
    public ObservableField<String> phoneAltIdMessageValue = new ObservableField<>();

    private Screen screenView;
    /**
     * Server-reported errors keyed by field name such as "mobile_number" or "postal_code". Each
     * FieldErrorRule reads this field through a lambda at validation time, so reassigning it in
     * finishCommand is seen by rules created earlier.
     */
    private LinkedTreeMap<String, List<String>> mFieldErrors = new LinkedTreeMap<>();

    /**
     * The email and postal rules are kept in public lists, each paired with its target field,
     * instead of being bound to a view in the constructor.
     */
    public List<ValidationRule> emailValidationRules;
    public Object emailTextChangedListenerTarget;

    public Object postalCodeTextChangedListenerTarget;
    public List<ValidationRule> postalCodeValidationRules;

    /**
     * Written from a background task with postValue in authenticateMobileNumber, and exposed
     * read-only through getMobileNumberOrEmailLiveData.
     */
    private final MutableLiveData<MobileNumberOrEmailLoginResponseSM> _mobileNumberOrEmailMutableLiveData = new MutableLiveData<>();

    public PostFacebookLoginVM() {
        super();
        // Injection must run first: user and appConfig below are read from injected managers,
        // which stay null until this call.
        AppInjector.getComponent().inject(this);
        this.user = mFacebookLoginManager.getAddAccountRequest();
        this.appConfig = appConfigFacade.getAppConfig();
        // Fills the stored invite code before the rules are added and the first validate(true)
        // runs, so a prefilled code is validated too.
        fillInviteCodeFieldIfExist();
        setTermsAndConditionsValidationRules();
        setMobilePhoneValidationRules();
        setInviteCodeValidationRules();

        // At this point only the terms, phone and invite rules exist; the email and postal rules
        // are set up afterwards and are not part of this pass.
        getValidator().validate(true);
        initializePhoneFieldHelperText();
        setEmailValidationRules();
        setZipAndPostalCodeValidationRules();
    }

    private void clearFocus(View view){
        if(view != null) {
            view.clearFocus();
        }
    }

    private void clearFocusFromAllViews(){
        // Assumes onCreate has stored a PostFacebookLoginScreen; any other Screen type fails the
        // cast, and a null screenView throws.
        clearFocus(((PostFacebookLoginScreenBinding) ((PostFacebookLoginScreen) screenView).getViewDataBinding()).postLoginPhoneNumber);
        clearFocus(((PostFacebookLoginScreenBinding) ((PostFacebookLoginScreen) screenView).getViewDataBinding()).postLoginEmail);
        clearFocus(((PostFacebookLoginScreenBinding) ((PostFacebookLoginScreen) screenView).getViewDataBinding()).postLoginScreenPromoCode);
    }

    private void authenticateMobileNumber() {
        AsyncTaskRunner
                .run(() -> {
                    String phone = this.user.mobilePhone.get();
                    if(!TextUtils.isEmpty(phone)) {
                        MobileNumberOrEmailLoginResponseSM response = userAuthenticationFacade.lookupMobileNumberOrEmail(InputType.PHONE_NUMBER.format(phone));
                        _mobileNumberOrEmailMutableLiveData.postValue(response);
                    }
                });
    }

    private void fillInviteCodeFieldIfExist() {
        String value = prefs.getString("cp_1", new TypeToken<String>() {}
        );
        if(!TextUtils.isEmpty(value)){
            this.user.inviteCode.set(value);
        }
    }

    private void setMobilePhoneValidationRules() {
        getValidator().addRule(user.mobilePhone, R.id.postLoginPhoneNumber,new RequiredRule());
        // The AndRule supplies the message, which is why the regex rule gets 0; the pattern allows
        // ten bare digits or the form (555) 123-4567.
        getValidator().addRule(user.mobilePhone, R.id.postLoginPhoneNumber, new AndRule(R.string.phone_number_must_be_10_digits_in_length, new AlwaysValidRule<>(), new RegExRule("[0-9]{10,10}|\\([0-9]{3}\\)\\ [0-9]{3}\\-[0-9]{4}", 0)));
        getValidator().addRule(user.mobilePhone, R.id.postLoginPhoneNumber, new FieldErrorRule("mobile_number", () -> mFieldErrors));
    }

    private void setInviteCodeValidationRules() {
        // LengthRangeRule(6, 6) makes the length exact, rejecting both "ABC12" and "ABC1234".
        getValidator().addRule(user.inviteCode, R.id.postLoginScreenPromoCode, new AndRule(R.string.invite_code_must_be_exactly_six_characters, new LengthRangeRule(6, 6), new AlwaysValidRule<>()));
        // Length and character set are separate rules, so each failure shows its own message.
        getValidator().addRule(user.inviteCode, R.id.postLoginScreenPromoCode, new AndRule(R.string.invite_code_must_be_a_valid_code, new AlwaysValidRule<>(), new RegExRule("[A-Za-z0-9]+", 0)));
        getValidator().addRule(user.inviteCode, R.id.postLoginScreenPromoCode, new FieldErrorRule("referral_code", new FieldErrorRule.IGetFieldErrorsListener() {
            @Override
            public LinkedTreeMap<String, List<String>> getFieldErrors() {
                return mFieldErrors;
            }
        }));

    }

    private void setTermsAndConditionsValidationRules() {
        getValidator().addRule(user.acceptedTerms, R.id.acceptedTerms, new RequiredRule());
        // Server errors for both the US and the Canadian terms report on the same error view.
        getValidator().addRule(user.acceptedTerms, R.id.acceptedTermsError, new FieldErrorRule("accepts_us_terms", () -> mFieldErrors));
        getValidator().addRule(user.acceptedTerms, R.id.acceptedTermsError, new FieldErrorRule("accepts_ca_terms", () -> mFieldErrors));
    }

    private void setZipAndPostalCodeValidationRules() {
        postalCodeTextChangedListenerTarget = user.postalCode;
        postalCodeValidationRules = new ArrayList<>();
        // Builds the first rule list from whatever country the request already holds; any country
        // other than US, including none, gets the Canadian rule.
        updatePostalCodeRule();
    }

    private void setEmailValidationRules() {
        emailTextChangedListenerTarget = user.emailSecondary;
        emailValidationRules = new ArrayList<ValidationRule>() {
            {
                // The server error check sits in the same list as the format and presence checks,
                // so all three go to the email field together.
                add(new FieldErrorRule("email", () -> mFieldErrors));
                add(new EmailAddressRule());
                add(new RequiredRule());
            }
        };
    }

    public void finishCommand() {
        // If validation fails, nothing is submitted and the callback below never runs.
        getValidator().validate();
        if (getValidator().getResult().isValid.get()) {
            mFacebookLoginManager.login((loginResponse) -> {
                if (loginResponse != null && loginResponse.isSuccessful()) {
                    // Push registration happens only when notification permission is enabled; the
                    // remaining steps run either way.
                    if(NotificationPermissionHelper.isEnabled(screenView.getContext())) {
                        pushNotificationManager.register(screenView.getContext());
                    }
                    dataFacadeManager.clearData();
                    mixpanelHelper.trackLogin(true);
                    kochavaHelper.trackRegistration();
                    mUserLogoutManager.setLoggedIn(true);
                    clearFocusFromAllViews();
                    // The lookup runs last, after login state is set, and its result arrives later
                    // through the LiveData.
                    authenticateMobileNumber();
                } else if (loginResponse != null && !loginResponse.getFieldErrors().isEmpty()) {
                    // Server errors are validated once and then cleared, so the next local
                    // validate no longer reports them; clear also empties the map object taken
                    // from the response.
                    mFieldErrors = loginResponse.getFieldErrors();
                    getValidator().validate();
                    mFieldErrors.clear();
                } else if (loginResponse != null && loginResponse.getError().equals("social_disabled")) {
                    showAccountDisabledAlert();
                } else {
                    // Covers a null response and any other failing response.
                    mAlertDialogManager.showErrorDialog(screenView.getContext(), loginResponse);
                }
            });
        }
    }

    public LiveData<MobileNumberOrEmailLoginResponseSM> getMobileNumberOrEmailLiveData() {
        return _mobileNumberOrEmailMutableLiveData;
    }

    @Bindable
    public boolean getWasUserEmailRetrieved() {
        // Read by data binding; the value is asked of the login manager on each read.
        return mFacebookLoginManager.wasEmailRetrieved();
    }

    private void initializePhoneFieldHelperText() {
        // With no cached config, the helper text stays unset.
        if(appConfig.get() != null) {
            phoneAltIdMessageValue.set(appConfig.get().phoneAltIdCopy.get());
        }
    }

    public void navigateToSignInOrRegisterScreen() {
        LogoutNavigationRequest.LogoutNavigationRequestBuilder logoutNavigationRequestBuilder = new LogoutNavigationRequest.LogoutNavigationRequestBuilder();
        logoutNavigationRequestBuilder.setActivity(UserAuthenticationActivity.class);
        logoutNavigationRequestBuilder.setFlag(NavigationFlag.NAV_CLOSE_ALL_OTHER_ACTIVITIES);
        // Goes through navigateLogout rather than navigate, with the flag that closes the other
        // activities.
        navigationManager.navigateLogout(logoutNavigationRequestBuilder.build());
    }

    public void navigateToPhoneVerificationScreen(MobileNumberOrEmailLoginResponseSM response){
        Bundle bundle = new Bundle();
        // One bundle carries the typed phone, the masked number from the lookup and the
        // registration source to both the activity and the screen.
        bundle.putString("phone", user.mobilePhone.get());
        bundle.putString("MASKED_DATA", response.getMaskedPhoneNumber());
        bundle.putSerializable("registration_source", RegistrationSource.FACEBOOK);
        NavigationRequest.NavigationRequestBuilder navigationRequestBuilder = new NavigationRequest.NavigationRequestBuilder();
        navigationRequestBuilder.setActivity(SocialRegistrationPhoneVerificationActivity.class);
        navigationRequestBuilder.setScreen(SocialRegistrationScreen.class);
        navigationRequestBuilder.setActivityBundle(bundle);
        navigationRequestBuilder.setScreenBundle(bundle);
        navigationRequestBuilder.setFlag(NavigationFlag.NAV_CLOSE_ALL_OTHER_ACTIVITIES);
        navigationManager.navigate(navigationRequestBuilder.build());
    }

    public void onCommunicationsCheckboxClicked() {
        // Tapping either checkbox drops focus from the postal code field; the two checkbox
        // handlers do the same thing.
        clearFocus(((PostFacebookLoginScreenBinding) ((PostFacebookLoginScreen) screenView).getViewDataBinding()).postLoginPostalCode);
    }

    @Override
    public void onCreate(Screen screenView) {
        Logger.logScreen("PostFacebookLoginVM");
        // Must run before any command that touches screenView, which starts out null.
        this.screenView = screenView;
    }

    public void onTermsAndConditionsCheckboxClicked() {
        clearFocus(((PostFacebookLoginScreenBinding) ((PostFacebookLoginScreen) screenView).getViewDataBinding()).postLoginPostalCode);
    }

    public void privacyPolicyAndContactUsCommand() {
        AlertDialogManager.DialogHeader header = new AlertDialogManager.DialogHeader(-1, R.string.choose_privacy_policy_or_contact_us);
        AlertDialogManager.DialogButton previewPrivacyPolicy = new AlertDialogManager.DialogButton(R.string.privacy_policy_title, (DialogInterface dialog, int which) -> privacyPolicyLinkCommand());
        AlertDialogManager.DialogButton contactUsPolicy = new AlertDialogManager.DialogButton(R.string.contact_us_title, (DialogInterface dialog, int which) -> contactUsCommand());
        AlertDialogManager.DialogButtons buttons = new AlertDialogManager.DialogButtons(previewPrivacyPolicy,contactUsPolicy);
        mAlertDialogManager.showDialog(screenView.getContext(), header, buttons);
    }

    public void termsAndprivacyDisplayCommand() {
        AlertDialogManager.DialogHeader header = new AlertDialogManager.DialogHeader(R.string.agreements, R.string.choose_policy_to_view);
        AlertDialogManager.DialogButton previewTncPolicy = new AlertDialogManager.DialogButton(R.string.tnc_policy_title, (DialogInterface dialog, int which) -> tncLinkCommand());
        AlertDialogManager.DialogButton previewPrivacyPolicy = new AlertDialogManager.DialogButton(R.string.privacy_policy_title, (DialogInterface dialog, int which) -> privacyPolicyLinkCommand());
        AlertDialogManager.DialogButtons buttons = new AlertDialogManager.DialogButtons(previewTncPolicy, previewPrivacyPolicy);
        mAlertDialogManager.showDialog(screenView.getContext(), header, buttons);
    }


    public void selectCACountryCommand() {
        user.country.set(Locale.CANADA.getCountry());
        // Switching country resets terms acceptance, Canadian communications consent and the
        // postal code.
        user.acceptedTerms.set(null);
        user.acceptsCaCommunications.set(null);
        user.postalCode.set("");
        // Country is set first because updatePostalCodeRule reads it to choose the rule; e.g. "CA"
        // picks the postal rule.
        updatePostalCodeRule();
        updatePostalCodeValidation();
    }

    public void selectUSCountryCommand() {
        user.country.set(Locale.US.getCountry());
        user.acceptedTerms.set(null);
        user.acceptsCaCommunications.set(null);
        user.postalCode.set("");
        updatePostalCodeRule();
        updatePostalCodeValidation();
    }

    private void updatePostalCodeValidation() {
        // Returns before touching the validator when the screen has no view, so the rebuilt rule
        // list is then not registered.
        if (screenView.getView() == null) {
            return; // Do not update rules if screen is destroyed
        }
        for (ValidationRule pcRule : postalCodeValidationRules) {
            // Each rule is registered both unbound and bound to the postal code view, and this
            // repeats on every country switch.
            getValidator().addRule(pcRule);
            getValidator().addRule(postalCodeTextChangedListenerTarget, R.id.postLoginPostalCode, pcRule);

        }

        TextInputLayout etPostalCodeTextInputLayout = screenView.getView().findViewById(R.id.postLoginScreenPostalCodeLayout);
        getValidator().validate(R.id.postLoginPostalCode);
        // Results are recomputed before the postal field's result is read; a valid result clears
        // any error still shown on the input layout, and an invalid one leaves it as is.
        getValidator().recomputeResults();
        ValidationResult2 postalCodeValidationResult = getValidator().getResult(R.id.postLoginPostalCode);
        if (postalCodeValidationResult != null && postalCodeValidationResult.isValid.get()) {
            etPostalCodeTextInputLayout.setError(null);
        }
    }

    public void privacyPolicyLinkCommand() {
        // Any value other than the US country code, including null, selects the Canadian privacy
        // link; the choice is stored before navigating.
        AppConfigStorage.setPolicyLinkType(Locale.US.getCountry().equals(user.country.get()) ? AppConfigStorage.PolicyLinkType.US_PRIVACY : AppConfigStorage.PolicyLinkType.CA_PRIVACY);
        mixpanelHelper.trackPrivacyPolicy(true);
        NavigationRequest.NavigationRequestBuilder navigationRequestBuilder = new NavigationRequest.NavigationRequestBuilder();
        navigationRequestBuilder.setActivity(PolicyActivity.class);
        navigationRequestBuilder.setScreen(PolicyScreen.class);
        navigationManager.navigate(navigationRequestBuilder.build());
    }

    public void tncLinkCommand() {
        // Uses the same country test as privacyPolicyLinkCommand to pick the US or the Canadian
        // terms link.
        AppConfigStorage.setPolicyLinkType(Locale.US.getCountry().equals(user.country.get()) ? AppConfigStorage.PolicyLinkType.US_TNC : AppConfigStorage.PolicyLinkType.CA_TNC);
        mixpanelHelper.trackTermsAndConditions(true);
        NavigationRequest.NavigationRequestBuilder navigationRequestBuilder = new NavigationRequest.NavigationRequestBuilder();
        navigationRequestBuilder.setActivity(PolicyActivity.class);
        navigationRequestBuilder.setScreen(PolicyScreen.class);
        navigationManager.navigate(navigationRequestBuilder.build());
    }

    private void updatePostalCodeRule() {
        // Both format rules are registered on every call whatever the country; only the list
        // decides which one is bound to the field.
        getValidator().addRule(ZIP_CODE_RULE);
        getValidator().addRule(POSTAL_CODE_RULE);
        // The list is rebuilt from scratch, so after each call it holds the server error rule plus
        // exactly one format rule.
        postalCodeValidationRules.clear();
        postalCodeValidationRules.add(new FieldErrorRule("postal_code", () -> mFieldErrors));
        if (Locale.US.getCountry().equals(user.country.get())) {
            postalCodeValidationRules.add(ZIP_CODE_RULE);
        } else {
            postalCodeValidationRules.add(POSTAL_CODE_RULE);
        }
    }


    private void contactUsCommand() {
        // ACTION_SENDTO with a mailto URI opens an email composer; this needs the screen's
        // activity to exist.
        Intent i = new Intent(Intent.ACTION_SENDTO);
        i.setData(Uri.parse("mailto:privacy@company.example"));
        screenView.getActivity().startActivity(i);
    }

    private void showAccountDisabledAlert() {
        // Nothing is shown without a context, yet the dialog itself is attached to the navigator's
        // current activity, not to the screen's context.
        if (screenView.getContext() != null) {
            String title = screenView.getContext().getResources().getString(R.string.social_disabled_title);
            String message = screenView.getContext().getResources().getString(R.string.social_disabled_message);
            AlertDialogManager.DialogButton okButton = new AlertDialogManager.DialogButton(R.string.ok,
                    (dialog, which) -> {
                        dialog.dismiss();
                    }
            );
            AlertDialogManager.DialogButtons buttons = new AlertDialogManager.DialogButtons(okButton);
            mAlertDialogManager.show(
                    navigationManager.getCurrentActivity(),
                    title,
                    message,
                    buttons,
                    false);
        }
    }
}
