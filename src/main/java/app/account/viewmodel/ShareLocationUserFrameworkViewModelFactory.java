/*
 * Builds a new ShareLocationUserFrameworkViewModel from the supplied repository on every call. The
 * repository is passed straight to the constructor without any check.
 */
package app.account.viewmodel;

import account.data.UserFrameworkRepository;
import com.ralsator.android.userframework.viewmodel.ShareLocationUserFrameworkViewModel;

public final class ShareLocationUserFrameworkViewModelFactory {
 public static ShareLocationUserFrameworkViewModel create(UserFrameworkRepository repository) 
 {
  return new ShareLocationUserFrameworkViewModel(repository);
 }
}
