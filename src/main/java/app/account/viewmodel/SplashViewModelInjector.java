/*
 * Assigns four dependencies onto an existing SplashViewModel by writing its fields directly, one
 * static method each. None of the methods validates its argument, so null is stored as given. The
 * methods are independent of each other, so they may be called in any order once an instance
 * exists, such as one returned by SplashViewModelFactory.create.
 */
package app.account.viewmodel;

import app.repository.MobileDeviceRepositoryImpl;
import auth.TokenManager;
import cache2.SecureObjectCache;
import com.ralsator.android.secommon.managers.EnhancedDeeplinkManager;
import com.ralsator.android.userframework.viewmodel.SplashViewModel;

public final class SplashViewModelInjector {
  public static void injectEnhancedDeeplinkManager(SplashViewModel instance, EnhancedDeeplinkManager enhancedDeeplinkManager) {
    instance.enhancedDeeplinkManager = enhancedDeeplinkManager;
  }

  public static void injectMobileDeviceRepository(SplashViewModel instance, MobileDeviceRepositoryImpl mobileDeviceRepository) {
    instance.mobileDeviceRepository = mobileDeviceRepository;
  }

  public static void injectSeDataCache(SplashViewModel instance, SecureObjectCache seDataCache) {
    instance.seDataCache = seDataCache;
  }

  public static void injectTokenManager(SplashViewModel instance, TokenManager tokenManager) {
    instance.tokenManager = tokenManager;
  }
}
