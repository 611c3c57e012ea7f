/*
 * Builds ready-to-use PostFacebookLoginVM instances for Dagger. Twelve providers are captured when
 * the factory is built, and get() then makes a bare view model with the no-argument constructor
 * and fills its fields from those providers one at a time. The two base-class fields are set
 * through SvelBaseViewModel_MembersInjector first, and the other ten through the static setters of
 * PostFacebookLoginVM_MembersInjector, so the field-writing logic lives in the injector classes.
 * Because the values are assigned after construction, none of them is set yet while the view
 * model's constructor runs.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.DataFacadeManager;
import modules.app.core.facades.UserAuthenticationFacade;
import app.main.core.managers.DynamicOverlayManager;
import app.core.common.manager.FacebookLoginManager;
import com.ralsator.android.secommon.managers.PushNotificationManager;
import shared.app.core.managers.UserLogoutManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.utils.MixpanelHelper;
import common.app.core.helpers.KochavaHelper;
import app.common.core.base.prefs.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so get() is what the injection graph calls when it needs this view
 * model; the factory keeps no state besides the providers.
 */
public final class PostFacebookLoginVM_Factory implements Factory<PostFacebookLoginVM> {
  /**
   * Providers are stored unresolved, and get() asks each one for a value only when a view model is
   * built, so each provider's own scoping decides whether a dependency is shared or new.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<FacebookLoginManager> mFacebookLoginManagerProvider;

  private final Provider<DataFacadeManager> dataFacadeManagerProvider;

  private final Provider<AlertDialogManager> mAlertDialogManagerProvider;

  private final Provider<PushNotificationManager> pushNotificationManagerProvider;

  private final Provider<DynamicOverlayManager> dynamicOverlayManagerProvider;

  private final Provider<AppConfigFacade> appConfigFacadeProvider;

  private final Provider<KochavaHelper> kochavaHelperProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<UserAuthenticationFacade> userAuthenticationFacadeProvider;

  private final Provider<UserLogoutManager> mUserLogoutManagerProvider;

  /**
   * Only stores the providers, so building the factory creates no dependency and no view model.
   */
  public PostFacebookLoginVM_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<FacebookLoginManager> mFacebookLoginManagerProvider,
      Provider<DataFacadeManager> dataFacadeManagerProvider,
      Provider<AlertDialogManager> mAlertDialogManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<DynamicOverlayManager> dynamicOverlayManagerProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<KochavaHelper> kochavaHelperProvider, Provider<Prefs> prefsProvider,
      Provider<UserAuthenticationFacade> userAuthenticationFacadeProvider,
      Provider<UserLogoutManager> mUserLogoutManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.mFacebookLoginManagerProvider = mFacebookLoginManagerProvider;
    this.dataFacadeManagerProvider = dataFacadeManagerProvider;
    this.mAlertDialogManagerProvider = mAlertDialogManagerProvider;
    this.pushNotificationManagerProvider = pushNotificationManagerProvider;
    this.dynamicOverlayManagerProvider = dynamicOverlayManagerProvider;
    this.appConfigFacadeProvider = appConfigFacadeProvider;
    this.kochavaHelperProvider = kochavaHelperProvider;
    this.prefsProvider = prefsProvider;
    this.userAuthenticationFacadeProvider = userAuthenticationFacadeProvider;
    this.mUserLogoutManagerProvider = mUserLogoutManagerProvider;
  }

  @Override
  public PostFacebookLoginVM get() {
    // Each call creates a new object through newInstance(), so two get() calls never return the
    // same view model.
    PostFacebookLoginVM instance = newInstance();
    // Base-class fields are assigned before the subclass's own fields, and each provider.get() is
    // evaluated at this point rather than when the factory was built.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    // The remaining ten assignments reuse the injector's static setters, which write the fields
    // directly, so those fields must stay visible within this package.
    PostFacebookLoginVM_MembersInjector.injectMFacebookLoginManager(instance, mFacebookLoginManagerProvider.get());
    PostFacebookLoginVM_MembersInjector.injectDataFacadeManager(instance, dataFacadeManagerProvider.get());
    PostFacebookLoginVM_MembersInjector.injectMAlertDialogManager(instance, mAlertDialogManagerProvider.get());
    PostFacebookLoginVM_MembersInjector.injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    PostFacebookLoginVM_MembersInjector.injectDynamicOverlayManager(instance, dynamicOverlayManagerProvider.get());
    PostFacebookLoginVM_MembersInjector.injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    PostFacebookLoginVM_MembersInjector.injectKochavaHelper(instance, kochavaHelperProvider.get());
    PostFacebookLoginVM_MembersInjector.injectPrefs(instance, prefsProvider.get());
    PostFacebookLoginVM_MembersInjector.injectUserAuthenticationFacade(instance, userAuthenticationFacadeProvider.get());
    PostFacebookLoginVM_MembersInjector.injectMUserLogoutManager(instance, mUserLogoutManagerProvider.get());
    // Reached only after all twelve fields are assigned; if any provider throws, the half-filled
    // instance is dropped and the exception propagates to the caller.
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same twelve providers in the same
   * order.
   */
  public static PostFacebookLoginVM_Factory create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<FacebookLoginManager> mFacebookLoginManagerProvider,
      Provider<DataFacadeManager> dataFacadeManagerProvider,
      Provider<AlertDialogManager> mAlertDialogManagerProvider,
      Provider<PushNotificationManager> pushNotificationManagerProvider,
      Provider<DynamicOverlayManager> dynamicOverlayManagerProvider,
      Provider<AppConfigFacade> appConfigFacadeProvider,
      Provider<KochavaHelper> kochavaHelperProvider, Provider<Prefs> prefsProvider,
      Provider<UserAuthenticationFacade> userAuthenticationFacadeProvider,
      Provider<UserLogoutManager> mUserLogoutManagerProvider) {
    return new PostFacebookLoginVM_Factory(navigationManagerProvider, mixpanelHelperProvider, mFacebookLoginManagerProvider, dataFacadeManagerProvider, mAlertDialogManagerProvider, pushNotificationManagerProvider, dynamicOverlayManagerProvider, appConfigFacadeProvider, kochavaHelperProvider, prefsProvider, userAuthenticationFacadeProvider, mUserLogoutManagerProvider);
  }

  /**
   * Returns a view model with none of the twelve injected fields assigned; get() calls this and
   * then fills the fields.
   */
  public static PostFacebookLoginVM newInstance() {
    return new PostFacebookLoginVM();
  }
}
