/*
 * Holds the age verification form. onStart fills formModel from the profile facade's full account;
 * when the facade has none, it fetches the account behind a spinner. setForm puts required rules
 * on seven fields. Every edit, picker choice and menu setup runs afterTextChanged, which dims and
 * disables the Done view until all rules pass. Done sends nine fields by server name through
 * updateProfile: success stores the returned account on the facade, sets RESULT_OK and goes back,
 * and failure shows an error dialog.
 */
package com.ralsator.android.models.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableField;
import com.ralsator.android.R;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.models.database.FullAccountDBModel;
import com.ralsator.android.secommon.util.validation.rules.RequiredRule;
import com.ralsator.android.utils.Logger;
import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;
import app.common.core.base.prefs.Prefs;
import app.main.core.managers.PickerDialogManager;
import app.main.core.facades.DealCategoriesFacade;

/**
 * The US age verification form that AgeVerificationActivity hosts (AgeVerificationFragment): name,
 * birth date and address, filled from the full account; Submit sends them to the profile service,
 * and an accepted answer closes the screen with RESULT_OK (Canada's scan is CanadaAgeVerificationVM).
 */
public class AgeVerificationVM extends SvelBaseViewModel {
    /**
     * Birth dates are kept and sent as text in this pattern (four-digit year, month, day, joined
     * by dashes), and the picker both reads and writes it.
     */
    private static final DateTimeFormatter BIRTHDATE = DateTimeFormat.forPattern("yyyy-MM-dd");

    /**
     * The injected fields are set by the component's inject call in the constructor, before
     * onCreate or onStart can use them.
     */
    ProfileFacade profileFacade;
    AppConfigFacade appConfigFacade;
    PickerDialogManager mPickerDialogManager;
    AlertDialogManager alertDialogManager;
    LoadingSpinnerDialogManager loadingSpinnerDialogManager;
    DealCategoriesFacade dealCategoriesFacade;
    Prefs prefs;

    /**
     * Null until an account has loaded; every click handler and submit return early while it is
     * null.
     */
    public final ObservableField<FullAccountDBModel> formModel = new ObservableField<>();
    /**
     * The text the birth date field shows, set again after each change to the form's birthDate.
     */
    public final ObservableField<String> birthdateDisplayValue = new ObservableField<>();

    private Screen screenView;
    /**
     * Null until onCreateOptionsMenu. afterTextChanged leaves the button alone before then, and
     * onCreateOptionsMenu calls it once the item exists.
     */
    private MenuItem mSubmitMenuItem;

    public AgeVerificationVM() {
        ApplicationComponent2.getComponent().inject(this);
    }

    @Override
    public void onCreate(Screen screenView) {
        Logger.logScreen("AgeVerificationVM");
        this.screenView = screenView;
    }

    /** The form is a copy of the full account, loaded first when none is held. */
    @Override
    public void onStart() {
        super.onStart();
        // A form that already exists is kept, so a restart does not overwrite the user's edits
        // with the account.
        if (formModel.get() != null) return;
        if (profileFacade.getFullAccountModel().get() != null) {
            setForm(profileFacade.getFullAccountModel().get());
            return;
        }
        // With no account cached, it is fetched. A null result, or one without data, leaves the
        // form null, so Done stays disabled.
        loadingSpinnerDialogManager.show();
        profileFacade.fetchFullAccount((java.util.function.Consumer<common.framework.android.lib.api.callback.ApiResult<FullAccountDBModel, com.ralsator.android.models.server.FullAccountResponseSM>>) result -> {
            loadingSpinnerDialogManager.dismiss();
            if (result != null && result.getData() != null) setForm(result.getData());
        });
    }

    private void setForm(FullAccountDBModel account) {
        FullAccountDBModel form = FullAccountDBModel.deepCopy(account);
        formModel.set(form);
        birthdateDisplayValue.set(form.birthDate.get());
        // Clearing first drops rules bound to an earlier form's fields, which would otherwise
        // still be checked.
        getValidator().clear();
        getValidator().addRule(form.firstName, R.id.ageVerFirstNameLayout, new RequiredRule());
        getValidator().addRule(form.lastName, R.id.ageVerLastNameLayout, new RequiredRule());
        getValidator().addRule(form.birthDate, R.id.ageVerBirthdateLayout, new RequiredRule());
        getValidator().addRule(form.addressLineOne, R.id.ageVerAddressOneLayout, new RequiredRule());
        getValidator().addRule(form.city, R.id.ageVerCityLayout, new RequiredRule());
        getValidator().addRule(form.stateProvince, R.id.ageVerStateProvinceLayout, new RequiredRule());
        getValidator().addRule(form.postalCode, R.id.ageVerPostalCodeLayout, new RequiredRule());
        // Sets Done for the new form; this does nothing while the menu is not built.
        afterTextChanged(null);
    }

