/*
 * Injection entry point that the payment methods sheet base casts its generated component to.
 */
package app.payment;

import com.ralsator.android.garretec.widget.PaymentMethodsBottomFragment;

public interface PaymentMethodsBottomFragmentInjector
{
  void injectPaymentMethodsFragment(PaymentMethodsBottomFragment paramPaymentMethodsBottomFragment);
}
