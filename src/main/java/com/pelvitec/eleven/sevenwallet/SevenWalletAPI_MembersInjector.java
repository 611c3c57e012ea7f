/*
 * Fills the selectAmountBottomDialog field of a SevenWalletAPI from a provider of
 * SelectAmountBottomDialog. It can do this through an injector built by create or the constructor,
 * which keeps the provider in a field. It can also use the static injectSelectAmountBottomDialog
 * helper, which takes the provider as an argument.
 */
package com.pelvitec.eleven.sevenwallet;

import com.pelvitec.eleven.sevenwallet.utils.SelectAmountBottomDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SevenWalletAPI_MembersInjector implements MembersInjector<SevenWalletAPI> {
  public final Provider<SelectAmountBottomDialog> selectAmountBottomDialogProvider;

  public SevenWalletAPI_MembersInjector(
      Provider<SelectAmountBottomDialog> selectAmountBottomDialogProvider) {
    assert selectAmountBottomDialogProvider != null;
    this.selectAmountBottomDialogProvider = selectAmountBottomDialogProvider;
  }

  public static MembersInjector<SevenWalletAPI> create(
      Provider<SelectAmountBottomDialog> selectAmountBottomDialogProvider) {
    return new SevenWalletAPI_MembersInjector(selectAmountBottomDialogProvider);
  }

  @Override
  public void injectMembers(SevenWalletAPI instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called again on every injection, so whether two SevenWalletAPI objects share one
    // dialog depends on the provider passed in.
    instance.selectAmountBottomDialog = selectAmountBottomDialogProvider.get();
  }

  /**
   * The provider comes in per call instead of from the stored field, so this works without
   * building an injector first.
   */
  public static void injectSelectAmountBottomDialog(
      SevenWalletAPI instance, Provider<SelectAmountBottomDialog> selectAmountBottomDialogProvider) {
    instance.selectAmountBottomDialog = selectAmountBottomDialogProvider.get();
  }
}
