package app.payment;

import com.ralsator.android.garretec.widget.PaymentMethodsBottomFragment;

import app.payments.PaymentsRepository;

public final class PaymentMethodsFragmentMembersInjector
{
  /**
   * Assigns the fragment's stateHolder field directly, so that field must stay accessible
   * from this package.
   */
  public static void injectPresenter(PaymentMethodsBottomFragment paramPaymentMethodsBottomFragment, PaymentsRepository paramPaymentsRepository)
  {
    paramPaymentMethodsBottomFragment.stateHolder = paramPaymentsRepository;
  }
}
