/* Stand-in for the Google Places SDK for Android (not served by any registry): the client of the
 * Places web service, which can't be reached from here. It looks up the places that the stand-in
 * holds (Places.addPlace): a prediction for each place whose address holds every word of the
 * query, and the details of a place by its id. */
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PlacesClient {

    private final Map<String, Place> places;
    private final Map<String, List<Place.Type>> types;

    public PlacesClient(Map<String, Place> places, Map<String, List<Place.Type>> types) {
        this.places = places;
        this.types = types;
    }

    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        List<AutocompletePrediction> predictions = new ArrayList<>();
        String query = request.getQuery() == null ? "" : request.getQuery().toLowerCase(Locale.ROOT);
        for (Place place : places.values()) {
            String address = place.getAddress() == null ? "" : place.getAddress().toLowerCase(Locale.ROOT);
            boolean all = !query.trim().isEmpty();
            for (String word : query.split("[\\s,]+")) all &= address.contains(word);
            if (!all) continue;
            String full = place.getAddress();
            int comma = full.indexOf(',');
            String primary = comma < 0 ? full : full.substring(0, comma);
            String secondary = comma < 0 ? "" : full.substring(comma + 1).trim();
            predictions.add(new AutocompletePrediction(place.getId(), primary, secondary, types.get(place.getId())));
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
}
