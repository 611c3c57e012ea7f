/*
 * Lets a component inject dependencies into a DashServicesFragment instance.
 */
package app.dashboard.points;

import com.ralsator.android.dashboard.ui.DashServicesFragment;

public interface DashServicesInjector
{
  void injectDashServicesFragment(DashServicesFragment dashServicesFragment);
}
