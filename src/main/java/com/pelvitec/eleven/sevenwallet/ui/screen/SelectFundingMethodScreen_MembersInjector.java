/*
 * Wires a SelectFundingMethodScreen with a permission helper and a SelectFundingVM view model. The
 * two providers are captured when the injector is made through create or the constructor. Every
 * later injectMembers call draws from both providers and sets the screen's fields directly. These
 * are field writes, so the screen must expose those fields to this package.
 */
package com.pelvitec.eleven.sevenwallet.ui.screen;

import com.pelvitec.eleven.sevenwallet.managers.PermissionHelper;
import com.pelvitec.eleven.sevenwallet.model.view.SelectFundingVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectFundingMethodScreen_MembersInjector implements MembersInjector<SelectFundingMethodScreen> {

    public final Provider<PermissionHelper> permissionsHelperProvider;

    public final Provider<SelectFundingVM> mViewModelProvider;

    public SelectFundingMethodScreen_MembersInjector(Provider<PermissionHelper> permissionsHelperProvider, Provider<SelectFundingVM> mViewModelProvider) {
        // Both asserts are skipped at run time unless Java assertions are enabled.
        assert permissionsHelperProvider != null;
        this.permissionsHelperProvider = permissionsHelperProvider;
        assert mViewModelProvider != null;
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<SelectFundingMethodScreen> create(Provider<PermissionHelper> permissionsHelperProvider, Provider<SelectFundingVM> mViewModelProvider) {
        return new SelectFundingMethodScreen_MembersInjector(permissionsHelperProvider, mViewModelProvider);
    }

    @Override
    public void injectMembers(SelectFundingMethodScreen instance) {
        // Passing null is rejected here, so no provider value is fetched for a missing target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The permission helper is written first and the view model second. A failure in the
        // second get leaves only the helper set.
        instance.permissionsHelper = permissionsHelperProvider.get();
        instance.mViewModel = mViewModelProvider.get();
    }
}
