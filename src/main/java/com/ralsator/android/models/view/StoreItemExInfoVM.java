/*
 * Holds the title and message of an extra-information entry as observable strings for data
 * binding. It also exposes one flag that is true only when the given map update error is
 * LOCATION_UNAVAILABLE_PROMPT_OPEN_SETTINGS. onButtonTapped sends the user to location settings if
 * location permission is already granted, and to the app's settings page if it is not.
 */
package com.ralsator.android.models.view;

import android.content.Context;

import androidx.databinding.ObservableBoolean;

import com.ralsator.android.controllers.application.AppInjector;
import com.ralsator.android.controllers.screen.Screen;

import app.main.core.utils.LocationSettingsHelper;
import com.ralsator.android.utils.Logger;
import common.mobile.app.utilities.storefinder.mapupdate.MapUpdate;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import permission.PermissionHelper;

public class StoreItemExInfoVM extends SvelBaseViewModel {
    public final ObservableString extraInfoTitle;
    public final ObservableString extraInfoMessage;
    /**
     * Starts false, and nothing in this class sets it back after the constructor, so it reflects
     * only the error passed at creation.
     */
    public final ObservableBoolean shouldDisplayLocationOffSettingsCTA = new ObservableBoolean();

    /**
     * The constructor is package-private and takes plain values, so instances are built by code in
     * this package rather than through a Dagger factory. Any error other than the one checked,
     * including null, leaves the flag false.
     */
    StoreItemExInfoVM(String title, String message, MapUpdate.MapUpdateError mapUpdateError) {
        extraInfoTitle = new ObservableString(title);
        extraInfoMessage = new ObservableString(message);
        if (mapUpdateError == MapUpdate.MapUpdateError.LOCATION_UNAVAILABLE_PROMPT_OPEN_SETTINGS){
            shouldDisplayLocationOffSettingsCTA.set(true);
        }
    }

    /**
     * Uses the application context from AppInjector rather than a screen, so the call does not
     * depend on onCreate having run first.
     */
    public void onButtonTapped() {
        Context context = AppInjector.getAppContext();
        if(PermissionHelper.INSTANCE.hasLocationPermissions(context)){
            LocationSettingsHelper.openLocationSettings(context);
        } else {
            LocationSettingsHelper.openAppSettings(context);
        }
    }

    @Override
    public void onCreate(Screen screen) {
        super.onCreate(screen);
        Logger.log("StoreItemExInfoVM");
    }
}
