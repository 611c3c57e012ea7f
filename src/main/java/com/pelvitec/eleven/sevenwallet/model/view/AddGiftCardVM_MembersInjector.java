/*
 * Dagger members injector for AddGiftCardVM that fills its one injected field, the alert-dialog
 * helper. injectMembers takes a value from the provider each time, and the static
 * injectSdwAlertDialogUtils assigns it directly to the public field, which is also how
 * AddGiftCardVM_Factory uses it.
 */
package com.pelvitec.eleven.sevenwallet.model.view;

import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGiftCardVM_MembersInjector implements MembersInjector<AddGiftCardVM> {
  public final Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider;

  public AddGiftCardVM_MembersInjector(Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider) {
    this.sdwAlertDialogUtilsProvider = sdwAlertDialogUtilsProvider;
  }

  public static MembersInjector<AddGiftCardVM> create(
      Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider) {
    return new AddGiftCardVM_MembersInjector(sdwAlertDialogUtilsProvider);
  }

  @Override
  public void injectMembers(AddGiftCardVM instance) {
    injectSdwAlertDialogUtils(instance, sdwAlertDialogUtilsProvider.get());
  }

  public static void injectSdwAlertDialogUtils(AddGiftCardVM instance,
      ISdwAlertDialogUtils sdwAlertDialogUtils) {
    instance.sdwAlertDialogUtils = sdwAlertDialogUtils;
  }
}
