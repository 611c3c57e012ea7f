/*
 * Sets the three dependency fields of an existing SaveToAndroidPayVM. navigationManager and
 * mixpanelHelper go through SvelBaseViewModel_MembersInjector, and androidPayUtility goes through
 * the static setter here, which SaveToAndroidPayVM_Factory also uses. Replacing androidPayUtility
 * does not refresh saveToPayState; the view model has to call handleSaveToAndroidPayState
 * afterwards to show the new utility's state. sendToAndroidPay, by contrast, reads the field on
 * every call, so it uses the new utility at once.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;
import common.app.core.helpers.PayStates;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SaveToAndroidPayVM_MembersInjector implements MembersInjector<SaveToAndroidPayVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<PayStates> androidPayUtilityProvider;

  public SaveToAndroidPayVM_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<PayStates> androidPayUtilityProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.androidPayUtilityProvider = androidPayUtilityProvider;
  }

  public static MembersInjector<SaveToAndroidPayVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<PayStates> androidPayUtilityProvider) {
    return new SaveToAndroidPayVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, androidPayUtilityProvider);
  }

  @Override
  public void injectMembers(SaveToAndroidPayVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectAndroidPayUtility(instance, androidPayUtilityProvider.get());
  }

  /**
   * Direct field write, so the field must stay reachable from this package.
   */
  public static void injectAndroidPayUtility(SaveToAndroidPayVM instance,
      PayStates androidPayUtility) {
    instance.androidPayUtility = androidPayUtility;
  }
}
