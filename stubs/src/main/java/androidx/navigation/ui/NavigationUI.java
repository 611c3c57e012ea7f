/*
 * Stand-in for androidx.navigation:navigation-ui (no registry serves it): NavigationUI.setupWithNavController
 * for a bottom navigation bar. A selected item navigates to the destination of the same id; the checked item
 * follows the destination shown.
 */
package androidx.navigation.ui;

import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationBarView;

public final class NavigationUI {

    private NavigationUI() {
    }

    public static void setupWithNavController(NavigationBarView navigationBarView, NavController navController) {
        navigationBarView.setOnItemSelectedListener(item -> {
            try {
                navController.navigate(item.getItemId());
                return true;
            } catch (IllegalArgumentException e) {
                return false;
            }
        });
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            Menu menu = navigationBarView.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                for (NavDestination d = destination; d != null; d = d.getParent()) {
                    if (d.getId() == item.getItemId()) {
                        item.setChecked(true);
                        return;
                    }
                }
            }
        });
    }
}
