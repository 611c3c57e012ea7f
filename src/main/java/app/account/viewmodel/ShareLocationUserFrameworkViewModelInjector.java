/*
 * Sets the clientConfig field of an existing ShareLocationUserFrameworkViewModel by direct
 * assignment, storing whatever value is passed, null included.
 */
package app.account.viewmodel;

import com.ralsator.android.userframework.viewmodel.ShareLocationUserFrameworkViewModel;
import config.ClientConfig;

public final class ShareLocationUserFrameworkViewModelInjector {
  public static void injectClientConfig(ShareLocationUserFrameworkViewModel instance, ClientConfig clientConfig) {
    instance.clientConfig = clientConfig;
  }
}
