package app.injection;

import com.ralsator.android.sevennowdelivery.ui.fragment.SubcategoryContainer;

import cache2.SecureObjectCache;

import dagger.MembersInjector;

public final class SubcategoryContainerMembersInjector {
  /**
   * Writes the field directly from another package, so SubcategoryContainer.seDataCache must stay
   * public.
   */
  public static void injectDataCache(SubcategoryContainer instance,
      SecureObjectCache dataCache) {
    instance.seDataCache = dataCache;
  }
}
