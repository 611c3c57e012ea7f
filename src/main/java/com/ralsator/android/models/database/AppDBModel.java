/*
 * Keeps app-wide state as observables: login flag, points counters, location prompt times, the
 * last position fix, push and ad identifiers, beacon ids and a store list. getLocationObject turns
 * the stored coordinates into an android Location.
 */
package com.ralsator.android.models.database;

import android.location.Location;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.ralsator.android.models.database.BaseDBModel;

import java.util.Date;

/**
 * Model for application level information such as rewards points
 */
public class AppDBModel extends BaseDBModel {
    public final ObservableBoolean isLoggedIn = new ObservableBoolean(false);
    public final ObservableInt rewardsPoints = new ObservableInt();
    public final ObservableInt rewardsLoaded = new ObservableInt();
    public final ObservableInt lastSeenPoints = new ObservableInt();
    public final ObservableField<Date> lastPromptForLocationPermission = new ObservableField<>();
    public final ObservableField<Date> lastPromptForLocationService = new ObservableField<>();
    /**
     * A Boolean holder rather than ObservableBoolean, so it can hold null as well as true or
     * false.
     */
    public final ObservableField<Boolean> lastKnownLocationPermissionsSetting = new ObservableField<>();
    public final ObservableString pushToken = new ObservableString();
    public final ObservableDouble lastKnownLatitude = new ObservableDouble();
    public final ObservableDouble lastKnownLongitude = new ObservableDouble();
    public final ObservableFloat locationAccuracy = new ObservableFloat();
    /**
     * This field and the three beacon id fields start as empty strings, whereas pushToken starts
     * unset.
     */
    public final ObservableString googleAdID = new ObservableString("");

    public ObservableArrayList<StoresDBModel.StoreItemDBModel> mspStores = new ObservableArrayList<>();

    public final ObservableString beaconId = new ObservableString("");

    public final ObservableString beaconIdAfterShortProfile = new ObservableString("");
    public final ObservableString beaconIdForShortProfile = new ObservableString("");

    /**
     * Starts true, as does firstLaunch, while isLoggedIn starts false.
     */
    public final ObservableBoolean homeScreenRFYEnabled = new ObservableBoolean(true);

    public final ObservableBoolean firstLaunch = new ObservableBoolean(true);


    /**
     * Only latitude and longitude are set on the result. Before any position is stored, both
     * doubles default to 0.0, which gives a Location at 0,0.
     */
    public Location getLocationObject(){
        Location location =  new Location("");
        location.setLatitude(lastKnownLatitude.get());
        location.setLongitude(lastKnownLongitude.get());
        return location;
    }

}
