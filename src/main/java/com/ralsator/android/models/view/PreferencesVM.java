/*
 * Backs the preferences screen. It mirrors the account's saved on/off preference states into one
 * map, records the user's edits in a second map, and sends the merged result to ProfileFacade on
 * save. The preference tree is walked recursively through categories and subCategories, keyed by
 * preference id. onStart() loads or fetches the full account and listens for model changes, and
 * onStop() stops listening; while it listens, a change with a non-null account reloads the saved
 * map and drops unsaved edits. The save action, the leave-screen prompt and the save button's
 * state all decide through areChangesPending(), which compares the two maps.
 */
package com.ralsator.android.models.view;

import android.content.Context;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

import com.google.android.material.snackbar.Snackbar;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.AgeVerificationActivity;
import com.ralsator.android.controllers.activity.CanadaAgeVerificationActivity;
import com.ralsator.android.controllers.activity.DashboardActivity;
import com.ralsator.android.controllers.application.AppInjector;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.AgeVerificationFragment;
import com.ralsator.android.controllers.screen.CanadaAgeVerificationFragment;
import com.ralsator.android.dashboard.ui.DashboardFragment;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.models.database.DealV2Repository;
import com.ralsator.android.models.database.FullAccountDBModel;
import com.ralsator.android.models.database.PreferenceDBModel;
import com.ralsator.android.views.PreferenceItemView;
import com.ralsator.android.views.PreferenceCategoryListeners;

import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.managers.AlertDialogManager;
import core.mobile.app.type.NavigationFlag;
import com.ralsator.android.utils.MixpanelHelper;
import com.ralsator.android.utils.Logger;
import core.app.base.utils.DeepLinkParsingUtility;
import base.shared.core.common.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

public class PreferencesVM extends SvelBaseViewModel {
    private static final String TAG = "PreferencesVM";

    /**
     * Set in onCreate(), and used for dialogs, resources and the snackbar, so those calls need
     * onCreate() to have run first.
     */
    private Screen screenView;
    /**
     * Saved state per preference id, with display-only items left out; it is filled from the model
     * and never from user edits.
     */
    private final Map<String, Boolean> mPreferences;
    /**
     * Pending user edits per preference id; a key whose value equals the saved one does not count
     * as a change.
     */
    private final Map<String, Boolean> mChangedPreferences;
    /**
     * Null until onCreateOptionsMenu() runs, which is why save-button updates check it first.
     */
    private MenuItem mSaveMenuItem;
    /**
     * Bound to the layout, and true only when the account is not age-verified but is able to
     * verify.
     */
    public ObservableBoolean displayVerifyAgeButton = new ObservableBoolean();

    private String redirectURL;

    public final FullAccountDBModel.Observable fullAccountModel;

