/*
 * Supplies a HistoryScreen with its permission helper and HistoryVM view model by direct field
 * assignment. The providers are given once, when the injector is built. The framework then calls
 * injectMembers on each screen instance it needs filled, which copies one value from each provider
 * into the matching field.
 */
package com.pelvitec.eleven.sevenwallet.ui.screen;

import com.pelvitec.eleven.sevenwallet.managers.PermissionHelper;
import com.pelvitec.eleven.sevenwallet.model.view.HistoryVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryScreen_MembersInjector implements MembersInjector<HistoryScreen> {

    public final Provider<PermissionHelper> permissionsHelperProvider;

    public final Provider<HistoryVM> mViewModelProvider;

    public HistoryScreen_MembersInjector(Provider<PermissionHelper> permissionsHelperProvider, Provider<HistoryVM> mViewModelProvider) {
        // The assert checks a provider for null only when assertions are switched on.
        assert permissionsHelperProvider != null;
        this.permissionsHelperProvider = permissionsHelperProvider;
        assert mViewModelProvider != null;
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<HistoryScreen> create(Provider<PermissionHelper> permissionsHelperProvider, Provider<HistoryVM> mViewModelProvider) {
        return new HistoryScreen_MembersInjector(permissionsHelperProvider, mViewModelProvider);
    }

    @Override
    public void injectMembers(HistoryScreen instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The assignment order is fixed: the helper is set first, then the view model.
        instance.permissionsHelper = permissionsHelperProvider.get();
        instance.mViewModel = mViewModelProvider.get();
    }
}
