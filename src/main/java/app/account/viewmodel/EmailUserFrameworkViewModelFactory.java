/*
 * Creates a fresh EmailUserFrameworkViewModel around the supplied repository each time, with no
 * validation or reuse.
 */
package app.account.viewmodel;

import account.data.UserFrameworkRepository;
import com.ralsator.android.userframework.viewmodel.EmailUserFrameworkViewModel;

public final class EmailUserFrameworkViewModelFactory {
 public static EmailUserFrameworkViewModel create(UserFrameworkRepository repository) 
 {
  return new EmailUserFrameworkViewModel(repository);
 }
}
