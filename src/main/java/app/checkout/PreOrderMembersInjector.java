/*
 * Static setters, one per PreOrderScreen field, each writing its argument straight into that field
 * of the given instance; since PreOrderScreen is in another package, those fields must stay
 * public.
 */
package app.checkout;

import app.analytics2.CheckoutAnalyticsManager;
import app.analytics2.DeliveryEventTrackingManager;
import cache2.SecureObjectCache;
import com.ralsator.android.sevennowdelivery.ui.fragment.preorder.PreOrderScreen;

/**
 * Assigns the pre-order screen's injected fields; null arguments are stored as is.
 */
public final class PreOrderMembersInjector {
  /**
   * A later call overwrites the cache reference set before.
   */
  public static void injectSeDataCache(PreOrderScreen instance, SecureObjectCache secureObjectCache) {
    instance.seDataCache = secureObjectCache;
  }

  public static void injectAnalyticsManager(PreOrderScreen instance, CheckoutAnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * A null instance throws NullPointerException before anything is stored.
   */
  public static void injectEventManager(PreOrderScreen instance, DeliveryEventTrackingManager eventManager) {
    instance.eventManager = eventManager;
  }
}
