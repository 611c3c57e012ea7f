/*
 * Fills five dependency fields of an already built OtpUserFrameworkViewModel, one static method
 * per field. Each method is a bare assignment with no null check, so passing null stores null. The
 * methods write distinct fields and share no state, so they can be called in any order.
 */
package app.account.viewmodel;

import app.repository.MobileDeviceRepositoryImpl;
import app.session.SeAnalyticsManager;
import auth.TokenManager;
import cache2.SecureObjectCache;
import com.ralsator.android.userframework.viewmodel.OtpUserFrameworkViewModel;
import config.ClientConfig;

public final class OtpUserFrameworkViewModelInjector {
  public static void injectClientConfig(OtpUserFrameworkViewModel instance, ClientConfig clientConfig) {
    instance.clientConfig = clientConfig;
  }

  /**
   * The MobileDeviceRepositoryImpl goes into the field named tokenStore, so when rewiring, match
   * the fields by their names rather than their types.
   */
  public static void injectTokenStore(OtpUserFrameworkViewModel instance, MobileDeviceRepositoryImpl tokenStore) {
    instance.tokenStore = tokenStore;
  }

  public static void injectSessionManager(OtpUserFrameworkViewModel instance, SecureObjectCache sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectProfileData(OtpUserFrameworkViewModel instance, TokenManager profileData) {
    instance.profileData = profileData;
  }

  public static void injectUserFrameworkAnalyticsManager(OtpUserFrameworkViewModel instance, SeAnalyticsManager userFrameworkAnalyticsManager) {
    instance.userFrameworkAnalyticsManager = userFrameworkAnalyticsManager;
  }
}
