/*
 * Lets a component inject dependencies into a HomeScreenFragment instance.
 */
package app.dashboard.points;

import com.ralsator.android.dashboard.ui.HomeScreenFragment;

public interface HomeScreenInjector
{
  void injectHomeScreenFragment(HomeScreenFragment homeScreenFragment);
}
