/*
 * The fragment base casts its Hilt component to this type to inject the fragment.
 */
package paymentui;

import com.ralsator.android.garretec.ui.AddCreditCardFragment;

public interface AddCreditCardFragmentInjector {
    void injectAddCreditCardFragment(AddCreditCardFragment addCreditCardFragment);
}
