package app.account.viewmodel;

import com.ralsator.android.userframework.viewmodel.ShareLocationUserFrameworkViewModel;
import config.ClientConfig;
import dagger.MembersInjector;

/**
 * Sets one field on an instance that already exists; the constructor has run before this value is
 * set.
 */
public final class ShareLocationUserFrameworkViewModelInjector
    implements MembersInjector<ShareLocationUserFrameworkViewModel> {
  public static void injectClientConfig(ShareLocationUserFrameworkViewModel instance, ClientConfig clientConfig) {
    instance.clientConfig = clientConfig;
  }
}
