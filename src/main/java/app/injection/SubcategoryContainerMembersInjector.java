package app.injection;

import com.ralsator.android.sevennowdelivery.ui.fragment.SubcategoryContainer;

import cache2.SecureObjectCache;

import dagger.MembersInjector;

public final class SubcategoryContainerMembersInjector implements MembersInjector<SubcategoryContainer> {
  /**
   * Writes the field directly from another package, so SubcategoryContainer.dataCache must stay
   * public.
   */
  public static void injectDataCache(SubcategoryContainer instance,
      SecureObjectCache dataCache) {
    instance.dataCache = dataCache;
  }
}
