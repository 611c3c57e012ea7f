package app.injection;

import com.ralsator.android.sevennowdelivery.ui.fragment.DeliveryContainer;

import cache2.SecureObjectCache;

import dagger.MembersInjector;

public final class DeliveryContainerMembersInjector {
  /**
   * Writes the field directly from another package, so seDataCache must stay public.
   */
  public static void injectDataCache(DeliveryContainer instance, SecureObjectCache dataCache) {
    instance.seDataCache = dataCache;
  }
}
