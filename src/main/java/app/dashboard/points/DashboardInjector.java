/*
 * Lets a component inject dependencies into a DashboardFragment instance.
 */
package app.dashboard.points;

import com.ralsator.android.dashboard.ui.DashboardFragment;

public interface DashboardInjector
{
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
