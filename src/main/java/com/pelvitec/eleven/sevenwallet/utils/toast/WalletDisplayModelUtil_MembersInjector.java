/*
 * Dagger members injector that sets WalletDisplayModelUtil's dropDownDialogManager field from a
 * provider. injectMembers fetches a value from the provider on each call and passes it to the
 * static setter, which writes the field directly.
 */
package com.pelvitec.eleven.sevenwallet.utils.toast;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletDisplayModelUtil_MembersInjector
    implements MembersInjector<WalletDisplayModelUtil> {
  public final Provider<IWalletDropDownDialogManager> dropDownDialogManagerProvider;

  public WalletDisplayModelUtil_MembersInjector(
      Provider<IWalletDropDownDialogManager> dropDownDialogManagerProvider) {
    this.dropDownDialogManagerProvider = dropDownDialogManagerProvider;
  }

  public static MembersInjector<WalletDisplayModelUtil> create(
      Provider<IWalletDropDownDialogManager> dropDownDialogManagerProvider) {
    return new WalletDisplayModelUtil_MembersInjector(dropDownDialogManagerProvider);
  }

  @Override
  public void injectMembers(WalletDisplayModelUtil instance) {
    // A new get() is made per injection, so whether instances are shared depends on how the
    // provider is scoped.
    injectDropDownDialogManager(instance, dropDownDialogManagerProvider.get());
  }

  public static void injectDropDownDialogManager(WalletDisplayModelUtil instance,
      IWalletDropDownDialogManager dropDownDialogManager) {
    instance.dropDownDialogManager = dropDownDialogManager;
  }
}
