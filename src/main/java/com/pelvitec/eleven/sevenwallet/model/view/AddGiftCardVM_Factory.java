/*
 * Dagger factory for AddGiftCardVM: get builds the view model with its no-argument constructor,
 * then sets its alert-dialog field from the provider through AddGiftCardVM_MembersInjector. The
 * provider is held and called again on each get, so every instance receives whatever the provider
 * returns at that moment.
 */
package com.pelvitec.eleven.sevenwallet.model.view;

import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddGiftCardVM_Factory implements Factory<AddGiftCardVM> {
  public final Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider;

  public AddGiftCardVM_Factory(Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider) {
    this.sdwAlertDialogUtilsProvider = sdwAlertDialogUtilsProvider;
  }

  @Override
  public AddGiftCardVM get() {
    AddGiftCardVM instance = newInstance();
    AddGiftCardVM_MembersInjector.injectSdwAlertDialogUtils(instance, sdwAlertDialogUtilsProvider.get());
    return instance;
  }

  public static AddGiftCardVM_Factory create(
      Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider) {
    return new AddGiftCardVM_Factory(sdwAlertDialogUtilsProvider);
  }

  public static AddGiftCardVM newInstance() {
    return new AddGiftCardVM();
  }
}
