/*
 * Fills the navigation and analytics fields of an AddRewardCardItemVM from two stored providers.
 * The create method only wraps the constructor, and injectMembers must be called on an instance
 * that has already been constructed.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRewardCardItemVM_MembersInjector implements MembersInjector<AddRewardCardItemVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  public AddRewardCardItemVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
  }

  public static MembersInjector<AddRewardCardItemVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider) {
    return new AddRewardCardItemVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider);
  }

  @Override
  public void injectMembers(AddRewardCardItemVM instance) {
    // A null target is rejected before any provider is asked for a value, so the failure is a
    // clear NullPointerException rather than a partial assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get on both providers again; whether that yields shared or new objects
    // depends on how the providers are bound.
    instance.navigationManager = navigationManagerProvider.get();
    instance.mixpanelHelper = mixpanelHelperProvider.get();
  }
}
