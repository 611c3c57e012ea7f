/* Stand-in for the Google Places SDK for Android (not served by any registry): a place: its
 * address, address parts and position, as the stand-in's places.json holds it (Places reads it). */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {

    private String id;
    private String name;
    private String address;
    private LatLng latLng;
    private AddressComponents addressComponents;

    private Place() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    public enum Field {
        ID,
        NAME,
        LAT_LNG,
        ADDRESS,
        ADDRESS_COMPONENTS
    }

    public enum Type {
        LOCALITY
    }
}
