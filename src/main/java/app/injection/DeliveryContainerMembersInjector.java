package app.injection;

import com.ralsator.android.sevennowdelivery.ui.fragment.DeliveryContainer;

import cache2.SecureObjectCache;

import tt.b_2;

public final class DeliveryContainerMembersInjector implements b_2<DeliveryContainer> {
  /**
   * Writes the field directly from another package, so dataCache must stay public.
   */
  public static void injectDataCache(DeliveryContainer instance, SecureObjectCache dataCache) {
    instance.dataCache = dataCache;
  }
}
