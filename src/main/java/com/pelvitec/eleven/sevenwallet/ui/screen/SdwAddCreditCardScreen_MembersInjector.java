package com.pelvitec.eleven.sevenwallet.ui.screen;

import com.pelvitec.eleven.sevenwallet.managers.PermissionHelper;
import com.pelvitec.eleven.sevenwallet.model.view.SdwAddCreditCardVM;

import f.b_2;

import i.a.a_2;

/**
 * Sets the permission helper and view model fields of an SdwAddCreditCardScreen from the two
 * providers given at construction.
 */
public final class SdwAddCreditCardScreen_MembersInjector implements b_2<SdwAddCreditCardScreen> {

    public final a_2<PermissionHelper> permissionsHelperProvider;

    public final a_2<SdwAddCreditCardVM> mViewModelProvider;

    public SdwAddCreditCardScreen_MembersInjector(a_2<PermissionHelper> permissionsHelperProvider, a_2<SdwAddCreditCardVM> mViewModelProvider) {
        assert permissionsHelperProvider != null;
        this.permissionsHelperProvider = permissionsHelperProvider;
        assert mViewModelProvider != null;
        this.mViewModelProvider = mViewModelProvider;
    }

    public static b_2<SdwAddCreditCardScreen> create(a_2<PermissionHelper> permissionsHelperProvider, a_2<SdwAddCreditCardVM> mViewModelProvider) {
        return new SdwAddCreditCardScreen_MembersInjector(permissionsHelperProvider, mViewModelProvider);
    }

    @Override
    public void injectMembers(SdwAddCreditCardScreen instance) {
        // Rejects a null screen before touching either provider, so neither get is called for it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.permissionsHelper = permissionsHelperProvider.get();
        instance.mViewModel = mViewModelProvider.get();
    }
}
