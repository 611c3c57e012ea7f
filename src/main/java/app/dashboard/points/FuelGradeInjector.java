/*
 * Lets a component inject dependencies into a FuelGradeFragment instance.
 */
package app.dashboard.points;

import com.ralsator.android.dashboard.ui.FuelGradeFragment;

public interface FuelGradeInjector
{
  void injectFuelGradeFragment(FuelGradeFragment fragment);
}