    public void afterTextChanged(Editable editable) {
        if (mSubmitMenuItem != null && mSubmitMenuItem.getActionView() != null) {
            // Done is enabled only when a form exists and every rule passes; alpha 0.5 marks it as
            // disabled.
            boolean enabled = formModel.get() != null && getValidator().validate(true).isValid.get();
            mSubmitMenuItem.getActionView().setAlpha(enabled ? 1.0f : 0.5f);
            mSubmitMenuItem.getActionView().setEnabled(enabled);
        }
    }

    public void birthdateFieldClicked() {
        FullAccountDBModel form = formModel.get();
        if (form == null) return;
        DateTime now = DateTime.now();
        // The picker opens on the saved date, or else on the day twenty-one years before today,
        // and allows dates from 120 years ago up to today. A saved value the pattern cannot parse
        // falls back to that default.
        DateTime current = now.minusYears(21);
        try {
            if (!TextUtils.isEmpty(form.birthDate.get())) current = BIRTHDATE.parseDateTime(form.birthDate.get());
        } catch (IllegalArgumentException ignored) {
            // an unreadable saved date opens the picker on the default
        }
        // The picked time is printed back in the same pattern, so the field always holds a date
        // the formatter can parse.
        mPickerDialogManager.showDatePicker(screenView.getContext(), millis -> {
            form.birthDate.set(BIRTHDATE.print(millis));
            birthdateDisplayValue.set(form.birthDate.get());
            afterTextChanged(null);
        }, now.minusYears(120), now, current);
    }

    public void stateProvinceFieldClicked(EditText view) {
        FullAccountDBModel form = formModel.get();
        if (form == null) return;
        String[] items = view.getResources().getStringArray(
                "CA".equalsIgnoreCase(form.country.get()) ? R.array.profile_ca_provinces : R.array.profile_us_states);
        new AlertDialog.Builder(view.getContext()).setItems(items, (dialog, which) -> {
            form.stateProvince.set(items[which]);
            afterTextChanged(null);
        }).show();
    }

    public void onCreateOptionsMenu(Context context, Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.action_menu, menu);
        mSubmitMenuItem = menu.findItem(R.id.action_menu_item);
        // The action view is this text layout, which the cast on the next line relies on; clicks
        // go to the view, not the menu item.
        mSubmitMenuItem.setActionView(R.layout.action_menu_item_textview);
        ((TextView) mSubmitMenuItem.getActionView()).setText(context.getString(R.string.done));
        mSubmitMenuItem.getActionView().setOnClickListener(v -> submitClicked());
        afterTextChanged(null);
    }

    /** Sends the form's fields; an accepted answer holds the account it returns and closes with RESULT_OK. */
    public void submitClicked() {
        FullAccountDBModel form = formModel.get();
        if (form == null) return;
        // Validity is checked again here because Done may have been enabled before the form
        // changed; a failed check returns with nothing sent.
        getValidator().validate();
        if (!getValidator().getResult().isValid.get()) return;
        // All nine fields go out, empty or null ones included, keyed by server name in insertion
        // order.
        Map<String, Object> request = new LinkedHashMap<>();
        request.put("first_name", form.firstName.get());
        request.put("last_name", form.lastName.get());
        request.put("birth_date", form.birthDate.get());
        request.put("address_line_one", form.addressLineOne.get());
        request.put("address_line_two", form.addressLineTwo.get());
        request.put("city", form.city.get());
        request.put("state_province", form.stateProvince.get());
        request.put("postal_code", form.postalCode.get());
        request.put("country", form.country.get());
        loadingSpinnerDialogManager.show();
        profileFacade.updateProfile(request, result -> {
            loadingSpinnerDialogManager.dismiss();
            // A null response counts as a failure and is passed to the error dialog as it is.
            if (result.getResponse() != null && result.getResponse().isSuccessful()) {
                profileFacade.getFullAccountModel().set(result.getData());
                // The result is set before going back, so the caller sees RESULT_OK when the
                // screen closes.
                screenView.getActivity().setResult(Activity.RESULT_OK);
                navigationManager.goBack();
            } else {
                alertDialogManager.showErrorDialog(screenView.getContext(), result.getResponse());
            }
        });
    }
}
