/* Stand-in for the Google Places SDK for Android (not served by any registry): the parts of a
 * place's address. */
package com.google.android.libraries.places.api.model;

import java.util.List;

public final class AddressComponents {

    private List<AddressComponent> components;

    private AddressComponents() {
    }

    public List<AddressComponent> asList() {
        return components;
    }
}
