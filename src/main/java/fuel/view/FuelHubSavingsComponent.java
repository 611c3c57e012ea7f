/*
 * Declares an injection entry point taking a FuelHubSavingsBottomSheetFragment instance.
 */
package fuel.view;

import com.ralsator.android.fuel.view.FuelHubSavingsBottomSheetFragment;

public interface FuelHubSavingsComponent {
    public void  inject(FuelHubSavingsBottomSheetFragment bottomSheetFragment);
}
