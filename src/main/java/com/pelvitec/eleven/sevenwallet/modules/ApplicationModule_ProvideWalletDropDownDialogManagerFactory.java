/*
 * Bridges ApplicationModule.provideWalletDropDownDialogManager to Dagger's Factory for
 * IWalletDropDownDialogManager. create(module) and the public constructor are equivalent, and both
 * keep the given module. get() then calls the static helper, which builds a new
 * WalletDropDownDialogManager on every call. It throws NullPointerException through
 * checkNotNullFromProvides if the module returns null.
 */
package com.pelvitec.eleven.sevenwallet.modules;

import com.pelvitec.eleven.sevenwallet.utils.toast.IWalletDropDownDialogManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideWalletDropDownDialogManagerFactory implements Factory<IWalletDropDownDialogManager> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideWalletDropDownDialogManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IWalletDropDownDialogManager get() {
    return provideWalletDropDownDialogManager(module);
  }

  public static ApplicationModule_ProvideWalletDropDownDialogManagerFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideWalletDropDownDialogManagerFactory(module);
  }

  public static IWalletDropDownDialogManager provideWalletDropDownDialogManager(
      ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWalletDropDownDialogManager());
  }
}
