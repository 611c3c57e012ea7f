package app.injection;

import com.ralsator.android.sevennowdelivery.ui.fragment.SENLocationDisabledFragment;

import cache2.SecureObjectCache;

import dagger.MembersInjector;

public final class SENLocationDisabledFragmentMembersInjector implements MembersInjector<SENLocationDisabledFragment> {
  /**
   * Writes the field directly from another package, so SENLocationDisabledFragment.dataCache must
   * stay public.
   */
  public static void injectDataCache(SENLocationDisabledFragment instance,
      SecureObjectCache dataCache) {
    instance.dataCache = dataCache;
  }
}
