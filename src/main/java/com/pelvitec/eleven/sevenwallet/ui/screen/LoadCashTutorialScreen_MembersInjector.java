/*
 * Injects a permission helper and a LoadCashTutorialVM into an already constructed
 * LoadCashTutorialScreen. Building the injector through create or the constructor stores both
 * providers. Each injectMembers call reads one value per provider and assigns it to the screen's
 * fields. The fields are written directly, so they must stay non-private and visible from this
 * package.
 */
package com.pelvitec.eleven.sevenwallet.ui.screen;

import com.pelvitec.eleven.sevenwallet.managers.PermissionHelper;
import com.pelvitec.eleven.sevenwallet.model.view.LoadCashTutorialVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadCashTutorialScreen_MembersInjector implements MembersInjector<LoadCashTutorialScreen> {

    public final Provider<PermissionHelper> permissionsHelperProvider;

    public final Provider<LoadCashTutorialVM> mViewModelProvider;

    public LoadCashTutorialScreen_MembersInjector(Provider<PermissionHelper> permissionsHelperProvider, Provider<LoadCashTutorialVM> mViewModelProvider) {
        assert permissionsHelperProvider != null;
        this.permissionsHelperProvider = permissionsHelperProvider;
        assert mViewModelProvider != null;
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<LoadCashTutorialScreen> create(Provider<PermissionHelper> permissionsHelperProvider, Provider<LoadCashTutorialVM> mViewModelProvider) {
        return new LoadCashTutorialScreen_MembersInjector(permissionsHelperProvider, mViewModelProvider);
    }

    @Override
    public void injectMembers(LoadCashTutorialScreen instance) {
        // A null screen stops injection with a NullPointerException, and no provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // If the first get throws, neither field changes. If the second throws, only the helper
        // has been set.
        instance.permissionsHelper = permissionsHelperProvider.get();
        instance.mViewModel = mViewModelProvider.get();
    }
}
