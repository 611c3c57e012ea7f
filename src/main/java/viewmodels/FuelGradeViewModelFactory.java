package viewmodels;

import com.ralsator.android.dashboard.viewmodel.FuelGradeViewModel;

import dagger.internal.Factory;

import app.repository.PreferencesRepository;

public final class FuelGradeViewModelFactory implements Factory<FuelGradeViewModel> {
    /**
     * Creates a new FuelGradeViewModel on each call. Nothing is cached here.
     */
    public static FuelGradeViewModel create(PreferencesRepository preferencesRepository) {
        return new FuelGradeViewModel(preferencesRepository);
    }
}
