/*
 * Sets up the screen shown when a feature is unavailable: it logs creation and gives the host
 * activity's toolbar a close icon as its home button.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.FeatureNotAvailableActivity;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.FeatureNotAvailableScreen;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.utils.Logger;

public class FeatureNotAvailableVM extends SvelBaseViewModel {

    private FeatureNotAvailableScreen screenView;

    public FeatureNotAvailableVM() {
        ApplicationComponent2.getInstance().inject(this);
    }

    @Override
    public void onCreate(Screen screen) {
        Logger.logOnCreate("FeatureNotAvailableVM");

        // Both casts require the screen and its activity to be of these types, otherwise a
        // ClassCastException is thrown. A null activity fails inside showToolbarHomeButton.
        screenView = (FeatureNotAvailableScreen) screen;
        FeatureNotAvailableActivity activity = (FeatureNotAvailableActivity) screen.getActivity();

        showToolbarHomeButton(activity, R.drawable.ic_close);
    }

    private void showToolbarHomeButton(FeatureNotAvailableActivity activity, int iconRes) {
        activity.setHomeIcon(iconRes);
    }
}
