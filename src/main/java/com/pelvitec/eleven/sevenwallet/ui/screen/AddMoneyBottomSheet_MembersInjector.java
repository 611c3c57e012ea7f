/*
 * Fills the two Lazy fields of an AddMoneyBottomSheet that already exists. injectMembers wraps
 * each held provider in a DoubleCheck lazy and passes it to a static setter, and the factory calls
 * those same setters, so both paths leave a sheet in the same state.
 */
package com.pelvitec.eleven.sevenwallet.ui.screen;

import com.pelvitec.eleven.sevenwallet.SevenWalletAPI;
import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtils;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AddMoneyBottomSheet_MembersInjector implements MembersInjector<AddMoneyBottomSheet> {
  public final Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider;

  public final Provider<SevenWalletAPI> sevenWalletAPIProvider;

  public AddMoneyBottomSheet_MembersInjector(Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider,
      Provider<SevenWalletAPI> sevenWalletAPIProvider) {
    this.sdwAlertDialogUtilsProvider = sdwAlertDialogUtilsProvider;
    this.sevenWalletAPIProvider = sevenWalletAPIProvider;
  }

  public static MembersInjector<AddMoneyBottomSheet> create(
      Provider<ISdwAlertDialogUtils> sdwAlertDialogUtilsProvider,
      Provider<SevenWalletAPI> sevenWalletAPIProvider) {
    return new AddMoneyBottomSheet_MembersInjector(sdwAlertDialogUtilsProvider, sevenWalletAPIProvider);
  }

  /**
   * Nothing is resolved here, because each provider is called only on the first get() of its lazy;
   * calling this again replaces both fields with fresh lazies that resolve anew.
   */
  @Override
  public void injectMembers(AddMoneyBottomSheet instance) {
    injectSdwAlertDialogUtils(instance, DoubleCheck.lazy(sdwAlertDialogUtilsProvider));
    injectSevenWalletAPI(instance, DoubleCheck.lazy(sevenWalletAPIProvider));
  }

  /**
   * Assigns the field directly, so that field must stay non-private and visible within this
   * package.
   */
  public static void injectSdwAlertDialogUtils(AddMoneyBottomSheet instance,
      Lazy<ISdwAlertDialogUtils> sdwAlertDialogUtils) {
    instance.sdwAlertDialogUtils = sdwAlertDialogUtils;
  }

  public static void injectSevenWalletAPI(AddMoneyBottomSheet instance,
      Lazy<SevenWalletAPI> sevenWalletAPI) {
    instance.sevenWalletAPI = sevenWalletAPI;
  }
}
