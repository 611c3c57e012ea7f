/*
 * Fills the injectable fields of an already constructed PostFacebookLoginVM, either as a
 * MembersInjector holding twelve providers or through static per-field setters. injectMembers()
 * pulls one value from each provider and assigns it, setting the two base-class fields through
 * SvelBaseViewModel_MembersInjector and the other ten through the setters declared here.
 * PostFacebookLoginVM_Factory calls the same static setters in the same order, so both paths write
 * identical fields. Each setter is a plain field assignment with no null check, so passing null
 * leaves that field null.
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

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Never constructs the view model; it works on whatever instance is passed in, and calling
 * injectMembers() again on the same instance overwrites the fields with fresh provider values.
 */
public final class PostFacebookLoginVM_MembersInjector implements MembersInjector<PostFacebookLoginVM> {
  /**
   * Held unresolved; a value is requested from the provider on each injectMembers() call.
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
   * Only stores the providers; no provider is queried until injectMembers() runs.
   */
  public PostFacebookLoginVM_MembersInjector(Provider<NavigationManager> navigationManagerProvider,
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

  /**
   * Returns the injector typed as the MembersInjector interface, so callers see only
   * injectMembers().
   */
  public static MembersInjector<PostFacebookLoginVM> create(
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
    return new PostFacebookLoginVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, mFacebookLoginManagerProvider, dataFacadeManagerProvider, mAlertDialogManagerProvider, pushNotificationManagerProvider, dynamicOverlayManagerProvider, appConfigFacadeProvider, kochavaHelperProvider, prefsProvider, userAuthenticationFacadeProvider, mUserLogoutManagerProvider);
  }

  /**
   * Assigns the base-class fields first and then the ten subclass fields, in the same sequence the
   * factory's get() uses. A provider that throws stops the sequence and leaves the later fields
   * unassigned.
   */
  @Override
  public void injectMembers(PostFacebookLoginVM instance) {
    // The base-class fields are written through their own injector, which keeps this class limited
    // to the subclass's fields.
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectMFacebookLoginManager(instance, mFacebookLoginManagerProvider.get());
    injectDataFacadeManager(instance, dataFacadeManagerProvider.get());
    injectMAlertDialogManager(instance, mAlertDialogManagerProvider.get());
    injectPushNotificationManager(instance, pushNotificationManagerProvider.get());
    injectDynamicOverlayManager(instance, dynamicOverlayManagerProvider.get());
    injectAppConfigFacade(instance, appConfigFacadeProvider.get());
    injectKochavaHelper(instance, kochavaHelperProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectUserAuthenticationFacade(instance, userAuthenticationFacadeProvider.get());
    injectMUserLogoutManager(instance, mUserLogoutManagerProvider.get());
  }

  /**
   * Writes the field directly instead of going through a setter method, so the field must be
   * non-private and reachable from this package. The factory calls this same method.
   */
  public static void injectMFacebookLoginManager(PostFacebookLoginVM instance,
      FacebookLoginManager mFacebookLoginManager) {
    instance.mFacebookLoginManager = mFacebookLoginManager;
  }

  public static void injectDataFacadeManager(PostFacebookLoginVM instance,
      DataFacadeManager dataFacadeManager) {
    instance.dataFacadeManager = dataFacadeManager;
  }

  public static void injectMAlertDialogManager(PostFacebookLoginVM instance,
      AlertDialogManager mAlertDialogManager) {
    instance.mAlertDialogManager = mAlertDialogManager;
  }

  public static void injectPushNotificationManager(PostFacebookLoginVM instance,
      PushNotificationManager pushNotificationManager) {
    instance.pushNotificationManager = pushNotificationManager;
  }

  public static void injectDynamicOverlayManager(PostFacebookLoginVM instance,
      DynamicOverlayManager dynamicOverlayManager) {
    instance.dynamicOverlayManager = dynamicOverlayManager;
  }

  public static void injectAppConfigFacade(PostFacebookLoginVM instance,
      AppConfigFacade appConfigFacade) {
    instance.appConfigFacade = appConfigFacade;
  }

  public static void injectKochavaHelper(PostFacebookLoginVM instance, KochavaHelper kochavaHelper) {
    instance.kochavaHelper = kochavaHelper;
  }

  /**
   * Follows the same pattern as the other setters: a direct assignment that replaces any previous
   * value without checking it.
   */
  public static void injectPrefs(PostFacebookLoginVM instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectUserAuthenticationFacade(PostFacebookLoginVM instance,
      UserAuthenticationFacade userAuthenticationFacade) {
    instance.userAuthenticationFacade = userAuthenticationFacade;
  }

  public static void injectMUserLogoutManager(PostFacebookLoginVM instance,
      UserLogoutManager mUserLogoutManager) {
    // This is the last field assigned on both injection paths.
    instance.mUserLogoutManager = mUserLogoutManager;
  }
}
