package app.account.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The result depends only on OtpUserFrameworkViewModelName's literal passed through Preconditions.checkNotNullFromProvides.
 */
public final class OtpUserFrameworkViewModelNameResolver
    implements Factory<String> {
  @Override
  public String get() {
    return resolveName();
  }

  public static String resolveName() {
    return Preconditions.checkNotNullFromProvides(OtpUserFrameworkViewModelName.getClassName());
  }
}
