/*
 * Writes a NavigationManager into the navigationManager field of an SEBaseViewModel. This happens
 * either through injectMembers, which reads the single provider, or directly through the static
 * injectNavigationManager. Each call reads the provider again and overwrites the field.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.managers.navigation.NavigationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SEBaseViewModel_MembersInjector implements MembersInjector<SEBaseViewModel> {
  private final Provider<NavigationManager> navigationManagerProvider;

  public SEBaseViewModel_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  public static MembersInjector<SEBaseViewModel> create(
      Provider<NavigationManager> navigationManagerProvider) {
    return new SEBaseViewModel_MembersInjector(navigationManagerProvider);
  }

  @Override
  public void injectMembers(SEBaseViewModel instance) {
    injectNavigationManager(instance, navigationManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must stay reachable from this package.
   */
  public static void injectNavigationManager(SEBaseViewModel instance,
      NavigationManager navigationManager) {
    instance.navigationManager = navigationManager;
  }
}
