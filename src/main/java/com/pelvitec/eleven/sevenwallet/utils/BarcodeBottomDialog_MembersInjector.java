/*
 * Fills BarcodeBottomDialog's mSelectAmountBottomDialog field from a Provider, either through a
 * MembersInjector instance built by create or through the static helper. Each injection calls
 * get() once, so the provider's binding decides whether the dialog is new or shared.
 */
package com.pelvitec.eleven.sevenwallet.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BarcodeBottomDialog_MembersInjector implements MembersInjector<BarcodeBottomDialog> {
  public final Provider<SelectAmountBottomDialog> mSelectAmountBottomDialogProvider;

  public BarcodeBottomDialog_MembersInjector(Provider<SelectAmountBottomDialog> mSelectAmountBottomDialogProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is kept and
    // fails later in injectMembers.
    assert mSelectAmountBottomDialogProvider != null;
    this.mSelectAmountBottomDialogProvider = mSelectAmountBottomDialogProvider;
  }

  public static MembersInjector<BarcodeBottomDialog> create(Provider<SelectAmountBottomDialog> mSelectAmountBottomDialogProvider) {
    return new BarcodeBottomDialog_MembersInjector(mSelectAmountBottomDialogProvider);
  }

  @Override
  public void injectMembers(BarcodeBottomDialog instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The value is taken eagerly at injection time.
    instance.mSelectAmountBottomDialog = mSelectAmountBottomDialogProvider.get();
  }

  /**
   * Static path without the null check; a null instance throws on the field write.
   */
  public static void injectMSelectAmountBottomDialog(BarcodeBottomDialog instance, Provider<SelectAmountBottomDialog> mSelectAmountBottomDialogProvider) {
    instance.mSelectAmountBottomDialog = mSelectAmountBottomDialogProvider.get();
  }
}
