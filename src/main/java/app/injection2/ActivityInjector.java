/*
 * Declares the activity component method that injects a MainActivity; BaseHiltActivity.inject
 * calls it.
 */
package app.injection2;

import com.ralsator.android.MainActivity;

public interface ActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
