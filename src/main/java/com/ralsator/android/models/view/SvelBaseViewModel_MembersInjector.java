/*
 * Sets the two fields declared by SvelBaseViewModel from providers. Its static setters are reused
 * by the factories and injectors of subclasses such as StoresListVM and TroubleShootVM, so all of
 * them write the inherited fields in the same way.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SvelBaseViewModel_MembersInjector implements MembersInjector<SvelBaseViewModel> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  public SvelBaseViewModel_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
  }

  @Override
  public void injectMembers(SvelBaseViewModel instance) {
    // Navigation manager first, then the helper; each provider is queried once per call.
    injectNavigationManager(instance, navigationManagerProvider.get());
    injectMixpanelHelper(instance, mixpanelHelperProvider.get());
  }

  public static MembersInjector<SvelBaseViewModel> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider) {
    return new SvelBaseViewModel_MembersInjector(navigationManagerProvider, mixpanelHelperProvider);
  }

  /**
   * Accepts any subclass instance, which is how subclass injectors fill the inherited field.
   */
  public static void injectNavigationManager(SvelBaseViewModel instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }

  /**
   * Same direct write; with no null check, a null argument leaves the field null.
   */
  public static void injectMixpanelHelper(SvelBaseViewModel instance,
      MixpanelHelper mixpanelHelper) {
    instance.mixpanelHelper = mixpanelHelper;
  }
}
