package com.ralsator.android.mco.view.basket;

import com.ralsator.android.core.base.BaseFragment_MembersInjector;
import com.ralsator.android.mco.manager.IMspAlertDialogManager;
import com.ralsator.android.mco.manager.MCOEventTrackingManager;
import com.ralsator.android.mco.view.screen.MCOBaseScreen_MembersInjector;

import ou.a_2;

import tt.b_2;

import wallet.WalletConfig;

/**
 * Sets the injected fields of a CheckoutQrCodeFragment: core config, alert dialog manager and
 * event tracking manager.
 */
public final class CheckoutQrCodeFragment_MembersInjector implements b_2<CheckoutQrCodeFragment> {
  private final a_2<WalletConfig> coreConfigProvider;

  private final a_2<IMspAlertDialogManager> alertDialogManagerProvider;

  private final a_2<MCOEventTrackingManager> mcoEventTrackingManagerProvider;

  public CheckoutQrCodeFragment_MembersInjector(a_2<WalletConfig> coreConfigProvider,
      a_2<IMspAlertDialogManager> alertDialogManagerProvider,
      a_2<MCOEventTrackingManager> mcoEventTrackingManagerProvider) {
    this.coreConfigProvider = coreConfigProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.mcoEventTrackingManagerProvider = mcoEventTrackingManagerProvider;
  }

  public static b_2<CheckoutQrCodeFragment> create(
      a_2<WalletConfig> coreConfigProvider,
      a_2<IMspAlertDialogManager> alertDialogManagerProvider,
      a_2<MCOEventTrackingManager> mcoEventTrackingManagerProvider) {
    return new CheckoutQrCodeFragment_MembersInjector(coreConfigProvider, alertDialogManagerProvider, mcoEventTrackingManagerProvider);
  }

  @Override
  public void injectMembers(CheckoutQrCodeFragment instance) {
    // Base fragment and base screen fields are set through their own injectors before this class's
    // field. Values are fetched again on each injectMembers call.
    BaseFragment_MembersInjector.injectCoreConfig(instance, coreConfigProvider.get());
    MCOBaseScreen_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectMcoEventTrackingManager(instance, mcoEventTrackingManagerProvider.get());
  }

  public static void injectMcoEventTrackingManager(CheckoutQrCodeFragment instance,
      MCOEventTrackingManager mcoEventTrackingManager) {
    // Assigned directly from another class, so mcoEventTrackingManager must stay non-private and
    // in this package.
    instance.mcoEventTrackingManager = mcoEventTrackingManager;
  }
}
