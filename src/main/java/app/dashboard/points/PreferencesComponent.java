/*
 * Declares the injection call that Hilt_PreferencesFragment.inject makes on its component.
 */
package app.dashboard.points;

import com.ralsator.android.dashboard.ui.PreferencesFragment;

public interface PreferencesComponent {
    void injectPreferencesFragment(PreferencesFragment preferencesFragment);
}
