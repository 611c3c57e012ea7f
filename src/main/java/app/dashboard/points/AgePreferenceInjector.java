/*
 * Lets a component inject dependencies into an AgePreferenceFragment instance.
 */
package app.dashboard.points;

import com.ralsator.android.dashboard.ui.AgePreferenceFragment;

public interface AgePreferenceInjector
{
  void injectAgePreferenceFragment(AgePreferenceFragment agePreferenceFragment);
}
