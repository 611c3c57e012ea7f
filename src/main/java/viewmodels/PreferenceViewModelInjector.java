/*
 * Field injection step that runs after construction, handing the SecureObjectCache to the view
 * model through its setAppConfig setter.
 */
package viewmodels;

import com.ralsator.android.dashboard.viewmodel.PreferenceViewModel;

import cache2.SecureObjectCache;

public final class PreferenceViewModelInjector {
    public static void injectField(PreferenceViewModel preferenceViewModel, SecureObjectCache secureObjectCache) {
        preferenceViewModel.setAppConfig(secureObjectCache);
    }
}
