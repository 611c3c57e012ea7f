package app.injection;

import com.ralsator.android.sevennowdelivery.ui.fragment.DeliveryContainer;

import cache2.SecureObjectCache;

import dagger.MembersInjector;

public final class DeliveryContainerMembersInjector implements MembersInjector<DeliveryContainer> {
  /**
   * Writes the field directly from another package, so dataCache must stay public.
   */
  public static void injectDataCache(DeliveryContainer instance, SecureObjectCache dataCache) {
    instance.dataCache = dataCache;
  }
}
