package app.account.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The result is Preconditions.checkNotNullFromProvides applied to the literal from TransactionHistoryViewModelName, with nothing
 * added.
 */
public final class TransactionHistoryViewModelNameResolver
    implements Factory<String> {
  @Override
  public String get() {
    return resolveName();
  }

  public static String resolveName() {
    return Preconditions.checkNotNullFromProvides(TransactionHistoryViewModelName.getClassName());
  }
}
