/*
 * Sets the permission helper and the funding-method view model on a FundingMethodScreen that
 * already exists. The two Providers are captured once, through create or the constructor. They are
 * read again on every injectMembers call, which writes the package-visible fields directly. The
 * screen's own code must wait until injection has run before it uses either field.
 */
package com.pelvitec.eleven.sevenwallet.ui.screen;

import com.pelvitec.eleven.sevenwallet.managers.PermissionHelper;
import com.pelvitec.eleven.sevenwallet.model.view.FundingMethodVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FundingMethodScreen_MembersInjector implements MembersInjector<FundingMethodScreen> {

    public final Provider<PermissionHelper> permissionsHelperProvider;

    public final Provider<FundingMethodVM> mViewModelProvider;

    public FundingMethodScreen_MembersInjector(Provider<PermissionHelper> permissionsHelperProvider, Provider<FundingMethodVM> mViewModelProvider) {
        assert permissionsHelperProvider != null;
        this.permissionsHelperProvider = permissionsHelperProvider;
        assert mViewModelProvider != null;
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<FundingMethodScreen> create(Provider<PermissionHelper> permissionsHelperProvider, Provider<FundingMethodVM> mViewModelProvider) {
        return new FundingMethodScreen_MembersInjector(permissionsHelperProvider, mViewModelProvider);
    }

    @Override
    public void injectMembers(FundingMethodScreen instance) {
        // Injecting into null is refused at once with an exception, before either provider is
        // asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call pulls fresh values from the providers. Whether the same objects come back
        // depends on how the providers are bound.
        instance.permissionsHelper = permissionsHelperProvider.get();
        instance.mViewModel = mViewModelProvider.get();
    }
}
