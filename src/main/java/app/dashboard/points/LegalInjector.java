/*
 * Lets a component inject dependencies into a LegalFragment instance.
 */
package app.dashboard.points;

import com.ralsator.android.dashboard.ui.LegalFragment;

public interface LegalInjector
{
  void injectLegalFragment(LegalFragment fragment);

}
