/*
 * Offers the single navigation action from the QR code checkout screen to the transaction complete
 * screen; it carries no arguments, so ActionOnlyNavDirections is enough.
 */
package com.ralsator.android.mco.view.basket;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralsator.android.mco.R;

public class CheckoutQrCodeFragmentDirections {
  private CheckoutQrCodeFragmentDirections() {
  }

  public static NavDirections mcoActionMcoCheckoutqrcodefragmentToTransactioncompletescreen() {
    return new ActionOnlyNavDirections(R.id.mco_action_mco_checkoutqrcodefragment_to_transactioncompletescreen);
  }
}
