/*
 * Lets a component inject dependencies into a SecurityScreenFragment instance.
 */
package app.dashboard.points;

import com.ralsator.android.dashboard.ui.SecurityScreenFragment;

public interface SecurityScreenInjector
{
  void injectSecurityScreenFragment(SecurityScreenFragment securityScreenFragment);
}
