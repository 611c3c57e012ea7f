/*
 * Declares an injection entry point for a CarWashOnBoardingBottomSheetFragment instance.
 */
package fuel.view;

import com.ralsator.android.fuel.view.CarWashOnBoardingBottomSheetFragment;

public interface CarWashOnBoardingComponent {
    public void inject(CarWashOnBoardingBottomSheetFragment carWashOnBoardingBottomSheetFragment);

}
