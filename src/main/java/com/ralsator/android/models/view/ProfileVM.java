/*
 * Runs the profile screen. While started it listens to the facade's account, and each account
 * change rebuilds formModel, its rules and the verify and Save states. Edits stay on the form.
 * getChanges compares twelve fields with the saved account, treating empty and null alike; that
 * difference both enables Save and is what Save sends. A successful save stores the server's
 * account and rebuilds the form. The verify buttons send a single flag through the same
 * updateProfile call, and the date, gender and state dialogs write to the form and then run
 * afterTextChanged.
 */
package com.ralsator.android.models.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.CanadaAgeVerificationActivity;
import com.ralsator.android.controllers.activity.ResetPasswordActivity;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.CanadaAgeVerificationFragment;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.DataFacadeManager;
import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.mco.manager.SelfCheckoutManager;
import com.ralsator.android.models.database.FullAccountDBModel;
import com.ralsator.android.models.server.FullAccountResponseSM;
import com.ralsator.android.secommon.util.validation.rules.EmailAddressRule;
import com.ralsator.android.secommon.util.validation.rules.LengthRangeRule;
import com.ralsator.android.secommon.util.validation.rules.RequiredRule;
import com.ralsator.android.utils.Logger;
import com.ralsator.android.utils.MixpanelHelper;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;

import app.client.core.manager.PhoneEmailFocusChangeListener;
import app.common.core.base.prefs.Prefs;
import app.main.core.managers.DynamicOverlayManager;
import app.main.core.managers.PickerDialogManager;
import app.remote.AccountRestClient;
import app.ui.MarketingCloudUtil;
import common.framework.android.lib.api.callback.ApiResult;
import lib.shared.app.managers.CombineAccountsManager;

/**
 * The profile form of ProfileFragment. formModel is an editable copy of the account the profile
 * facade holds (mFullAccountModel); the screen edits the copy, Save sends the fields that differ
 * from the account, and stopping the edit copies the account back over the form.
 */
public class ProfileVM extends SvelBaseViewModel {
    private static final String TAG = "ProfileVM";
    private static final DateTimeFormatter BIRTHDATE = DateTimeFormat.forPattern("yyyy-MM-dd");
    /** The form fields Save compares and sends, by their server names. */
    private static final String[] FIELDS = {"first_name", "last_name", "email", "mobile_number", "birth_date", "gender",
            "address_line_one", "address_line_two", "city", "state_province", "postal_code", "country"};

    AppConfigFacade appConfigFacade;
    AlertDialogManager alertDialogManager;
    LoadingSpinnerDialogManager loadingSpinnerDialogManager;
    ProfileFacade profileFacade;
    DynamicOverlayManager dynamicOverlayManager;
    DataFacadeManager dataFacadeManager;
    PickerDialogManager mPickerDialogManager;
    AccountRestClient accountRestClient;
    MixpanelHelper mMixpanelHelper;
    SelfCheckoutManager selfCheckoutManager;
    PhoneEmailFocusChangeListener phoneVerificationManager;
    CombineAccountsManager combineAccountsManager;
    Prefs sharedPreferences;
    MarketingCloudUtil marketingCloudUtil;

    /**
     * The facade's own observable, read once in the constructor; the form is always rebuilt from
     * its current value.
     */
    public final FullAccountDBModel.Observable mFullAccountModel;
    public final ObservableField<FullAccountDBModel> formModel = new ObservableField<>();
    public final ObservableField<String> birthdateDisplayValue = new ObservableField<>();
    public final ObservableField<String> genderDisplayValue = new ObservableField<>();
    public final ObservableField<String> phoneAltIdMessageValue = new ObservableField<>();
    /**
     * Shown only while the age is unverified.
     */
    public final ObservableBoolean displayBirthdateField = new ObservableBoolean();
    /**
     * Needs the account both unverified and marked as able to verify.
     */
    public final ObservableBoolean displayVerifyAgeButton = new ObservableBoolean();
    public final ObservableBoolean emailVerified = new ObservableBoolean();
    public final ObservableBoolean emailVerifyEnabled = new ObservableBoolean();
    public final ObservableBoolean smsVerified = new ObservableBoolean();
    public final ObservableBoolean smsVerifyEnabled = new ObservableBoolean();
    /**
     * True for accounts not marked as Facebook users.
     */
    public final ObservableBoolean facebookMergeAvailable = new ObservableBoolean();

    private Screen screenView;
    private MenuItem mSaveMenuItem;
    /** The saved email and number a code has been sent to, by their verify button. */
    private final Map<ObservableBoolean, String> codeSentTo = new LinkedHashMap<>();

