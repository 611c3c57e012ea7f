/*
 * Constructs a new OtpUserFrameworkViewModel from the given repository on each call, with no
 * checks, caching or extra wiring.
 */
package app.account.viewmodel;

import account.data.UserFrameworkRepository;
import com.ralsator.android.userframework.viewmodel.OtpUserFrameworkViewModel;

public final class OtpUserFrameworkViewModelFactory {
 public static OtpUserFrameworkViewModel create(UserFrameworkRepository repository) 
 {
  return new OtpUserFrameworkViewModel(repository);
 }
}
