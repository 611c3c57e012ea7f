package app.account.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns whatever Preconditions.checkNotNullFromProvides gives for MergeAccountsLookupViewModelName's literal, with nothing
 * added.
 */
public final class MergeAccountsLookupViewModelNameResolver
    implements Factory<String> {
  @Override
  public String get() {
    return resolveName();
  }

  public static String resolveName() {
    return Preconditions.checkNotNullFromProvides(MergeAccountsLookupViewModelName.getClassName());
  }
}
