/*
 * Completes an SdwAddCreditCardScreen after construction by setting its permission helper and its
 * SdwAddCreditCardVM view model. The injector holds one Provider for each. Every injectMembers
 * call draws from both providers in turn and stores the results in the screen's package-visible
 * fields. Until that call has run, code in the screen sees both fields unset.
 */
package com.pelvitec.eleven.sevenwallet.ui.screen;

import com.pelvitec.eleven.sevenwallet.managers.PermissionHelper;
import com.pelvitec.eleven.sevenwallet.model.view.SdwAddCreditCardVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SdwAddCreditCardScreen_MembersInjector implements MembersInjector<SdwAddCreditCardScreen> {

    public final Provider<PermissionHelper> permissionsHelperProvider;

    public final Provider<SdwAddCreditCardVM> mViewModelProvider;

    public SdwAddCreditCardScreen_MembersInjector(Provider<PermissionHelper> permissionsHelperProvider, Provider<SdwAddCreditCardVM> mViewModelProvider) {
        // The assert statements here guard against null providers only when assertions are
        // enabled.
        assert permissionsHelperProvider != null;
        this.permissionsHelperProvider = permissionsHelperProvider;
        assert mViewModelProvider != null;
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<SdwAddCreditCardScreen> create(Provider<PermissionHelper> permissionsHelperProvider, Provider<SdwAddCreditCardVM> mViewModelProvider) {
        return new SdwAddCreditCardScreen_MembersInjector(permissionsHelperProvider, mViewModelProvider);
    }

    @Override
    public void injectMembers(SdwAddCreditCardScreen instance) {
        // A null instance fails here, before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The helper goes in before the view model. If the second get throws, only the helper has
        // been assigned.
        instance.permissionsHelper = permissionsHelperProvider.get();
        instance.mViewModel = mViewModelProvider.get();
    }
}
