package com.ralsator.android.views;

import com.ralsator.android.models.database.PreferenceDBModel;

import java.util.List;

/**
 * Listeners of a preference whose categories are offered as one choice (PreferenceListBinder).
 */
public final class PreferenceCategoryListeners {

    private PreferenceCategoryListeners() {
    }

    /** list is the preference's categories; checkedPreferenceId the chosen one's id, or null. */
    public interface OnRadioButtonSelectedListener {
        void onRadioButtonSelected(List<PreferenceDBModel> list, String checkedPreferenceId);
    }
}
