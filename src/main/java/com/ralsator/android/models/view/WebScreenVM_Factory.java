/*
 * Supplies WebScreenVM instances to Dagger. get builds a bare instance and then fills in its two
 * base-class dependencies, the navigation manager and the mixpanel helper, from the stored
 * providers. Providers are queried on every get, so each call returns a new view model, and its
 * dependencies follow whatever scoping those providers apply.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebScreenVM_Factory implements Factory<WebScreenVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  public WebScreenVM_Factory(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
  }

  @Override
  public WebScreenVM get() {
    WebScreenVM instance = newInstance();
    // newInstance performs no injection, so both base fields stay unset until these two calls run.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    return instance;
  }

  public static WebScreenVM_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider) {
    return new WebScreenVM_Factory(navigationManagerProvider, mixpanelHelperProvider);
  }

  public static WebScreenVM newInstance() {
    return new WebScreenVM();
  }
}
