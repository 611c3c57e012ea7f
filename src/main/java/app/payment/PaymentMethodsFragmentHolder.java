package app.payment;

import com.braintreepayments.api.PayPalListener;
import com.ralsator.android.garretec.widget.PaymentMethodsBottomFragment;

/**
 * Keeps the fragment passed at construction, and the final field is never reassigned.
 */
public final class PaymentMethodsFragmentHolder implements PayPalListener
{
  public final PaymentMethodsBottomFragment fragment;

  public PaymentMethodsFragmentHolder(PaymentMethodsBottomFragment paramPaymentMethodsBottomFragment)
  {
    this.fragment = paramPaymentMethodsBottomFragment;
  }
}
