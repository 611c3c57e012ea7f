/*
 * Declares the inject call HiltTransactionFragment makes on its generated component.
 */
package fuel.view;

import com.ralsator.android.fuel.view.FuelTransactionFragment;

public interface FuelTransactionComponent {
    public void inject(FuelTransactionFragment transactionFragment);
}
