package com.pelvitec.eleven.sevenwallet.ui.screen;

import com.pelvitec.eleven.sevenwallet.managers.PermissionHelper;
import com.pelvitec.eleven.sevenwallet.model.view.FundingMethodVM;

import f.b_2;

import i.a.a_2;

/**
 * Sets the permission helper and view model fields of a FundingMethodScreen from the two providers
 * given at construction.
 */
public final class FundingMethodScreen_MembersInjector implements b_2<FundingMethodScreen> {

    public final a_2<PermissionHelper> permissionsHelperProvider;

    public final a_2<FundingMethodVM> mViewModelProvider;

    public FundingMethodScreen_MembersInjector(a_2<PermissionHelper> permissionsHelperProvider, a_2<FundingMethodVM> mViewModelProvider) {
        assert permissionsHelperProvider != null;
        this.permissionsHelperProvider = permissionsHelperProvider;
        assert mViewModelProvider != null;
        this.mViewModelProvider = mViewModelProvider;
    }

    public static b_2<FundingMethodScreen> create(a_2<PermissionHelper> permissionsHelperProvider, a_2<FundingMethodVM> mViewModelProvider) {
        return new FundingMethodScreen_MembersInjector(permissionsHelperProvider, mViewModelProvider);
    }

    @Override
    public void injectMembers(FundingMethodScreen instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are set in this order, so if the view model provider throws, the permission
        // helper is already assigned.
        instance.permissionsHelper = permissionsHelperProvider.get();
        instance.mViewModel = mViewModelProvider.get();
    }
}
