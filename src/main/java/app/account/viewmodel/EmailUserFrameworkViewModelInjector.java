/*
 * Sets the ClientConfig and TokenManager dependencies on an existing EmailUserFrameworkViewModel
 * by direct field assignment. Each setter is independent of the other and passes a null argument
 * through unchecked.
 */
package app.account.viewmodel;

import auth.TokenManager;
import com.ralsator.android.userframework.viewmodel.EmailUserFrameworkViewModel;
import config.ClientConfig;

public final class EmailUserFrameworkViewModelInjector {
  public static void injectClientConfig(EmailUserFrameworkViewModel instance, ClientConfig clientConfig) {
    instance.clientConfig = clientConfig;
  }

  public static void injectUserSession(EmailUserFrameworkViewModel instance, TokenManager userSession) {
    instance.userSession = userSession;
  }
}
