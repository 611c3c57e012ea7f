/* Stand-in for the Google Places SDK for Android (not served by any registry): one part of an
 * address, such as the locality or the postal code, with its types. */
package com.google.android.libraries.places.api.model;

import java.util.List;

public final class AddressComponent {

    private String name;
    private String shortName;
    private List<String> types;

    private AddressComponent() {
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public List<String> getTypes() {
        return types;
    }
}
