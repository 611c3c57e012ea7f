/*
 * Dagger members injector for CartScreen: it holds one Provider per injected field and, in
 * injectMembers, reads each provider and writes the values into the screen. Inherited fields go
 * through the BaseFragment and MCOBaseScreen injectors first, then the screen's own field. create
 * is the factory entry, and injectUserServicesDAO is static so that field can be set alone.
 */
package com.ralsator.android.mco.view.screen;

import app.cache2.UserServicesCacheImpl;

import com.ralsator.android.core.base.BaseFragment_MembersInjector;
import com.ralsator.android.mco.manager.IMspAlertDialogManager;

import javax.inject.Provider;

import dagger.MembersInjector;

import wallet.WalletConfig;

/**
 * Sets the injected fields of a CartScreen: core config, alert dialog manager and the user services
 * cache.
 */
public final class CartScreen_MembersInjector implements MembersInjector<CartScreen> {
  private final Provider<WalletConfig> coreConfigProvider;

  private final Provider<IMspAlertDialogManager> alertDialogManagerProvider;

  private final Provider<UserServicesCacheImpl> userServicesDAOProvider;

  public CartScreen_MembersInjector(Provider<WalletConfig> coreConfigProvider,
      Provider<IMspAlertDialogManager> alertDialogManagerProvider,
      Provider<UserServicesCacheImpl> userServicesDAOProvider) {
    this.coreConfigProvider = coreConfigProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.userServicesDAOProvider = userServicesDAOProvider;
  }

  public static MembersInjector<CartScreen> create(Provider<WalletConfig> coreConfigProvider,
      Provider<IMspAlertDialogManager> alertDialogManagerProvider,
      Provider<UserServicesCacheImpl> userServicesDAOProvider) {
    return new CartScreen_MembersInjector(coreConfigProvider, alertDialogManagerProvider, userServicesDAOProvider);
  }

  @Override
  public void injectMembers(CartScreen instance) {
    // Each get() runs once per injectMembers call, so whether screens share an instance depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectCoreConfig(instance, coreConfigProvider.get());
    MCOBaseScreen_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectUserServicesDAO(instance, userServicesDAOProvider.get());
  }

  public static void injectUserServicesDAO(CartScreen instance,
      UserServicesCacheImpl userServicesDAO) {
    // Writes the field directly, so it cannot be private in CartScreen.
    instance.userServicesDAO = userServicesDAO;
  }
}
