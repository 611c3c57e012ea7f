/*
 * Writes the given SecureObjectCache straight into the Checkout's seDataCache field, replacing the
 * previous value.
 */
package app.checkout;

import com.ralsator.android.sevennowdelivery.ui.fragment.basket.Checkout;

import cache2.SecureObjectCache;

public final class CheckoutMembersInjector {
  public static void injectCheckoutDependency(Checkout instance, SecureObjectCache secureObjectCache) {
    instance.seDataCache = secureObjectCache;
  }
}
