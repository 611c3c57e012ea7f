/*
 * Builds SaveToAndroidPayVM instances. get() runs the no-argument constructor, then sets
 * navigationManager and mixpanelHelper through SvelBaseViewModel_MembersInjector and
 * androidPayUtility through SaveToAndroidPayVM_MembersInjector. The constructor has already read
 * the pay state from the utility it received from ApplicationComponent2. So saveToPayState keeps
 * that value even after this factory swaps in its own utility, until handleSaveToAndroidPayState
 * is called again.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;
import common.app.core.helpers.PayStates;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SaveToAndroidPayVM_Factory implements Factory<SaveToAndroidPayVM> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<PayStates> androidPayUtilityProvider;

  public SaveToAndroidPayVM_Factory(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<PayStates> androidPayUtilityProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.androidPayUtilityProvider = androidPayUtilityProvider;
  }

  /**
   * Each call asks all three providers again and overwrites the fields the constructor injected.
   */
  @Override
  public SaveToAndroidPayVM get() {
    SaveToAndroidPayVM instance = newInstance();
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    SaveToAndroidPayVM_MembersInjector.injectAndroidPayUtility(instance, androidPayUtilityProvider.get());
    return instance;
  }

  public static SaveToAndroidPayVM_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<PayStates> androidPayUtilityProvider) {
    return new SaveToAndroidPayVM_Factory(navigationManagerProvider, mixpanelHelperProvider, androidPayUtilityProvider);
  }

  /**
   * Plain construction; the instance still injects itself and reads the pay state inside its
   * constructor.
   */
  public static SaveToAndroidPayVM newInstance() {
    return new SaveToAndroidPayVM();
  }
}
