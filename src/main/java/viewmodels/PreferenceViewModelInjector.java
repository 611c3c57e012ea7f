package viewmodels;

import com.ralsator.android.dashboard.viewmodel.PreferenceViewModel;

import cache2.SecureObjectCache;

import dagger.MembersInjector;

public final class PreferenceViewModelInjector implements MembersInjector<PreferenceViewModel> {
    /**
     * Sets appConfig after construction. The field refers to the given cache object itself.
     */
    public static void injectField(PreferenceViewModel preferenceViewModel, SecureObjectCache secureObjectCache) {
        preferenceViewModel.appConfig = secureObjectCache;
    }
}
