/*
 * Lets a component inject dependencies into a CustomerSupportFragment instance.
 */
package app.dashboard.points;

import com.ralsator.android.dashboard.ui.CustomerSupportFragment;

public interface CustomerSupportInjector
{
  void injectCustomerSupportFragment(CustomerSupportFragment customerSupportFragment);
}
