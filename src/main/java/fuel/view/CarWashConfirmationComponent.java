/*
 * Declares an injection entry point for a CarWashConfirmationBottomSheetFragment instance.
 */
package fuel.view;

import com.ralsator.android.fuel.view.CarWashConfirmationBottomSheetFragment;

public interface CarWashConfirmationComponent {
    public void inject(CarWashConfirmationBottomSheetFragment fragment);
}
