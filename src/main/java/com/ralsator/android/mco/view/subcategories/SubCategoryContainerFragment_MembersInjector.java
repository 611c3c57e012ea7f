/*
 * Copies four provider values into a SubCategoryContainerFragment's fields when Dagger calls
 * injectMembers. The core config and the alert dialog manager are set through the BaseFragment and
 * MCOBaseScreen injectors' static methods, and the basket DAO and the user services cache through
 * this class's own static setters, which other code can also call directly to set a single field.
 */
package com.ralsator.android.mco.view.subcategories;

import app.cache2.UserServicesCacheImpl;

import com.ralsator.android.core.base.BaseFragment_MembersInjector;
import com.ralsator.android.mco.database.dao.BasketResponseCachedDAO;
import com.ralsator.android.mco.manager.IMspAlertDialogManager;
import com.ralsator.android.mco.view.screen.MCOBaseScreen_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

import wallet.WalletConfig;

/**
 * Sets the injected fields of a SubCategoryContainerFragment: core config, alert dialog manager,
 * cached basket DAO and the user services cache.
 */
public final class SubCategoryContainerFragment_MembersInjector implements MembersInjector<SubCategoryContainerFragment> {
  /**
   * One provider per injected field; each is read only inside injectMembers.
   */
  private final Provider<WalletConfig> coreConfigProvider;

  private final Provider<IMspAlertDialogManager> alertDialogManagerProvider;

  private final Provider<BasketResponseCachedDAO> basketResponseCachedDAOProvider;

  private final Provider<UserServicesCacheImpl> userServicesDAOProvider;

  public SubCategoryContainerFragment_MembersInjector(Provider<WalletConfig> coreConfigProvider,
      Provider<IMspAlertDialogManager> alertDialogManagerProvider,
      Provider<BasketResponseCachedDAO> basketResponseCachedDAOProvider,
      Provider<UserServicesCacheImpl> userServicesDAOProvider) {
    this.coreConfigProvider = coreConfigProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.basketResponseCachedDAOProvider = basketResponseCachedDAOProvider;
    this.userServicesDAOProvider = userServicesDAOProvider;
  }

  public static MembersInjector<SubCategoryContainerFragment> create(
      Provider<WalletConfig> coreConfigProvider,
      Provider<IMspAlertDialogManager> alertDialogManagerProvider,
      Provider<BasketResponseCachedDAO> basketResponseCachedDAOProvider,
      Provider<UserServicesCacheImpl> userServicesDAOProvider) {
    // Builds the same object as the constructor.
    return new SubCategoryContainerFragment_MembersInjector(coreConfigProvider, alertDialogManagerProvider, basketResponseCachedDAOProvider, userServicesDAOProvider);
  }

  /**
   * Calls get() on every provider at each injection, so whether fragments share an instance
   * depends on each provider's scope. The inherited fields are set before this class's own fields.
   */
  @Override
  public void injectMembers(SubCategoryContainerFragment instance) {
    BaseFragment_MembersInjector.injectCoreConfig(instance, coreConfigProvider.get());
    MCOBaseScreen_MembersInjector.injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectBasketResponseCachedDAO(instance, basketResponseCachedDAOProvider.get());
    injectUserServicesDAO(instance, userServicesDAOProvider.get());
  }

  public static void injectBasketResponseCachedDAO(SubCategoryContainerFragment instance,
      BasketResponseCachedDAO basketResponseCachedDAO) {
    // Assigns the field directly, so the field must stay visible to this package.
    instance.basketResponseCachedDAO = basketResponseCachedDAO;
  }

  public static void injectUserServicesDAO(SubCategoryContainerFragment instance,
      UserServicesCacheImpl userServicesDAO) {
    instance.userServicesDAO = userServicesDAO;
  }
}
