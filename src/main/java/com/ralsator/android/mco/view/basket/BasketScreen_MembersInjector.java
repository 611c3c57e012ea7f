/*
 * Assigns the four dependency fields of a BasketScreen once the screen object exists, implementing
 * Dagger's MembersInjector. The constructor only stores the providers. injectMembers then draws
 * one value from each provider. It passes the core config and the alert dialog manager to the base
 * fragment and base screen injectors, and sets the basket cache DAO and the local SCO config
 * source on the screen itself. The static inject methods let the same assignments be made one at a
 * time.
 */
package com.ralsator.android.mco.view.basket;

import com.ralsator.android.core.base.BaseFragment_MembersInjector;
import com.ralsator.android.mco.database.dao.BasketResponseCachedDAO;
import com.ralsator.android.mco.manager.IMspAlertDialogManager;
import com.ralsator.android.mco.repository.local.SCOConfigLocalDataSource;
import com.ralsator.android.mco.view.screen.MCOBaseScreen_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

import wallet.WalletConfig;

public final class BasketScreen_MembersInjector implements MembersInjector<BasketScreen> {
  private final Provider<WalletConfig> coreConfigProvider;

  private final Provider<IMspAlertDialogManager> alertDialogManagerProvider;

  private final Provider<BasketResponseCachedDAO> basketResponseCachedDAOProvider;

  /**
   * Provider for the only dependency in this injector that the checkout fragment's injector does
   * not also handle.
   */
  private final Provider<SCOConfigLocalDataSource> scoConfigLocalDataSourceProvider;

  public BasketScreen_MembersInjector(Provider<WalletConfig> coreConfigProvider,
      Provider<IMspAlertDialogManager> alertDialogManagerProvider,
      Provider<BasketResponseCachedDAO> basketResponseCachedDAOProvider,
      Provider<SCOConfigLocalDataSource> scoConfigLocalDataSourceProvider) {
    this.coreConfigProvider = coreConfigProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.basketResponseCachedDAOProvider = basketResponseCachedDAOProvider;
    this.scoConfigLocalDataSourceProvider = scoConfigLocalDataSourceProvider;
  }

  public static MembersInjector<BasketScreen> create(Provider<WalletConfig> coreConfigProvider,
      Provider<IMspAlertDialogManager> alertDialogManagerProvider,
      Provider<BasketResponseCachedDAO> basketResponseCachedDAOProvider,
      Provider<SCOConfigLocalDataSource> scoConfigLocalDataSourceProvider) {
    return new BasketScreen_MembersInjector(coreConfigProvider, alertDialogManagerProvider, basketResponseCachedDAOProvider, scoConfigLocalDataSourceProvider);
  }

  @Override
  public void injectMembers(BasketScreen instance) {
    // Base-class fields are filled before the screen's own fields, and every provider is asked
    // only at this point, once per call.
    BaseFragment_MembersInjector.injectCoreConfig(instance, coreConfigProvider.get());
    MCOBaseScreen_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectBasketResponseCachedDAO(instance, basketResponseCachedDAOProvider.get());
    injectScoConfigLocalDataSource(instance, scoConfigLocalDataSourceProvider.get());
  }

  /**
   * Assigns the field directly, which requires basketResponseCachedDAO to be accessible from this
   * package.
   */
  public static void injectBasketResponseCachedDAO(BasketScreen instance,
      BasketResponseCachedDAO basketResponseCachedDAO) {
    instance.basketResponseCachedDAO = basketResponseCachedDAO;
  }

  /**
   * Assigns the field with no null check, so a provider that returns null leaves the field null.
   */
  public static void injectScoConfigLocalDataSource(BasketScreen instance,
      SCOConfigLocalDataSource scoConfigLocalDataSource) {
    instance.scoConfigLocalDataSource = scoConfigLocalDataSource;
  }
}
