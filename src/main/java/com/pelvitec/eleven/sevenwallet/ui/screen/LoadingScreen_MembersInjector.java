/*
 * Gives a LoadingScreen its permission helper and a view model of type DummyVM. Both come from
 * providers held since the injector was created. Each injectMembers call fetches one value from
 * each provider and assigns it to the screen, first the helper and then the view model.
 */
package com.pelvitec.eleven.sevenwallet.ui.screen;

import com.pelvitec.eleven.sevenwallet.managers.PermissionHelper;
import com.pelvitec.eleven.sevenwallet.model.view.DummyVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadingScreen_MembersInjector implements MembersInjector<LoadingScreen> {

    public final Provider<PermissionHelper> permissionsHelperProvider;

    public final Provider<DummyVM> mViewModelProvider;

    public LoadingScreen_MembersInjector(Provider<PermissionHelper> permissionsHelperProvider, Provider<DummyVM> mViewModelProvider) {
        // This check and the one below take effect only under enabled assertions.
        assert permissionsHelperProvider != null;
        this.permissionsHelperProvider = permissionsHelperProvider;
        assert mViewModelProvider != null;
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<LoadingScreen> create(Provider<PermissionHelper> permissionsHelperProvider, Provider<DummyVM> mViewModelProvider) {
        return new LoadingScreen_MembersInjector(permissionsHelperProvider, mViewModelProvider);
    }

    @Override
    public void injectMembers(LoadingScreen instance) {
        // Failing early on null keeps the providers from being asked for values that could not be
        // stored.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The screen's fields hold these values after the call returns, and not during its
        // constructor.
        instance.permissionsHelper = permissionsHelperProvider.get();
        instance.mViewModel = mViewModelProvider.get();
    }
}
