/*
 * Entry point the component implements to fill an SENLocationDisabledFragment's injected fields.
 */
package app.injection;

import com.ralsator.android.sevennowdelivery.ui.fragment.SENLocationDisabledFragment;

public interface SENLocationDisabledFragmentInjector {
  void injectSENLocationDisabledFragment(SENLocationDisabledFragment sENLocationDisabledFragment);
}
