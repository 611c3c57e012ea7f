/*
 * Sets the alert-dialog helper on a ManageWalletVM. Both injectMembers and the static
 * injectSdwAlertDialogUtils take a new value from the provider on each call and write it to the
 * package-visible field.
 */
package com.pelvitec.eleven.sevenwallet.model.view;

import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtilsV2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageWalletVM_MembersInjector implements MembersInjector<ManageWalletVM> {
  private final Provider<ISdwAlertDialogUtilsV2> sdwAlertDialogUtilsProvider;

  public ManageWalletVM_MembersInjector(
      Provider<ISdwAlertDialogUtilsV2> sdwAlertDialogUtilsProvider) {
    assert sdwAlertDialogUtilsProvider != null;
    this.sdwAlertDialogUtilsProvider = sdwAlertDialogUtilsProvider;
  }

  @Override
  public void injectMembers(ManageWalletVM instance) {
    // A null instance is rejected with a clear message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sdwAlertDialogUtils = sdwAlertDialogUtilsProvider.get();
  }

  public static MembersInjector<ManageWalletVM> create(
      Provider<ISdwAlertDialogUtilsV2> sdwAlertDialogUtilsProvider) {
    return new ManageWalletVM_MembersInjector(sdwAlertDialogUtilsProvider);
  }

  /**
   * This sets only the one field, without the null check that injectMembers makes.
   */
  public static void injectSdwAlertDialogUtils(
      ManageWalletVM instance,
      Provider<ISdwAlertDialogUtilsV2> sdwAlertDialogUtilsProvider) {
    instance.sdwAlertDialogUtils = sdwAlertDialogUtilsProvider.get();
  }
}
