/*
 * Fills the dependency fields of a CheckoutQrCodeFragment through Dagger's MembersInjector
 * contract. Providers for the core config, the alert dialog manager and the event tracking manager
 * are stored at construction. injectMembers gets a value from each, assigns the first two through
 * the base fragment and base screen injectors, and then sets mcoEventTrackingManager on the
 * fragment itself.
 */
package com.ralsator.android.mco.view.basket;

import com.ralsator.android.core.base.BaseFragment_MembersInjector;
import com.ralsator.android.mco.manager.IMspAlertDialogManager;
import com.ralsator.android.mco.manager.MCOEventTrackingManager;
import com.ralsator.android.mco.view.screen.MCOBaseScreen_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

import wallet.WalletConfig;

public final class CheckoutQrCodeFragment_MembersInjector implements MembersInjector<CheckoutQrCodeFragment> {
  private final Provider<WalletConfig> coreConfigProvider;

  private final Provider<IMspAlertDialogManager> alertDialogManagerProvider;

  private final Provider<MCOEventTrackingManager> mcoEventTrackingManagerProvider;

  public CheckoutQrCodeFragment_MembersInjector(Provider<WalletConfig> coreConfigProvider,
      Provider<IMspAlertDialogManager> alertDialogManagerProvider,
      Provider<MCOEventTrackingManager> mcoEventTrackingManagerProvider) {
    this.coreConfigProvider = coreConfigProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.mcoEventTrackingManagerProvider = mcoEventTrackingManagerProvider;
  }

  public static MembersInjector<CheckoutQrCodeFragment> create(
      Provider<WalletConfig> coreConfigProvider,
      Provider<IMspAlertDialogManager> alertDialogManagerProvider,
      Provider<MCOEventTrackingManager> mcoEventTrackingManagerProvider) {
    return new CheckoutQrCodeFragment_MembersInjector(coreConfigProvider, alertDialogManagerProvider, mcoEventTrackingManagerProvider);
  }

  @Override
  public void injectMembers(CheckoutQrCodeFragment instance) {
    // Each get() runs on every injection, so an unscoped provider gives each fragment instance a
    // fresh object, and base-class fields are set first.
    BaseFragment_MembersInjector.injectCoreConfig(instance, coreConfigProvider.get());
    MCOBaseScreen_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectMcoEventTrackingManager(instance, mcoEventTrackingManagerProvider.get());
  }

  /**
   * Sets the field directly with no null check; it is static, so it can be called without an
   * injector instance, and it requires mcoEventTrackingManager to be accessible from this package.
   */
  public static void injectMcoEventTrackingManager(CheckoutQrCodeFragment instance,
      MCOEventTrackingManager mcoEventTrackingManager) {
    instance.mcoEventTrackingManager = mcoEventTrackingManager;
  }
}
