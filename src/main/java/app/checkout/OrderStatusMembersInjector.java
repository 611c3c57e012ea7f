package app.checkout;

import com.ralsator.android.secommon.managers.IAlertDialogManager;
import com.ralsator.android.sevennowdelivery.ui.fragment.basket.SENOrderStatusFragment;

/**
 * Writes the alertDialogFragment field directly. A null argument is stored as given, replacing any
 * earlier value.
 */
public final class OrderStatusMembersInjector {
  public static void injectAlertDialogManager(SENOrderStatusFragment instance,
      IAlertDialogManager alertDialogManager2) {
    instance.alertDialogFragment = alertDialogManager2;
  }
}
