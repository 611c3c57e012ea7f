/*
 * Sets the permission helper and the WalletTutorialVM view model on a WalletTutorialScreen built
 * outside the injector. The providers passed to create or to the constructor are kept in final
 * fields. Each injectMembers call obtains one value from each provider and assigns it directly to
 * the matching field of the screen.
 */
package com.pelvitec.eleven.sevenwallet.ui.screen;

import com.pelvitec.eleven.sevenwallet.managers.PermissionHelper;
import com.pelvitec.eleven.sevenwallet.model.view.WalletTutorialVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletTutorialScreen_MembersInjector implements MembersInjector<WalletTutorialScreen> {

    public final Provider<PermissionHelper> permissionsHelperProvider;

    public final Provider<WalletTutorialVM> mViewModelProvider;

    public WalletTutorialScreen_MembersInjector(Provider<PermissionHelper> permissionsHelperProvider, Provider<WalletTutorialVM> mViewModelProvider) {
        // These null guards apply only when the runtime has assertions enabled.
        assert permissionsHelperProvider != null;
        this.permissionsHelperProvider = permissionsHelperProvider;
        assert mViewModelProvider != null;
        this.mViewModelProvider = mViewModelProvider;
    }

    public static MembersInjector<WalletTutorialScreen> create(Provider<PermissionHelper> permissionsHelperProvider, Provider<WalletTutorialVM> mViewModelProvider) {
        return new WalletTutorialScreen_MembersInjector(permissionsHelperProvider, mViewModelProvider);
    }

    @Override
    public void injectMembers(WalletTutorialScreen instance) {
        // The null guard comes before any provider call, so a null target causes no side effects.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the providers again. Whether the values are new or shared depends on
        // the bindings behind them.
        instance.permissionsHelper = permissionsHelperProvider.get();
        instance.mViewModel = mViewModelProvider.get();
    }
}
