package app.injection;

import com.ralsator.android.sevennowdelivery.ui.fragment.SENEntryFragment;

import cache2.SecureObjectCache;

import dagger.MembersInjector;

public final class SENEntryFragmentMembersInjector {
  /**
   * Writes the field directly from another package, so seDataCache must stay public.
   */
  public static void injectDataCache(SENEntryFragment instance, SecureObjectCache dataCache) {
    instance.seDataCache = dataCache;
  }
}
