/*
 * Assigns the three package-private dialog and alert fields of MainWalletVM from Dagger providers.
 * injectMembers sets all three at once and is what MainWalletVM_Factory calls right after
 * construction; the static inject methods each set a single field from a given provider. Each
 * assignment asks its provider again, so whether instances are shared depends on the provider's
 * scope.
 */
package com.pelvitec.eleven.sevenwallet.model.view;

import com.pelvitec.eleven.sevenwallet.utils.BarcodeBottomDialog;
import com.pelvitec.eleven.sevenwallet.utils.SelectAmountBottomDialog;
import com.pelvitec.eleven.sevenwallet.utils.alert.ISdwAlertDialogUtilsV2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainWalletVM_MembersInjector implements MembersInjector<MainWalletVM> {
  private final Provider<SelectAmountBottomDialog> selectAmountBottomDialogProvider;

  private final Provider<BarcodeBottomDialog> barcodeBottomDialogProvider;

  private final Provider<ISdwAlertDialogUtilsV2> sdwAlertDialogUtilsProvider;

  public MainWalletVM_MembersInjector(
      Provider<SelectAmountBottomDialog> selectAmountBottomDialogProvider,
      Provider<BarcodeBottomDialog> barcodeBottomDialogProvider,
      Provider<ISdwAlertDialogUtilsV2> sdwAlertDialogUtilsProvider) {
    // These null checks only run with Java assertions enabled.
    assert selectAmountBottomDialogProvider != null;
    this.selectAmountBottomDialogProvider = selectAmountBottomDialogProvider;
    assert barcodeBottomDialogProvider != null;
    this.barcodeBottomDialogProvider = barcodeBottomDialogProvider;
    assert sdwAlertDialogUtilsProvider != null;
    this.sdwAlertDialogUtilsProvider = sdwAlertDialogUtilsProvider;
  }

  @Override
  public void injectMembers(MainWalletVM instance) {
    // A null instance is rejected up front with a clear message, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All three must be set before onStart or any action runs, since those call methods on these
    // fields.
    instance.selectAmountBottomDialog = selectAmountBottomDialogProvider.get();
    instance.barcodeBottomDialog = barcodeBottomDialogProvider.get();
    instance.sdwAlertDialogUtils = sdwAlertDialogUtilsProvider.get();
  }

  public static MembersInjector<MainWalletVM> create(
      Provider<SelectAmountBottomDialog> selectAmountBottomDialogProvider,
      Provider<BarcodeBottomDialog> barcodeBottomDialogProvider,
      Provider<ISdwAlertDialogUtilsV2> sdwAlertDialogUtilsProvider) {
    return new MainWalletVM_MembersInjector(
        selectAmountBottomDialogProvider, barcodeBottomDialogProvider, sdwAlertDialogUtilsProvider);
  }

  /**
   * Unlike injectMembers, these single-field methods do not check the instance, so a null one
   * fails with a NullPointerException on the field write.
   */
  public static void injectSelectAmountBottomDialog(MainWalletVM instance,
      Provider<SelectAmountBottomDialog> selectAmountBottomDialogProvider) {
    instance.selectAmountBottomDialog = selectAmountBottomDialogProvider.get();
  }

  public static void injectBarcodeBottomDialog(MainWalletVM instance,
      Provider<BarcodeBottomDialog> barcodeBottomDialogProvider) {
    instance.barcodeBottomDialog = barcodeBottomDialogProvider.get();
  }

  public static void injectSdwAlertDialogUtils(MainWalletVM instance,
      Provider<ISdwAlertDialogUtilsV2> sdwAlertDialogUtilsProvider) {
    instance.sdwAlertDialogUtils = sdwAlertDialogUtilsProvider.get();
  }
}
