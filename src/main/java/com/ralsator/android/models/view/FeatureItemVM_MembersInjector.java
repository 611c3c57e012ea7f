/*
 * Sets FeatureItemVM's injectable fields on an existing instance. The two SvelBaseViewModel fields
 * go through that class's injector, then appConfigFacade and profileFacade are assigned directly
 * as package-private fields. The static setters assign one field each from a ready value.
 * FeatureItemVM reads both facades inside its constructors, so they must come from
 * ApplicationComponent2 during construction; this injector only replaces them afterwards.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeatureItemVM_MembersInjector implements MembersInjector<FeatureItemVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<AppConfigFacade> appConfigFacadeProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  public FeatureItemVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.appConfigFacadeProvider = appConfigFacadeProvider;
    this.profileFacadeProvider = profileFacadeProvider;
  }

  @Override
  public void injectMembers(FeatureItemVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    instance.appConfigFacade = appConfigFacadeProvider.get();
    instance.profileFacade = profileFacadeProvider.get();
  }

  public static MembersInjector<FeatureItemVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<ProfileFacade> profileFacadeProvider) {
    return new FeatureItemVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, appConfigFacadeProvider, profileFacadeProvider);
  }

  public static void injectAppConfigFacade(FeatureItemVM instance,
      AppConfigFacade appConfigFacade) {
    instance.appConfigFacade = appConfigFacade;
  }

  public static void injectProfileFacade(FeatureItemVM instance, ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }
}
