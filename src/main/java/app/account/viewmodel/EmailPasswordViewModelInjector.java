/*
 * Assigns dependencies straight into the fields of an existing EmailPasswordViewModel. The two
 * methods write separate fields and check nothing, so they may run in either order and a null
 * argument is stored as given.
 */
package app.account.viewmodel;

import auth.TokenManager;
import com.ralsator.android.userframework.viewmodel.EmailPasswordViewModel;
import config.ClientConfig;

public final class EmailPasswordViewModelInjector {
  public static void injectClientConfig(EmailPasswordViewModel instance, ClientConfig clientConfig) {
    instance.clientConfig = clientConfig;
  }

  public static void injectClientConfigHolder(EmailPasswordViewModel instance, TokenManager clientConfigHolder) {
    instance.clientConfigHolder = clientConfigHolder;
  }
}
