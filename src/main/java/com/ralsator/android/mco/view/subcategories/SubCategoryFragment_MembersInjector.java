/*
 * Fills three fields of a SubCategoryFragment after it has been built, using Dagger providers
 * stored at construction. injectMembers takes one value from each provider on every call. It
 * passes two of those values to the injectors of other screen types and writes only the DAO field
 * itself. The three writes do not depend on one another, so their order carries no rule.
 */
package com.ralsator.android.mco.view.subcategories;

import com.ralsator.android.core.base.BaseFragment_MembersInjector;
import com.ralsator.android.mco.database.dao.BasketResponseCachedDAO;
import com.ralsator.android.mco.manager.IMspAlertDialogManager;
import com.ralsator.android.mco.view.screen.MCOBaseScreen_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

import wallet.WalletConfig;

public final class SubCategoryFragment_MembersInjector implements MembersInjector<SubCategoryFragment> {
  private final Provider<WalletConfig> coreConfigProvider;

  private final Provider<IMspAlertDialogManager> alertDialogManagerProvider;

  private final Provider<BasketResponseCachedDAO> basketResponseCachedDAOProvider;

  public SubCategoryFragment_MembersInjector(Provider<WalletConfig> coreConfigProvider,
      Provider<IMspAlertDialogManager> alertDialogManagerProvider,
      Provider<BasketResponseCachedDAO> basketResponseCachedDAOProvider) {
    this.coreConfigProvider = coreConfigProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.basketResponseCachedDAOProvider = basketResponseCachedDAOProvider;
  }

  public static MembersInjector<SubCategoryFragment> create(
      Provider<WalletConfig> coreConfigProvider,
      Provider<IMspAlertDialogManager> alertDialogManagerProvider,
      Provider<BasketResponseCachedDAO> basketResponseCachedDAOProvider) {
    return new SubCategoryFragment_MembersInjector(coreConfigProvider, alertDialogManagerProvider, basketResponseCachedDAOProvider);
  }

  @Override
  public void injectMembers(SubCategoryFragment instance) {
    // Each provider is asked again on every call, so injecting two fragments calls each get()
    // twice; whether they receive the same object depends on how the provider is bound.
    BaseFragment_MembersInjector.injectCoreConfig(instance, coreConfigProvider.get());
    MCOBaseScreen_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectBasketResponseCachedDAO(instance, basketResponseCachedDAOProvider.get());
  }

  public static void injectBasketResponseCachedDAO(SubCategoryFragment instance,
      BasketResponseCachedDAO basketResponseCachedDAO) {
    // This writes the field directly, so the field must stay visible from this package or the
    // assignment will not compile.
    instance.basketResponseCachedDAO = basketResponseCachedDAO;
  }
}
