package app.account.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The result is Preconditions.checkNotNullFromProvides applied to TransactionHistoryDetailsViewModelName's literal, with nothing
 * added.
 */
public final class TransactionHistoryDetailsViewModelNameResolver
    implements Factory<String> {
  @Override
  public String get() {
    return resolveName();
  }

  public static String resolveName() {
    return Preconditions.checkNotNullFromProvides(TransactionHistoryDetailsViewModelName.getClassName());
  }
}
