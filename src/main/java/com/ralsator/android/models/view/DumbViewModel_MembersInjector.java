/*
 * Sets the two SvelBaseViewModel fields, navigation and Mixpanel, on an existing DumbViewModel.
 * This class declares no setters of its own and delegates both writes to
 * SvelBaseViewModel_MembersInjector. The providers are stored by the constructor and called only
 * when injectMembers runs.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DumbViewModel_MembersInjector implements MembersInjector<DumbViewModel> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  public DumbViewModel_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
  }

  public static MembersInjector<DumbViewModel> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider) {
    return new DumbViewModel_MembersInjector(navigationManagerProvider, mixpanelHelperProvider);
  }

  /**
   * Calls both providers on every invocation, so injecting the same object again replaces both
   * fields.
   */
  @Override
  public void injectMembers(DumbViewModel instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
  }
}
