package app.account.viewmodel;

import account.data.UserFrameworkRepository;
import com.ralsator.android.userframework.viewmodel.EmailUserFrameworkViewModel;
import dagger.internal.Factory;

public final class EmailUserFrameworkViewModelFactory implements Factory<EmailUserFrameworkViewModel> 
{
 /**
  * Builds a new EmailUserFrameworkViewModel on every call; no instance is shared between callers.
  */
 public static EmailUserFrameworkViewModel create(UserFrameworkRepository repository) 
 {
  return new EmailUserFrameworkViewModel(repository);
 }
}
