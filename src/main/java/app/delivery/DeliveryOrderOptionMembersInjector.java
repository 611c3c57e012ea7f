/*
 * Stores the given SecureObjectCache in the fragment's seDataCache field as is; a null argument is
 * not checked and is simply assigned.
 */
package app.delivery;

import cache2.SecureObjectCache;
import com.ralsator.android.sevennowdelivery.ui.fragment.bottomsheetdelivery.DeliveryOrderOptionFragment;

public final class DeliveryOrderOptionMembersInjector {
  public static void injectSeDataCache(DeliveryOrderOptionFragment instance, SecureObjectCache secureObjectCache) {
    instance.seDataCache = secureObjectCache;
  }
}
