package cysalio.viewmodels;

import eu.Factory;
import eu.NonNullChecks;

/**
 * get() and the static className() return the same value, so callers need no instance.
 */
public final class TobaccoHubViewModelNameProvider implements Factory<String> {
  @Override
  public String get() {
    return className();
  }

  public static String className() {
    return NonNullChecks.checkNotNull(TobaccoHubViewModelName.className());
  }
}
