/*
 * Declares the injection call that Hilt_MenuFragment.inject makes on its component.
 */
package app.dashboard.points;

import com.ralsator.android.dashboard.ui.MenuFragment;

public interface MenuComponent {
    void injectMenuFragment(MenuFragment menuFragment);
}
