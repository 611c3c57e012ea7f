/*
 * Static factory that builds an AgePreferenceViewModel from its five dependencies, passing each
 * one straight to the constructor in the same order. It keeps nothing between calls, so every call
 * returns a new instance.
 */
package viewmodels;

import com.ralsator.android.dashboard.viewmodel.AgePreferenceViewModel;

import dashboard.AgeVerifyRepository;

import app.repository.AccountRepository;
import app.repository.FullAccountRepositoryImpl;
import app.repository.PreferencesRepository;

import tracking.ProfileAnalyticsManager;

public final class AgePreferenceViewModelFactory {
    public static AgePreferenceViewModel create(PreferencesRepository preferencesRepository, AccountRepository accountRepository, FullAccountRepositoryImpl fullAccountRepositoryImpl, AgeVerifyRepository ageVerifyRepository, ProfileAnalyticsManager profileAnalyticsManager) {
        return new AgePreferenceViewModel(preferencesRepository, accountRepository, fullAccountRepositoryImpl, ageVerifyRepository, profileAnalyticsManager);
    }
}
