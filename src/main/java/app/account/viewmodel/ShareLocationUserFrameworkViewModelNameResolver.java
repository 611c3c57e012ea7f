/*
 * Supplies the share location view model's class name as a Dagger Factory<String>. get() delegates
 * to the static resolveName(), so either path gives the same value and no instance state is
 * involved.
 */
package app.account.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The result depends only on ShareLocationUserFrameworkViewModelName's literal passed through
 * Preconditions.checkNotNullFromProvides.
 */
public final class ShareLocationUserFrameworkViewModelNameResolver
    implements Factory<String> {
  @Override
  public String get() {
    return resolveName();
  }

  public static String resolveName() {
    return Preconditions.checkNotNullFromProvides(ShareLocationUserFrameworkViewModelName.getClassName());
  }
}
