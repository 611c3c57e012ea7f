package com.ralsator.android.mco.view.basket;

import com.ralsator.android.core.base.BaseFragment_MembersInjector;
import com.ralsator.android.mco.database.dao.BasketResponseCachedDAO;
import com.ralsator.android.mco.manager.IMspAlertDialogManager;
import com.ralsator.android.mco.view.screen.MCOBaseScreen_MembersInjector;

import ou.a_2;

import tt.b_2;

import wallet.WalletConfig;

/**
 * Sets the injected fields of a BasketCheckoutFragment: core config, alert dialog manager and the
 * cached basket DAO.
 */
public final class BasketCheckoutFragment_MembersInjector implements b_2<BasketCheckoutFragment> {
  private final a_2<WalletConfig> coreConfigProvider;

  private final a_2<IMspAlertDialogManager> alertDialogManagerProvider;

  private final a_2<BasketResponseCachedDAO> basketResponseCachedDAOProvider;

  public BasketCheckoutFragment_MembersInjector(a_2<WalletConfig> coreConfigProvider,
      a_2<IMspAlertDialogManager> alertDialogManagerProvider,
      a_2<BasketResponseCachedDAO> basketResponseCachedDAOProvider) {
    this.coreConfigProvider = coreConfigProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.basketResponseCachedDAOProvider = basketResponseCachedDAOProvider;
  }

  public static b_2<BasketCheckoutFragment> create(
      a_2<WalletConfig> coreConfigProvider,
      a_2<IMspAlertDialogManager> alertDialogManagerProvider,
      a_2<BasketResponseCachedDAO> basketResponseCachedDAOProvider) {
    return new BasketCheckoutFragment_MembersInjector(coreConfigProvider, alertDialogManagerProvider, basketResponseCachedDAOProvider);
  }

  @Override
  public void injectMembers(BasketCheckoutFragment instance) {
    // Fields of the base fragment and the base screen are set through their own injectors before
    // this class's field. Each value is fetched again on every injectMembers call.
    BaseFragment_MembersInjector.injectCoreConfig(instance, coreConfigProvider.get());
    MCOBaseScreen_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectBasketResponseCachedDAO(instance, basketResponseCachedDAOProvider.get());
  }

  public static void injectBasketResponseCachedDAO(BasketCheckoutFragment instance,
      BasketResponseCachedDAO basketResponseCachedDAO) {
    // The field is written directly from another class, so basketResponseCachedDAO must stay
    // non-private and in this package.
    instance.basketResponseCachedDAO = basketResponseCachedDAO;
  }
}
