/*
 * Sets alertDialogManager on a DeliveryBaseScreen directly, so that field must stay public for
 * this class in another package to write it.
 */
package app.injection;

import androidx.databinding.ViewDataBinding;

import com.ralsator.android.sevennowdelivery.ui.fragment.DeliveryBaseScreen;

import app.dialog.AlertDialogBridge;

import dagger.MembersInjector;

public final class FragmentMembersInjector<DB extends ViewDataBinding> {
  public static <DB extends ViewDataBinding> void injectAlertDialogManager(
      DeliveryBaseScreen<DB> instance, AlertDialogBridge alertDialogManager) {
    instance.alertDialogManager = alertDialogManager;
  }
}
