/* Stand-in for the Google Places SDK for Android (not served by any registry): the client of the
 * Places web service, which can't be reached from here. It looks up the places that the stand-in
 * holds (Places): a prediction for each place in the request's countries whose address holds every
 * word of the query, and the details of a place by its id. */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PlacesClient {

    private final Map<String, Place> places;

    public PlacesClient(Map<String, Place> places) {
        this.places = places;
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        List<AutocompletePrediction> predictions = new ArrayList<>();
        String query = request.getQuery() == null ? "" : request.getQuery().toLowerCase(Locale.ROOT);
        for (Place place : places.values()) {
            String address = place.getAddress() == null ? "" : place.getAddress().toLowerCase(Locale.ROOT);
            boolean all = !query.trim().isEmpty();
            for (String word : query.split("[\\s,]+")) all &= address.contains(word);
            if (!all || !request.getCountries().isEmpty() && !request.getCountries().contains(country(place))) continue;
            String full = place.getAddress();
            int comma = full.indexOf(',');
            String primary = comma < 0 ? full : full.substring(0, comma);
            String secondary = comma < 0 ? "" : full.substring(comma + 1).trim();
            // street addresses: no place types (such as a locality's)
            predictions.add(new AutocompletePrediction(place.getId(), primary, secondary, Collections.emptyList()));
        }
        return Tasks.forResult(new FindAutocompletePredictionsResponse(predictions));
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        Place place = places.get(request.getPlaceId());
        if (place == null) {
            return Tasks.forException(new ApiException(new Status(CommonStatusCodes.ERROR, "NOT_FOUND: " + request.getPlaceId())));
        }
        return Tasks.forResult(new FetchPlaceResponse(place));
    }

    /** The place's country code: the short name of its "country" address part. */
    private static String country(Place place) {
        for (AddressComponent part : place.getAddressComponents().asList()) {
            if (part.getTypes().contains("country")) return part.getShortName();
        }
        return null;
    }
}
