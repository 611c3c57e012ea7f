/*
 * Entry point the component implements to inject an SENEntryFragment's fields.
 */
package app.injection;

import com.ralsator.android.sevennowdelivery.ui.fragment.SENEntryFragment;

public interface SENEntryFragmentInjector {
  void injectSENEntryFragment(SENEntryFragment sENEntryFragment);
}
