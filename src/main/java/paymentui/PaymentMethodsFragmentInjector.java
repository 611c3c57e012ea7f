/*
 * The fragment base casts its Hilt component to this type to inject the fragment.
 */
package paymentui;

import com.ralsator.android.garretec.ui.PaymentMethodsFragment;

public interface PaymentMethodsFragmentInjector {
    void injectPaymentMethodsFragment(PaymentMethodsFragment paymentMethodsFragment);
}
