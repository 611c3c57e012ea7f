package app.account.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Passes BarcodeHubViewModelName's literal through Preconditions.checkNotNullFromProvides and returns whatever that call gives
 * back.
 */
public final class BarcodeHubViewModelNameResolver
    implements Factory<String> {
  @Override
  public String get() {
    return resolveName();
  }

  public static String resolveName() {
    return Preconditions.checkNotNullFromProvides(BarcodeHubViewModelName.getClassName());
  }
}
