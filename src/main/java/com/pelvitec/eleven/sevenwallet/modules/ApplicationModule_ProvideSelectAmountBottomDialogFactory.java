/*
 * Dagger factory for SelectAmountBottomDialog. create hands back the one stateless INSTANCE. get
 * and proxyProvideSelectAmountBottomDialog each construct a new dialog on every call, so this
 * factory never caches one.
 */
package com.pelvitec.eleven.sevenwallet.modules;

import com.pelvitec.eleven.sevenwallet.utils.SelectAmountBottomDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSelectAmountBottomDialogFactory implements Factory<SelectAmountBottomDialog> {
  public static final ApplicationModule_ProvideSelectAmountBottomDialogFactory INSTANCE = new ApplicationModule_ProvideSelectAmountBottomDialogFactory();

  public static Factory<SelectAmountBottomDialog> create() {
    return INSTANCE;
  }

  public static SelectAmountBottomDialog proxyProvideSelectAmountBottomDialog() {
    return new SelectAmountBottomDialog();
  }

  @Override
  public SelectAmountBottomDialog get() {
    SelectAmountBottomDialog instance = new SelectAmountBottomDialog();
    // checkNotNull enforces the non-@Nullable contract. A constructor result is never null, so the
    // new dialog always passes through.
    return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
  }
}
