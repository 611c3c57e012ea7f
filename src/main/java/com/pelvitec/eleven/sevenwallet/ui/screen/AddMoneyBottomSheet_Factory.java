/*
 * Builds AddMoneyBottomSheet instances for Dagger: the no-argument constructor runs first, then
 * both dependencies are set through the members injector's static setters as Lazy wrappers, so
 * neither provider is called while the sheet is built.
 */
package com.pelvitec.eleven.sevenwallet.ui.screen;

import com.pelvitec.eleven.sevenwallet.SevenWalletAPI;
import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddMoneyBottomSheet_Factory implements Factory<AddMoneyBottomSheet> {
  public final Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider;

  public final Provider<SevenWalletAPI> sevenWalletAPIProvider;

  public AddMoneyBottomSheet_Factory(Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider,
      Provider<SevenWalletAPI> sevenWalletAPIProvider) {
    this.sdwAlertDialogUtilsProvider = sdwAlertDialogUtilsProvider;
    this.sevenWalletAPIProvider = sevenWalletAPIProvider;
  }

  /**
   * Each call wraps the providers in new DoubleCheck lazies, so every sheet resolves each
   * dependency on its first Lazy.get() and reuses that value afterwards.
   */
  @Override
  public AddMoneyBottomSheet get() {
    AddMoneyBottomSheet instance = newInstance();
    AddMoneyBottomSheet_MembersInjector.injectSdwAlertDialogUtils(instance, DoubleCheck.lazy(sdwAlertDialogUtilsProvider));
    AddMoneyBottomSheet_MembersInjector.injectSevenWalletAPI(instance, DoubleCheck.lazy(sevenWalletAPIProvider));
    return instance;
  }

  public static AddMoneyBottomSheet_Factory create(
      Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider,
      Provider<SevenWalletAPI> sevenWalletAPIProvider) {
    return new AddMoneyBottomSheet_Factory(sdwAlertDialogUtilsProvider, sevenWalletAPIProvider);
  }

  /**
   * Returns a sheet whose two Lazy fields are not yet set.
   */
  public static AddMoneyBottomSheet newInstance() {
    return new AddMoneyBottomSheet();
  }
}
