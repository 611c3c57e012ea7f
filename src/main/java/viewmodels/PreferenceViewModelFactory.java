package viewmodels;

import com.ralsator.android.dashboard.viewmodel.PreferenceViewModel;

import dagger.internal.Factory;

import app.repository.PreferencesRepository;

public final class PreferenceViewModelFactory implements Factory<PreferenceViewModel> {
    /**
     * Creates a new PreferenceViewModel on each call. Nothing is cached here.
     */
    public static PreferenceViewModel create(PreferencesRepository preferencesRepository) {
        return new PreferenceViewModel(preferencesRepository);
    }
}
