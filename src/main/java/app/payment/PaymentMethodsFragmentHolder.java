package app.payment;

import android.util.Log;

import com.braintreepayments.api.PayPalAccountNonce;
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

  /**
   * The payment methods service reports PayPal as not offered, so the sheet never starts the flow
   * and no nonce is saved here.
   */
  @Override
  public void onPayPalSuccess(PayPalAccountNonce nonce)
  {
    Log.d("PaymentMethodsFragment", "PayPal account tokenized");
  }

  @Override
  public void onPayPalFailure(Exception error)
  {
    Log.d("PaymentMethodsFragment", "PayPal flow failed", error);
  }
}
