/*
 * Declares an injection entry point taking a FuelHubFragment instance.
 */
package fuel.view;

import com.ralsator.android.fuel.view.FuelHubFragment;

public interface FuelHubComponent {
    public void inject(FuelHubFragment dashboardFragment);
}
