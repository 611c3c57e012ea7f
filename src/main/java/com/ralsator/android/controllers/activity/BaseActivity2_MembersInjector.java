/*
 * Copies one value from each of six providers into a BaseActivity2's fields. injectMembers calls
 * each provider's get() once per activity, just before setting that field, so a provider that
 * builds new objects gives every activity its own. The NetworkManagerState goes through
 * BaseActivity_MembersInjector's static setter. The other five have static setters here, which a
 * subclass injector can call for the inherited fields. None of these sets the alias fields;
 * BaseActivity2.onCreate copies those from navigationManager and mixpanelHelper.
 */
package com.ralsator.android.controllers.activity;

import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.mco.manager.SelfCheckoutManager;
import com.ralsator.android.utils.MixpanelHelper;

import app.core.network.manager.state.NetworkManagerState;
import app.main.core.managers.DynamicOverlayManager;
import core.app.base.utils.DeepLinkParsingUtility;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injectable fields of a BaseActivity2, those of BaseActivity first. Subclass injectors
 * reuse the static methods.
 */
public final class BaseActivity2_MembersInjector implements MembersInjector<BaseActivity2> {
  /**
   * Providers are kept instead of values, so each injection asks for its values again.
   */
  private final Provider<NetworkManagerState> accountStatusProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<DynamicOverlayManager> lookupDataProvider;

  private final Provider<DeepLinkParsingUtility> accountsResultProvider;

  private final Provider<SelfCheckoutManager> selfCheckoutManagerProvider;

  /**
   * All six parameter types differ, so passing providers in the wrong order fails to compile
   * instead of filling the wrong field.
   */
  public BaseActivity2_MembersInjector(Provider<NetworkManagerState> accountStatusProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<DynamicOverlayManager> lookupDataProvider,
      Provider<DeepLinkParsingUtility> accountsResultProvider,
      Provider<SelfCheckoutManager> selfCheckoutManagerProvider) {
    this.accountStatusProvider = accountStatusProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.lookupDataProvider = lookupDataProvider;
    this.accountsResultProvider = accountsResultProvider;
    this.selfCheckoutManagerProvider = selfCheckoutManagerProvider;
  }

  /**
   * Does the same as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<BaseActivity2> create(
      Provider<NetworkManagerState> accountStatusProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<DynamicOverlayManager> lookupDataProvider,
      Provider<DeepLinkParsingUtility> accountsResultProvider,
      Provider<SelfCheckoutManager> selfCheckoutManagerProvider) {
    return new BaseActivity2_MembersInjector(accountStatusProvider, navigationManagerProvider, mixpanelHelperProvider, lookupDataProvider, accountsResultProvider, selfCheckoutManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity2 instance) {
    // If a provider's get() throws, the fields set before it keep their new values and the later
    // ones keep whatever they held before.
    BaseActivity_MembersInjector.injectAccountStatus(instance, accountStatusProvider.get());
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectLookupData(instance, lookupDataProvider.get());
    injectAccountsResult(instance, accountsResultProvider.get());
    injectSelfCheckoutManager(instance, selfCheckoutManagerProvider.get());
  }

  /**
   * The setter stores the value as given, null included, and reads nothing else from the instance.
   */
  public static void injectNavigationManager(BaseActivity2 instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  public static void injectMixpanelHelper(BaseActivity2 instance, MixpanelHelper mixpanelHelper) {
    instance.mixpanelHelper = mixpanelHelper;
  }

  public static void injectLookupData(BaseActivity2 instance, DynamicOverlayManager lookupData) {
    instance.lookupData = lookupData;
  }

  public static void injectAccountsResult(BaseActivity2 instance,
      DeepLinkParsingUtility accountsResult) {
    instance.accountsResult = accountsResult;
  }

  public static void injectSelfCheckoutManager(BaseActivity2 instance,
      SelfCheckoutManager selfCheckoutManager) {
    instance.selfCheckoutManager = selfCheckoutManager;
  }
}
