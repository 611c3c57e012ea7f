/*
 * Fills the two injected fields of an AddGiftCardScreen that was built elsewhere: a permission
 * helper and the gift-card view model. The constructor, or the static create method, keeps one
 * Dagger Provider per field. Each injectMembers call then asks both providers for values and
 * writes them straight into the screen.
 */
package com.pelvitec.eleven.sevenwallet.ui.screen;

import com.pelvitec.eleven.sevenwallet.managers.PermissionHelper;
import com.pelvitec.eleven.sevenwallet.model.view.AddGiftCardVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGiftCardScreen_MembersInjector implements MembersInjector<AddGiftCardScreen> {

    public final Provider<PermissionHelper> permissionsHelperProvider;

    public final Provider<AddGiftCardVM> mViewModelProvider;

    public AddGiftCardScreen_MembersInjector(Provider<PermissionHelper> permissionsHelperProvider, Provider<AddGiftCardVM> mViewModelProvider) {
        // These null checks run only when Java assertions are enabled.
        assert permissionsHelperProvider != null;
        this.permissionsHelperProvider = permissionsHelperProvider;
        assert mViewModelProvider != null;
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<AddGiftCardScreen> create(Provider<PermissionHelper> permissionsHelperProvider, Provider<AddGiftCardVM> mViewModelProvider) {
        return new AddGiftCardScreen_MembersInjector(permissionsHelperProvider, mViewModelProvider);
    }

    @Override
    public void injectMembers(AddGiftCardScreen instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The helper is written before the view model, so if the second provider throws, the
        // screen keeps the helper but not the view model.
        instance.permissionsHelper = permissionsHelperProvider.get();
        instance.mViewModel = mViewModelProvider.get();
    }
}
