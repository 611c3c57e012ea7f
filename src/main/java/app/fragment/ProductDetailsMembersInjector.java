/*
 * Sets a ProductDetailsFragment's alert dialog field to the given bridge as a plain assignment
 * with no checks.
 */
package app.fragment;

import com.ralsator.android.sevennowdelivery.ui.fragment.productdetails.ProductDetailsFragment;

import app.dialog.AlertDialogBridge;

public final class ProductDetailsMembersInjector {

    public static void injectFactory(ProductDetailsFragment instance, AlertDialogBridge dialogBridge) {
        instance.alertDialogManager = dialogBridge;
    }

}
