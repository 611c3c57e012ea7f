/*
 * Declares the one method CarWashTransactionHiltBase uses to inject its fragment.
 */
package fuel.view;

import com.ralsator.android.fuel.view.CarWashTransactionFragment;

public interface CarWashTransactionInjector {
    void injectCarWashTransaction(CarWashTransactionFragment fragment);
}
