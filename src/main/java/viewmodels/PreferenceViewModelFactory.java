/*
 * Builds a new PreferenceViewModel from the preferences repository on each call; its app config is
 * set afterward by a separate injector.
 */
package viewmodels;

import com.ralsator.android.dashboard.viewmodel.PreferenceViewModel;

import app.repository.PreferencesRepository;

public final class PreferenceViewModelFactory {
    public static PreferenceViewModel create(PreferencesRepository preferencesRepository) {
        return new PreferenceViewModel(preferencesRepository);
    }
}
