package app.payment;

import com.ralsator.android.garretec.widget.PaymentMethodsBottomFragment;

import app.payments.PaymentsRepository;

import dagger.MembersInjector;

public final class PaymentMethodsFragmentMembersInjector
  implements MembersInjector<PaymentMethodsBottomFragment>
{
  /**
   * Assigns the fragment's paymentsRepository field directly, so that field must stay accessible
   * from this package.
   */
  public static void injectPresenter(PaymentMethodsBottomFragment paramPaymentMethodsBottomFragment, PaymentsRepository paramPaymentsRepository)
  {
    paramPaymentMethodsBottomFragment.paymentsRepository = paramPaymentsRepository;
  }
}
