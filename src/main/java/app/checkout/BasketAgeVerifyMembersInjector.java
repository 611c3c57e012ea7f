/*
 * Static helper that stores the given AgeVerifyManager straight into a BasketScreen's field,
 * overwriting any earlier value.
 */
package app.checkout;

import com.ralsator.android.secommon.managers.AgeVerifyManager;
import com.ralsator.android.sevennowdelivery.ui.fragment.basket.BasketScreen;

public final class BasketAgeVerifyMembersInjector {
  public static void injectAgeVerifyManager(BasketScreen instance, AgeVerifyManager ageVerifyManager) {
    instance.ageVerifyManager = ageVerifyManager;
  }
}
