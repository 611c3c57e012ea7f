/*
 * Creates a SplashViewModel from five collaborators and forwards them to the constructor in the
 * same order they are received. Nothing is checked or cached, so each call yields a new instance.
 * SplashViewModelInjector's separate static methods assign four further fields on a
 * SplashViewModel.
 */
package app.account.viewmodel;

import account.data.UserFrameworkRepository;
import app.repository.AppConfigRepositoryImpl;
import com.ralsator.android.core.utils.legacy.IMigrationUtil;
import com.ralsator.android.secommon.util.UserLoginStatusUtil;
import com.ralsator.android.userframework.viewmodel.SplashViewModel;
import config.ClientConfig;

public final class SplashViewModelFactory {
 public static SplashViewModel create(AppConfigRepositoryImpl appConfigRepository, UserFrameworkRepository userFrameworkRepo, ClientConfig clientConfig, UserLoginStatusUtil userLoginStatusUtil, IMigrationUtil migrationUtil) 
 {
  return new SplashViewModel(appConfigRepository, userFrameworkRepo, clientConfig, userLoginStatusUtil, migrationUtil);
 }
}
