/*
 * Fills the injectable fields of an existing FuelQRCodeScannerVM from six Dagger providers. The
 * providers are captured once, through the constructor or the static create method, and every
 * injectMembers call asks each of them for a value and writes it into the target. The two fields
 * that SvelBaseViewModel_MembersInjector handles, the navigation manager and the Mixpanel helper,
 * are set first, and the four that this class's own static helpers handle follow. Those helpers
 * are public and static, so other code can set a single field directly without going through a
 * provider.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.facades.ProfileFacade;
import app.mobile.core.facades.StoresFacade;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.MixpanelHelper;
import com.pelvitec.eleven.sevenwallet.managers.CameraPermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FuelQRCodeScannerVM_MembersInjector
    implements MembersInjector<FuelQRCodeScannerVM> {
  /**
   * Providers are stored rather than values, so each injectMembers call asks for a new get();
   * whether that returns a shared object or a fresh one depends on how the provider is scoped in
   * the graph.
   */
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MixpanelHelper> mixpanelHelperProvider;

  private final Provider<CameraPermissionManager> cameraPermissionManagerProvider;

  private final Provider<ProfileFacade> profileFacadeProvider;

  private final Provider<AlertDialogManager> alertDialogManagerProvider;

  private final Provider<StoresFacade> storesFacadeProvider;

  public FuelQRCodeScannerVM_MembersInjector(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<CameraPermissionManager> cameraPermissionManagerProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<StoresFacade> storesFacadeProvider) {
    // The constructor only stores the providers and calls none of them, so building the injector
    // resolves no dependencies.
    this.navigationManagerProvider = navigationManagerProvider;
    this.mixpanelHelperProvider = mixpanelHelperProvider;
    this.cameraPermissionManagerProvider = cameraPermissionManagerProvider;
    this.profileFacadeProvider = profileFacadeProvider;
    this.alertDialogManagerProvider = alertDialogManagerProvider;
    this.storesFacadeProvider = storesFacadeProvider;
  }

  /**
   * Returns the same object the constructor would build, typed as the MembersInjector interface so
   * callers depend only on injectMembers.
   */
  public static MembersInjector<FuelQRCodeScannerVM> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MixpanelHelper> mixpanelHelperProvider,
      Provider<CameraPermissionManager> cameraPermissionManagerProvider,
      Provider<ProfileFacade> profileFacadeProvider,
      Provider<AlertDialogManager> alertDialogManagerProvider,
      Provider<StoresFacade> storesFacadeProvider) {
    return new FuelQRCodeScannerVM_MembersInjector(navigationManagerProvider, mixpanelHelperProvider, cameraPermissionManagerProvider, profileFacadeProvider, alertDialogManagerProvider, storesFacadeProvider);
  }

  /**
   * Each static inject method is a direct field assignment with no null check, so passing null
   * leaves the field null.
   */
  public static void injectAlertDialogManager(FuelQRCodeScannerVM instance,
      AlertDialogManager alertDialogManager) {
    instance.alertDialogManager = alertDialogManager;
  }

  public static void injectCameraPermissionManager(FuelQRCodeScannerVM instance,
      CameraPermissionManager cameraPermissionManager) {
    instance.cameraPermissionManager = cameraPermissionManager;
  }

  public static void injectProfileFacade(FuelQRCodeScannerVM instance,
      ProfileFacade profileFacade) {
    instance.profileFacade = profileFacade;
  }

  public static void injectStoresFacade(FuelQRCodeScannerVM instance, StoresFacade storesFacade) {
    instance.storesFacade = storesFacade;
  }

  @Override
  public void injectMembers(FuelQRCodeScannerVM instance) {
    SvelBaseViewModel_MembersInjector.injectNavigationManager(instance, navigationManagerProvider.get());
    SvelBaseViewModel_MembersInjector.injectMixpanelHelper(instance, mixpanelHelperProvider.get());
    injectCameraPermissionManager(instance, cameraPermissionManagerProvider.get());
    injectProfileFacade(instance, profileFacadeProvider.get());
    injectAlertDialogManager(instance, alertDialogManagerProvider.get());
    injectStoresFacade(instance, storesFacadeProvider.get());
  }
}
