package app.injection;

import com.ralsator.android.sevennowdelivery.ui.fragment.SENLocationDisabledFragment;

import cache2.SecureObjectCache;

import dagger.MembersInjector;

public final class SENLocationDisabledFragmentMembersInjector {
  /**
   * Writes the field directly from another package, so SENLocationDisabledFragment.seDataCache must
   * stay public.
   */
  public static void injectDataCache(SENLocationDisabledFragment instance,
      SecureObjectCache dataCache) {
    instance.seDataCache = dataCache;
  }
}
