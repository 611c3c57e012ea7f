/*
 * Sets the dependency fields of a BasketCheckoutFragment after the fragment has been created,
 * following Dagger's MembersInjector contract. The injector holds one Provider per dependency. On
 * injectMembers it asks each provider for a value and assigns it: first through the base fragment
 * and base screen injectors for the inherited fields, then directly for basketResponseCachedDAO.
 * Provider.get runs on every injection, so an unscoped provider can hand each fragment a new
 * instance.
 */
package com.ralsator.android.mco.view.basket;

import com.ralsator.android.core.base.BaseFragment_MembersInjector;
import com.ralsator.android.mco.database.dao.BasketResponseCachedDAO;
import com.ralsator.android.mco.manager.IMspAlertDialogManager;
import com.ralsator.android.mco.view.screen.MCOBaseScreen_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

import wallet.WalletConfig;

public final class BasketCheckoutFragment_MembersInjector implements MembersInjector<BasketCheckoutFragment> {
  private final Provider<WalletConfig> coreConfigProvider;

  private final Provider<IMspAlertDialogManager> alertDialogManagerProvider;

  private final Provider<BasketResponseCachedDAO> basketResponseCachedDAOProvider;

  public BasketCheckoutFragment_MembersInjector(Provider<WalletConfig> coreConfigProvider,
      Provider<IMspAlertDialogManager> alertDialogManagerProvider,
      Provider<BasketResponseCachedDAO> basketResponseCachedDAOProvider) {
    this.coreConfigProvider = coreConfigProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.basketResponseCachedDAOProvider = basketResponseCachedDAOProvider;
  }

  public static MembersInjector<BasketCheckoutFragment> create(
      Provider<WalletConfig> coreConfigProvider,
      Provider<IMspAlertDialogManager> alertDialogManagerProvider,
      Provider<BasketResponseCachedDAO> basketResponseCachedDAOProvider) {
    return new BasketCheckoutFragment_MembersInjector(coreConfigProvider, alertDialogManagerProvider, basketResponseCachedDAOProvider);
  }

  @Override
  public void injectMembers(BasketCheckoutFragment instance) {
    // Base-class fields are set before the fragment's own field, and each get() runs here rather
    // than in the constructor, so creating the injector builds no dependency.
    BaseFragment_MembersInjector.injectCoreConfig(instance, coreConfigProvider.get());
    MCOBaseScreen_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectBasketResponseCachedDAO(instance, basketResponseCachedDAOProvider.get());
  }

  /**
   * Writes the field directly with no null check, which requires basketResponseCachedDAO to be
   * accessible from this package; it is static, so it can be called without an injector instance.
   */
  public static void injectBasketResponseCachedDAO(BasketCheckoutFragment instance,
      BasketResponseCachedDAO basketResponseCachedDAO) {
    instance.basketResponseCachedDAO = basketResponseCachedDAO;
  }
}
