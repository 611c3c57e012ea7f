/*
 * Builds a new FuelGradeViewModel from the preferences repository on each call, with no caching.
 */
package viewmodels;

import com.ralsator.android.dashboard.viewmodel.FuelGradeViewModel;

import app.repository.PreferencesRepository;

public final class FuelGradeViewModelFactory {
    public static FuelGradeViewModel create(PreferencesRepository preferencesRepository) {
        return new FuelGradeViewModel(preferencesRepository);
    }
}