    /**
     * Any property change on the account model reloads the saved map and clears pending edits, so
     * unsaved toggles are lost when the model updates.
     */
    private Observable.OnPropertyChangedCallback fullAccountChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            onModelUpdated();
        }
    };

    @Inject ProfileFacade profileFacade;
    @Inject LoadingSpinnerDialogManager loadingSpinnerDialogManager;
    @Inject AlertDialogManager alertDialogManager;
    @Inject MixpanelHelper mMixpanelHelper;
    @Inject DeepLinkParsingUtility deepLinkParsingUtility;

    public PreferencesVM() {
        // Must run before the next line, because the @Inject fields, including profileFacade, stay
        // null until this call fills them.
        ApplicationComponent2.getComponent().inject(this);
        fullAccountModel = profileFacade.getFullAccountModel();

        mChangedPreferences = new HashMap<>();
        mPreferences = new HashMap<>();
    }

    /**
     * Walks the tree depth-first and sets enabled only for ids present in the map; ids missing
     * from the map keep their current value. A null list ends that branch.
     */
    private static void applyPreferenceMapToModel(List<PreferenceDBModel> preferences, Map<String, Boolean> preferenceMap) {
        if (preferences == null) return;

        for (PreferenceDBModel preference : preferences) {
            if (preferenceMap.containsKey(preference.id.get())) {
                preference.enabled.set(preferenceMap.get(preference.id.get()));
            }
            applyPreferenceMapToModel(preference.categories, preferenceMap);
            applyPreferenceMapToModel(preference.subCategories, preferenceMap);
        }
    }

    /**
     * Adds or overwrites entries without clearing the map first. Display-only items are left out,
     * but their children are still visited, so a display-only parent does not hide its children.
     */
    private static void getPreferenceMapFromModel(Map<String, Boolean> mPreferences, List<PreferenceDBModel> preferences) {
        if (preferences == null) return;

        for (PreferenceDBModel preference : preferences) {
            if (!preference.displayOnly.get()) {
                mPreferences.put(preference.id.get(), preference.enabled.get());
            }
            getPreferenceMapFromModel(mPreferences, preference.categories);
            getPreferenceMapFromModel(mPreferences, preference.subCategories);
        }
    }

    private void enableSaveButton(boolean enabled) {
        if (mSaveMenuItem != null && mSaveMenuItem.getActionView() != null) {
            // The disabled state is shown at half opacity and is also made unclickable.
            mSaveMenuItem.getActionView().setAlpha(enabled ? 1.0f : 0.5f);
            mSaveMenuItem.getActionView().setEnabled(enabled);
        }
    }

    /**
     * Both null and empty count as no redirect.
     */
    private boolean hasRedirect() {
        return redirectURL != null  && !redirectURL.equals("");
    }

    private void onModelUpdated() {
        FullAccountDBModel m = fullAccountModel.get();
        if (m == null) return;
        // Edits are discarded before the saved map is reloaded, so no change is pending after this
        // call.
        mChangedPreferences.clear();
        getPreferenceMapFromModel(mPreferences, m.preferences);
        if (mSaveMenuItem != null) {
            enableSaveButton(areChangesPending());
        }
        // For example, isAgeVerified false with canVerifyAge true shows the button; a verified
        // account hides it whatever canVerifyAge says.
        displayVerifyAgeButton.set(!m.isAgeVerified.get() && m.canVerifyAge.get());
    }

    /**
     * Country is matched case-insensitively, so "us" and "US" both go to the US flow. Any other
     * country does nothing, and a null country throws from requireNonNull. Both flows use request
     * code 100.
     */
    public void ageVerifyButtonClicked(){
       String country = fullAccountModel.get().country.get();
        if(Objects.requireNonNull(country).equalsIgnoreCase("US")){
            NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder(
                    AgeVerificationActivity.class, AgeVerificationFragment.class);
            builder.setRequestCode(100);
            navigationManager.navigate(builder.build());
        } else if (Objects.requireNonNull(country).equalsIgnoreCase("CA")){
            NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder(
                    CanadaAgeVerificationActivity.class, CanadaAgeVerificationFragment.class);
            builder.setRequestCode(100);
            navigationManager.navigate(builder.build());
        }
    }

    /**
     * Only keys present in both maps are compared. With saved {a: true}, edits {a: true} return
     * false and edits {a: false} return true; an edited id that was never saved is ignored.
     */
    public boolean areChangesPending() {
        for (String preferenceKey : mPreferences.keySet()) {
            if (mChangedPreferences.containsKey(preferenceKey) && !mPreferences.get(preferenceKey).equals(mChangedPreferences.get(preferenceKey))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Records the whole radio group: each member is set to false and then the checked one to true.
     * For group [x, y, z] with y checked, this gives x false, y true and z false. A null checked
     * id turns the entire group off.
     */
    public PreferenceCategoryListeners.OnRadioButtonSelectedListener getPreferenceCategorySelectionRadioButtonListener() {
        return (list, checkedPreferenceId) -> {
            for (int i = 0; i < list.size(); i++) {
                mChangedPreferences.put(list.get(i).id.get(), false);
            }
            if (checkedPreferenceId != null)
                mChangedPreferences.put(checkedPreferenceId, true);

            if (mSaveMenuItem != null) {
                enableSaveButton(areChangesPending());
            }
        };
    }

    /**
     * Records the toggled value as a pending edit. Toggling back to the saved value leaves the key
     * in the edit map, but it no longer counts as pending.
     */
    public PreferenceItemView.OnPreferenceToggledListener getPreferenceToggledListener() {
        return (preferenceItem, value) -> {
            String key = preferenceItem.id.get();
            mChangedPreferences.put(key, value);
            if (mSaveMenuItem != null) {
                enableSaveButton(areChangesPending());
            }
        };
    }

    @Override
    public void onCreate(Screen screenView) {
        Logger.logScreen(TAG);
        this.screenView = screenView;
    }

    /**
     * Uses screenView for the colour, so it must run after onCreate(). The action view replaces
     * the item's default rendering, and a click on it saves without leaving the screen.
     */
    public void onCreateOptionsMenu(final Context context, Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(R.menu.action_menu, menu);
        mSaveMenuItem = menu.findItem(R.id.action_menu_item);
        mSaveMenuItem.setActionView(R.layout.action_menu_item_textview);
        ((TextView)mSaveMenuItem.getActionView()).setTextColor(screenView.getResources().getColor(R.color.mtl_dark_green));
        ((TextView)mSaveMenuItem.getActionView()).setText(context.getString(R.string.save));
        mSaveMenuItem.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveClicked(false);
            }
        });
        // Sets the button's starting state, since edits made before the menu existed updated no
        // button.
        enableSaveButton(areChangesPending());
    }

    @Override
    public void onStart() {
        super.onStart();
        // With a cached model, the maps are filled right away, before the listener is added.
        if (fullAccountModel.get() != null) {
            Log.d(TAG, "Use my model");
            onModelUpdated();
        }
        // Registered before any fetch starts, so if the fetch places the account on this
        // observable, the callback reloads the maps.
        fullAccountModel.addOnPropertyChangedCallback(fullAccountChangedCallback);

        if (fullAccountModel.get() == null) {
            loadingSpinnerDialogManager.show();
            profileFacade.fetchFullAccount(result -> {
                loadingSpinnerDialogManager.dismiss();
                Log.d(TAG, "Full Profile Is Null");

                // The error path runs only if the account is still missing; a failed fetch is
                // ignored when a model has arrived in the meantime.
                if ((result == null || result.getResponse() == null || !result.getResponse().isSuccessful()) && fullAccountModel.get() == null ) {
                    // Without a profile the screen can't be shown, so go back to the dashboard
                    alertDialogManager.showErrorDialog(screenView.getContext(), result != null ? result.getResponse() : null,
                            (dialog, which) -> {
                        // Confirming the dialog and dismissing it both return to the dashboard
                        // with all other activities closed.
                        NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder(
                                DashboardActivity.class, DashboardFragment.class);
                        builder.addFlag(NavigationFlag.NAV_CLOSE_ALL_OTHER_ACTIVITIES);
                        navigationManager.navigate(builder.build());
                    }, dialog -> {
                        NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder(
                                DashboardActivity.class, DashboardFragment.class);
                        builder.addFlag(NavigationFlag.NAV_CLOSE_ALL_OTHER_ACTIVITIES);
                        navigationManager.navigate(builder.build());
                    });
                }
            });
        }
    }

    @Override
    public void onStop() {
        // Pairs with the registration in onStart(); without it, the callback would stay attached
        // to the shared model after the screen stops.
        fullAccountModel.removeOnPropertyChangedCallback(fullAccountChangedCallback);
    }

    /**
     * Stored for use after the next successful save.
     */
    public void passRedirectData(String redirectData) {
        redirectURL = redirectData;
    }

    /**
     * Save in the prompt saves and then closes the screen. Don't Save resets the edits through
     * onModelUpdated() and goes back. With nothing pending, it goes back directly.
     */
    public void promptForSave() {
        if (areChangesPending()) {
            AlertDialogManager.DialogHeader header = new AlertDialogManager.DialogHeader(R.string.unsaved_preferences_alert_title, R.string.would_you_like_to_save_your_changes);
            AlertDialogManager.DialogButton saveChangesBtn = new AlertDialogManager.DialogButton(R.string.save, (dialog1, which1) -> saveClicked(true));
            AlertDialogManager.DialogButton dontSaveChangesBtn = new AlertDialogManager.DialogButton(R.string.dont_save, (dialog1, which1) -> {
                onModelUpdated();
                navigationManager.goBack();
            });
            AlertDialogManager.DialogButtons buttons = new AlertDialogManager.DialogButtons(saveChangesBtn, dontSaveChangesBtn);
            alertDialogManager.showDialog(screenView.getContext(), header, buttons);
        } else {
            navigationManager.goBack();
        }
    }

    public void saveClicked(final boolean closeOnSave) {
        if (!areChangesPending()) return;
        // Sends the full set of non-display-only states, not only the edits: current model values
        // are copied first and the edits laid over them. For example, model {a: true, b: false}
        // with edit {b: true} sends {a: true, b: true}.
        final Map<String, Boolean> newPreferenceStates = new HashMap<>();
        getPreferenceMapFromModel(newPreferenceStates, fullAccountModel.get().preferences);

        for (String preferenceKey : mChangedPreferences.keySet()) {
            newPreferenceStates.put(preferenceKey, mChangedPreferences.get(preferenceKey));
        }

            // Reports each key in the edit map, including keys toggled back to their saved value.
            mMixpanelHelper.trackPreferencesUpdated(mChangedPreferences.keySet());

            loadingSpinnerDialogManager.show();
        profileFacade.updatePreferences(newPreferenceStates, result -> {
            loadingSpinnerDialogManager.dismiss();
            // On failure the edit map is left untouched, so the user can retry the save.
            if (result.getResponse().isSuccessful()) {
                // The local model is updated with the values that were sent. onModelUpdated() then
                // rebuilds the saved map and clears the edits, which disables the save button.
                applyPreferenceMapToModel(fullAccountModel.get().preferences, newPreferenceStates);
                onModelUpdated();
                Context context = AppInjector.getAppContext();
                ToastUtils.showToast(context, context.getString(R.string.prefs_saved_successfully_text), Toast.LENGTH_SHORT, true);
                DealV2Repository.INSTANCE.setRefreshStatus("Refresh");
                if (hasRedirect()) {
                    deepLinkParsingUtility.handleDeepLink("sei://" + redirectURL);
                    return;
                }
                if (closeOnSave) {
                    navigationManager.goBack();
                }
            } else {
                alertDialogManager.showError(screenView.getContext(), result.getResponse());
            }
        });
    }
    public void showVerificationSuccessSnackBar(){
        // Skipped when the screen has no view.
        if(screenView.getView() != null) {
            Snackbar.make(screenView.getView(), R.string.age_verification_did_verify, Snackbar.LENGTH_SHORT).show();
        }
    }
}