    /**
     * Added in onStart and removed in onStop, so account changes rebuild the form only while the
     * screen is started; any change discards edits made on the form.
     */
    private final Observable.OnPropertyChangedCallback accountChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            onModelUpdated();
        }
    };

    public ProfileVM() {
        ApplicationComponent2.getComponent().inject(this);
        // Relies on profileFacade, which the inject call on the line before sets.
        mFullAccountModel = profileFacade.getFullAccountModel();
    }

    @Override
    public void onCreate(Screen screenView) {
        Logger.logScreen(TAG);
        this.screenView = screenView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener goes on before any fetch, so an account set on the observable during the
        // fetch reaches onModelUpdated.
        mFullAccountModel.addOnPropertyChangedCallback(accountChanged);
        if (mFullAccountModel.get() != null) {
            // A restart keeps an existing form and its edits.
            if (formModel.get() == null) onModelUpdated();
            return;
        }
        loadingSpinnerDialogManager.show();
        profileFacade.fetchFullAccount((Consumer<ApiResult<FullAccountDBModel, FullAccountResponseSM>>) result -> {
            loadingSpinnerDialogManager.dismiss();
            // The error dialog shows only when the fetch left no account; pressing its button or
            // cancelling it leaves the screen.
            if (mFullAccountModel.get() == null) {
                alertDialogManager.showErrorDialog(screenView.getContext(), result != null ? result.getResponse() : null,
                        (dialog, which) -> navigationManager.goBack(), dialog -> navigationManager.goBack());
            }
        });
    }

    @Override
    public void onStop() {
        mFullAccountModel.removeOnPropertyChangedCallback(accountChanged);
    }

    /** The form becomes a fresh copy of the account, which drops any edit. */
    private void onModelUpdated() {
        FullAccountDBModel account = mFullAccountModel.get();
        if (account == null) return;
        FullAccountDBModel form = FullAccountDBModel.deepCopy(account);
        formModel.set(form);
        birthdateDisplayValue.set(form.birthDate.get());
        genderDisplayValue.set(form.gender.get());
        // The birth date field hides once the age is verified.
        displayBirthdateField.set(!account.isAgeVerified.get());
        displayVerifyAgeButton.set(!account.isAgeVerified.get() && account.canVerifyAge.get());
        facebookMergeAvailable.set(!account.isFacebookUser.get());
        // screenView is null until onCreate, and its context may be null; in either case the
        // message is null.
        phoneAltIdMessageValue.set(screenView != null && screenView.getContext() != null
                ? screenView.getString(R.string.profile_phone_alt_id_message) : null);
        // Rules go on the new form's fields. The verify and Save states then compare the form with
        // an account it matches field for field, so Save starts disabled.
        addRules(form);
        updateVerification();
        enableSaveButton();
    }

    private void addRules(FullAccountDBModel form) {
        getValidator().clear();
        getValidator().addRule(form.firstName, R.id.profileScreenFirstNameLayout, new RequiredRule());
        // No minimum and at most 50 characters; an empty value is caught by the required rule, not
        // by this one.
        getValidator().addRule(form.firstName, R.id.profileScreenFirstNameLayout, new LengthRangeRule(null, 50));
        getValidator().addRule(form.lastName, R.id.profileScreenLastNameLayout, new RequiredRule());
        getValidator().addRule(form.lastName, R.id.profileScreenLastNameLayout, new LengthRangeRule(null, 50));
        getValidator().addRule(form.email, R.id.profileScreenEmailLayout, new RequiredRule());
        getValidator().addRule(form.email, R.id.profileScreenEmailLayout, new EmailAddressRule());
    }

    /** A verification applies to the saved address or number, so an edited one waits for Save. */
    private void updateVerification() {
        FullAccountDBModel account = mFullAccountModel.get();
        FullAccountDBModel form = formModel.get();
        if (account == null || form == null) return;
        // A field that differs from the account counts as edited, which turns off both its
        // verified mark and its verify button until Save.
        boolean sameEmail = Objects.equals(account.email.get(), form.email.get());
        boolean samePhone = Objects.equals(account.phoneNumber.get(), form.phoneNumber.get());
        emailVerified.set(sameEmail && account.isEmailVerified.get());
        // Example: once a code has been sent to the saved email, codeSentTo maps this button to
        // that email and the button stays off; after a different email is saved, the value no
        // longer matches and the button can turn on again.
        emailVerifyEnabled.set(sameEmail && !account.isEmailVerified.get() && !TextUtils.isEmpty(account.email.get())
                && !Objects.equals(codeSentTo.get(emailVerifyEnabled), account.email.get()));
        smsVerified.set(samePhone && account.isSmsVerified.get());
        smsVerifyEnabled.set(samePhone && !account.isSmsVerified.get() && !TextUtils.isEmpty(account.phoneNumber.get())
                && !Objects.equals(codeSentTo.get(smsVerifyEnabled), account.phoneNumber.get()));
    }

    /** The form fields that differ from the account, by their server names. */
    public Map<String, Object> getChanges() {
        Map<String, Object> changes = new LinkedHashMap<>();
        FullAccountDBModel account = mFullAccountModel.get();
        FullAccountDBModel form = formModel.get();
        if (account == null || form == null) return changes;
        String[] saved = values(account);
        String[] edited = values(form);
        for (int i = 0; i < FIELDS.length; i++) {
            // Empty and null count as the same. A saved null city against an edited empty city
            // adds nothing, but a saved "A" against an empty edit puts city with "".
            if (!Objects.equals(TextUtils.isEmpty(saved[i]) ? null : saved[i], TextUtils.isEmpty(edited[i]) ? null : edited[i])) {
                changes.put(FIELDS[i], edited[i]);
            }
        }
        return changes;
    }

    /**
     * The order must match FIELDS and the fields array in applyChanges, because index i pairs the
     * three.
     */
    private static String[] values(FullAccountDBModel m) {
        return new String[] {m.firstName.get(), m.lastName.get(), m.email.get(), m.phoneNumber.get(), m.birthDate.get(),
                m.gender.get(), m.addressLineOne.get(), m.addressLineTwo.get(), m.city.get(), m.stateProvince.get(),
                m.postalCode.get(), m.country.get()};
    }

    /** Puts saved edits (getChanges) back on the form. */
    public void applyChanges(Map<String, ?> changes) {
        FullAccountDBModel form = formModel.get();
        if (form == null || changes == null) return;
        ObservableField<?>[] fields = {form.firstName, form.lastName, form.email, form.phoneNumber, form.birthDate,
                form.gender, form.addressLineOne, form.addressLineTwo, form.city, form.stateProvince,
                form.postalCode, form.country};
        for (int i = 0; i < FIELDS.length; i++) {
            // Only keys that are present change a field; a key mapped to null clears it.
            if (changes.containsKey(FIELDS[i])) {
                @SuppressWarnings("unchecked") ObservableField<String> field = (ObservableField<String>) fields[i];
                field.set((String) changes.get(FIELDS[i]));
            }
        }
        // The display values are separate fields, so they are set again from the form.
        birthdateDisplayValue.set(form.birthDate.get());
        genderDisplayValue.set(form.gender.get());
        afterTextChanged(null);
    }

    public boolean isEditing() {
        // Editing means some compared field differs, so an edit that is later undone returns the
        // screen to not editing.
        return !getChanges().isEmpty();
    }

    public void stopEditing() {
        // Rebuilding from the account throws away every unsaved edit.
        onModelUpdated();
    }

    public void afterTextChanged(Editable editable) {
        updateVerification();
        enableSaveButton();
    }

    public void afterEmailTextChanged(Editable editable) {
        afterTextChanged(editable);
    }

    public void afterPhoneNumberTextChanged(Editable editable) {
        afterTextChanged(editable);
    }

    public void selectUSCountryCommand() {
        selectCountry("US");
    }

    public void selectCACountryCommand() {
        selectCountry("CA");
    }

    /** A new country drops the state or province, which belongs to the other list. */
    private void selectCountry(String country) {
        FullAccountDBModel form = formModel.get();
        // Picking the country already set, in any letter case, keeps the state.
        if (form == null || country.equalsIgnoreCase(form.country.get())) return;
        form.country.set(country);
        form.stateProvince.set(null);
        afterTextChanged(null);
    }

    public void birthdateFieldClicked() {
        FullAccountDBModel form = formModel.get();
        if (form == null) return;
        DateTime now = DateTime.now();
        // Same picker rule as the age form: the saved date, else twenty-one years back, within the
        // last 120 years up to today.
        DateTime current = now.minusYears(21);
        try {
            if (!TextUtils.isEmpty(form.birthDate.get())) current = BIRTHDATE.parseDateTime(form.birthDate.get());
        } catch (IllegalArgumentException ignored) {
            // an unreadable saved date opens the picker on the default
        }
        mPickerDialogManager.showDatePicker(screenView.getContext(), millis -> {
            form.birthDate.set(BIRTHDATE.print(millis));
            birthdateDisplayValue.set(form.birthDate.get());
            afterTextChanged(null);
        }, now.minusYears(120), now, current);
    }

    public void genderFieldClicked(EditText view) {
        choose(view, R.array.profile_genders, value -> {
            // The form is read when the choice is made, so the value lands on whatever form is
            // current then; choose has already returned when there was none.
            formModel.get().gender.set(value);
            genderDisplayValue.set(value);
        });
    }

    public void stateProvinceFieldClicked(EditText view) {
        FullAccountDBModel form = formModel.get();
        if (form == null) return;
        int list = "CA".equalsIgnoreCase(form.country.get()) ? R.array.profile_ca_provinces : R.array.profile_us_states;
        // Unlike gender, this callback writes to the form that was read when the field was
        // clicked.
        choose(view, list, value -> form.stateProvince.set(value));
    }

    private void choose(EditText view, int arrayId, Consumer<String> onChosen) {
        // With no form there is nothing to edit, so no list is shown.
        if (formModel.get() == null) return;
        String[] items = view.getResources().getStringArray(arrayId);
        new AlertDialog.Builder(view.getContext()).setItems(items, (dialog, which) -> {
            onChosen.accept(items[which]);
            afterTextChanged(null);
        }).show();
    }

    /** Only "US" and "CA" accounts have an age check; the Canadian one scans an ID. */
    public void ageVerifyButtonClicked() {
        FullAccountDBModel account = mFullAccountModel.get();
        if (account == null) return;
        // Only a "CA" account, in any letter case, navigates anywhere from this button.
        if ("CA".equalsIgnoreCase(account.country.get())) {
            NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder(
                    CanadaAgeVerificationActivity.class, CanadaAgeVerificationFragment.class);
            builder.setRequestCode(100);
            navigationManager.navigate(builder.build());
        }
    }

    public void resetPasswordClicked() {
        NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder();
        builder.setActivity(ResetPasswordActivity.class);
        navigationManager.navigate(builder.build());
    }

    public void linkFacebookCommand() {
        combineAccountsManager.startFlow("profile");
    }

    public void verifyEmailClicked() {
        // The target recorded for the button is the saved email, not the edited one.
        requestVerification("send_email_verification", emailVerifyEnabled, mFullAccountModel.get().email.get());
    }

    public void smsVerifyClicked() {
        requestVerification("send_sms_verification", smsVerifyEnabled, mFullAccountModel.get().phoneNumber.get());
    }

    /** Asks the account service to send a code; the button stays off once it is sent. */
    private void requestVerification(String key, ObservableBoolean enabled, String sentTo) {
        Map<String, Object> request = new LinkedHashMap<>();
        // The request carries only this key set to true.
        request.put(key, true);
        loadingSpinnerDialogManager.show();
        profileFacade.updateProfile(request, result -> {
            loadingSpinnerDialogManager.dismiss();
            if (result.getResponse() != null && result.getResponse().isSuccessful()) {
                // Recording the target keeps the button off through later updateVerification runs,
                // until the saved value changes.
                codeSentTo.put(enabled, sentTo);
                enabled.set(false);
            } else {
                alertDialogManager.showErrorDialog(screenView.getContext(), result.getResponse());
            }
        });
    }

    public void onCreateOptionsMenu(Context context, Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.action_menu, menu);
        mSaveMenuItem = menu.findItem(R.id.action_menu_item);
        mSaveMenuItem.setActionView(R.layout.action_menu_item_textview);
        ((TextView) mSaveMenuItem.getActionView()).setText(context.getString(R.string.save));
        mSaveMenuItem.getActionView().setOnClickListener(v -> saveClicked());
        // Sets the first state now that the Save view exists.
        enableSaveButton();
    }

    private void enableSaveButton() {
        if (mSaveMenuItem != null && mSaveMenuItem.getActionView() != null) {
            // Save turns on when there are changes, whether or not they are valid; saveClicked
            // checks validity.
            boolean enabled = isEditing();
            mSaveMenuItem.getActionView().setAlpha(enabled ? 1.0f : 0.5f);
            mSaveMenuItem.getActionView().setEnabled(enabled);
        }
    }

    /** Sends the changed fields once the form is valid; the answer's account replaces the form. */
    public void saveClicked() {
        Map<String, Object> changes = getChanges();
        // With nothing changed, nothing is sent.
        if (changes.isEmpty()) return;
        getValidator().validate();
        if (!getValidator().getResult().isValid.get()) return;
        loadingSpinnerDialogManager.show();
        profileFacade.updateProfile(changes, result -> {
            loadingSpinnerDialogManager.dismiss();
            if (result.getResponse() != null && result.getResponse().isSuccessful()) {
                // The form is then rebuilt from the stored account, which drops the sent edits and
                // disables Save again.
                mFullAccountModel.set(result.getData());
                onModelUpdated();
            } else {
                alertDialogManager.showErrorDialog(screenView.getContext(), result.getResponse());
            }
        });
    }
}
