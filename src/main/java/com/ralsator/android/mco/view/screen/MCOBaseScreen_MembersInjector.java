/*
 * Each injection pulls one value from each provider, hands the config to the base fragment's
 * injector and assigns the dialog manager to the screen's field directly.
 */
package com.ralsator.android.mco.view.screen;

import com.ralsator.android.core.base.BaseFragment_MembersInjector;
import com.ralsator.android.mco.manager.IMspAlertDialogManager;

import javax.inject.Provider;

import dagger.MembersInjector;

import wallet.WalletConfig;

/**
 * Sets the injected fields of an MCOBaseScreen: core config and alert dialog manager.
 */
public final class MCOBaseScreen_MembersInjector<DB extends androidx.databinding.ViewDataBinding> implements MembersInjector<MCOBaseScreen<DB>> {
  private final Provider<WalletConfig> coreConfigProvider;

  private final Provider<IMspAlertDialogManager> alertDialogManagerProvider;

  public MCOBaseScreen_MembersInjector(Provider<WalletConfig> coreConfigProvider,
      Provider<IMspAlertDialogManager> alertDialogManagerProvider) {
    this.coreConfigProvider = coreConfigProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
  }

  public static <DB extends androidx.databinding.ViewDataBinding> MembersInjector<MCOBaseScreen<DB>> create(
      Provider<WalletConfig> coreConfigProvider,
      Provider<IMspAlertDialogManager> alertDialogManagerProvider) {
    return new MCOBaseScreen_MembersInjector<DB>(coreConfigProvider, alertDialogManagerProvider);
  }

  @Override
  public void injectMembers(MCOBaseScreen<DB> instance) {
    // get() is called again on every injection, so whether screens share one config depends on how
    // the provider is scoped.
    BaseFragment_MembersInjector.injectCoreConfig(instance, coreConfigProvider.get());
    // Runs after the config, through the static helper below, which writes the field directly and
    // so needs alertDialogManager visible from this package.
    injectAlertDialogManager(instance, alertDialogManagerProvider.get());
  }

  /**
   * Static and typed on MCOBaseScreen<?>, so it can be called without an injector instance for a
   * screen of any binding type.
   */
  public static void injectAlertDialogManager(MCOBaseScreen<?> instance,
      IMspAlertDialogManager alertDialogManager) {
    instance.alertDialogManager = alertDialogManager;
  }
}
