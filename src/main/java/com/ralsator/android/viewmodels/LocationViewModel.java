/*
 * Deprecated Android view model that holds live data for a device location and for location
 * availability, plus two helper slots that start null. Its constructor passes itself to
 * c_2.e().a(this), which is how viewModelHelper is expected to be filled.
 */
package com.ralsator.android.viewmodels;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.location.LocationAvailability;
import com.ralsator.android.controllers.application.c_2;

import f.i.a.l.mb;
import f.i.a.p.Ha;

@Deprecated
public class LocationViewModel extends ViewModel {

    public mb viewModelHelper;

    private Ha firstHelper = null;
    private Ha secondHelper = null;
    /**
     * Created eagerly, so both live data holders are never null, though their values start unset.
     */
    private MutableLiveData<Location> locationLiveData = new MutableLiveData<>();
    private MutableLiveData<LocationAvailability> availabilityLiveData = new MutableLiveData<>();

    public LocationViewModel() {
        c_2
                .e().a(this);
    }
}
