/*
 * Builds a new EmailPasswordViewModel from the given repository on each call, adding no checks or
 * caching.
 */
package app.account.viewmodel;

import account.data.UserFrameworkRepository;
import com.ralsator.android.userframework.viewmodel.EmailPasswordViewModel;

public final class EmailPasswordViewModelFactory {
 public static EmailPasswordViewModel create(UserFrameworkRepository repository) 
 {
  return new EmailPasswordViewModel(repository);
 }
}
