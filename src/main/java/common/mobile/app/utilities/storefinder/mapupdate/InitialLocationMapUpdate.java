package common.mobile.app.utilities.storefinder.mapupdate;

import android.location.Location;

import com.ralsator.android.controllers.screen.StoreLocatorScreen;

/**
 * The search the store locator runs when its map first shows: around the user, as
 * UserLocationMapUpdate.
 */
public class InitialLocationMapUpdate extends UserLocationMapUpdate {

    public InitialLocationMapUpdate(Location location) {
        super(location);
    }

    public InitialLocationMapUpdate(StoreLocatorScreen screen) {
        super(screen);
    }
}
