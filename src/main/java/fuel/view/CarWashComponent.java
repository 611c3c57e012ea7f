/*
 * Declares an injection entry point that takes a CarWashFragment instance.
 */
package fuel.view;

import com.ralsator.android.fuel.view.CarWashFragment;

public interface CarWashComponent {
    public void inject(CarWashFragment dashboardFragment);
}
