/*
 * Shows Google Places autocomplete predictions for US and Canadian addresses in a RecyclerView and
 * reports which place the user picks. Typed text goes through getFilter. Its background
 * performFiltering blocks on searchPredictions for up to ten seconds and collects non-locality
 * predictions. publishResults then swaps in the new list, refreshes the rows, and fetches details
 * of the first prediction into the latLng and addressPlaces LiveData. Tapping a row fetches that
 * place with its address components and passes it to the ClickListener, so setClickListener must
 * be called before any row is clicked.
 */
package places

import android.content.Context
import android.text.style.CharacterStyle
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.ralsator.android.sevennowdelivery.model.AddressPlaces
import app.resources.LayoutIds
import app.resources.ViewIds
import com.google.android.gms.common.api.ApiException
import java.util.ArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class PlacesAutocompleteAdapter constructor(private val context: Context) : RecyclerView.Adapter<PlacesAutocompleteAdapter.PredictionHolder>(),
    Filterable {
    /**
     * publishResults replaces this list wholesale. Rows are always read from whichever list is
     * current.
     */
    var predictions: MutableList<Prediction>? = ArrayList()
    /**
     * The Places SDK must already be initialized when this adapter is constructed, because the
     * client is created immediately.
     */
    private val placesClient: PlacesClient = Places.createClient(context)
    /**
     * The bold and normal styles are applied to the prediction texts, but the text is converted to
     * plain strings afterwards, so the spans are not kept.
     */
    private val boldStyle: CharacterStyle = StyleSpan(android.graphics.Typeface.BOLD)
    private val normalStyle: CharacterStyle = StyleSpan(android.graphics.Typeface.NORMAL)
    private var listener: ClickListener? = null
    /**
     * After each non-empty filter result, this is filled with details of the first prediction, not
     * of a clicked row.
     */
    val latLng: MutableLiveData<LatLng> = MutableLiveData()
    val addressPlaces: MutableLiveData<AddressPlaces> = MutableLiveData()


    /**
     * Sets a click listener to get each row's clicks
     *
     * @param listener the click listener
     */
    fun setClickListener(listener: ClickListener) {
        this.listener = listener
    }

    // Reduces a full address to "city, state, country"; null when the address does not match
    private fun formatAddress(address: String): String? {
        var retVal: String? = null
        val input = address
        val regex = Regex("\\s*([^,]+),\\s+([^\\d,]+),\\s+([A-Z]{2})\\s*([^,]*)\\s*,?\\s*([A-Za-z]+)?\\s*")
        val match = regex.find(input)
        if (match != null) {
            val city = match.groups[2]?.value
            val state = match.groups[3]?.value
            val country = match.groups[5]?.value
            retVal = "$city, $state, $country"
        }
        return retVal
    }

    /**
     * Filter that handles autocomplete predictions
     *
     * @return the filter
     */
    override fun getFilter(): Filter {
        return object : Filter() {

            /**
             * This runs on the Filter's worker thread, so the blocking search does not hold up the
             * UI. A null constraint yields an empty result with count 0.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                Log.d(TAG, "PlaceAutocomplete-->performFiltering: $constraint")
                val results = FilterResults()
                var filterData = ArrayList<Prediction>()
                if(constraint != null) {
                    filterData = searchPredictions(constraint)
                }

                results.values = filterData
                results.count = filterData.size
                // Logging the list prints each prediction's area, through Prediction.toString.
                Log.d(TAG, "performFiltering: RESULTS : ${results.values}")
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                Log.d(TAG, "publishResults: ${results?.count}")
                // An empty result keeps the previous predictions on screen and triggers no
                // refresh.
                if (results != null && results.count > 0) {
                    predictions = results.values as MutableList<Prediction>
                    // Only the first prediction's details are fetched, to fill latLng and
                    // addressPlaces.
                    predictions?.get(0)?.getPlaceId()?.let { fetchPredictions(it) }
                    notifyDataSetChanged()
                }
            }

            private fun fetchPredictions(placeId: CharSequence) {
                val fetchPlace = FetchPlaceRequest.builder(
                    placeId.toString(),
                    listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS)
                ).build()
                placesClient.fetchPlace(fetchPlace).addOnSuccessListener {response ->
                    latLng.value = response.place.latLng
                    addressPlaces.value = AddressPlaces( response.place.address,response.place.latLng, "", "", "")
                }.addOnFailureListener {exception ->
                    if (exception is ApiException) {
                        // Only ApiException failures produce a toast. Other failures are silently
                        // ignored.
                        Toast.makeText(context, "" + exception.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int = predictions!!.size

    /**
     * Returns the current autocomplete predictions.
     *
     * @return the predictions
     */
    private fun searchPredictions(constraint: CharSequence): ArrayList<Prediction> {
        // A new session token is created for each query.
        val filterData = ArrayList<Prediction>()

        // limits the countries/regions for which the Places API will return autocomplete
        // predictions.
        val countries = listOf("US", "CA")

        val token = AutocompleteSessionToken.newInstance()

        val autocompleteFilter: FindAutocompletePredictionsRequest?
        val autocompleteFilterRequest = FindAutocompletePredictionsRequest.builder()
            .setCountries(countries)
            .setSessionToken(token)
            .setQuery(constraint.toString())
        autocompleteFilter = autocompleteFilterRequest.build()

        val task = placesClient.findAutocompletePredictions(autocompleteFilter)
        try {
            // Tasks.await blocks the calling thread, so this must run off the main thread. On a
            // timeout, interruption or failure, the exception is only printed. The task then
            // reports that it did not succeed, and the method returns an empty list.
            Tasks.await(task, TIMEOUT_SECONDS, TimeUnit.SECONDS)
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: TimeoutException) {
            e.printStackTrace()
        }
        if (task.isSuccessful) {
            val findAutocompletePredictionsResponse = task.result
            for (prediction in findAutocompletePredictionsResponse?.autocompletePredictions!!) {
                Log.d(TAG, "getPredictions: " + prediction.getFullText(normalStyle))
                Log.d(TAG, "getPredictionsPLACETYPE: " + prediction.placeTypes)

                // City-level (LOCALITY) predictions are dropped, keeping entries such as street
                // addresses.
                if(!prediction.placeTypes.contains(Place.Type.LOCALITY)) {
                    val placeID = prediction.placeId
                    val address = prediction.getFullText(boldStyle).toString()
                    // The primary text becomes the area, and the full text becomes the address.
                    val area = prediction.getPrimaryText(normalStyle).toString()

                   filterData.add(Prediction(placeID, area, address))
                }
            }
            Log.d(TAG, "getPredictions: SUCCESS" + filterData.size)
        } else {
            Log.d(TAG, "getPredictions: FAILED" + filterData.size)
        }
        return filterData
    }

    /**
     * Called when the [ViewHolder.itemView] of the given ViewHolder needs to be updated to
     * represent the contents of the item at the given position in the data set.
     *
     * @param mPredictionHolder The ViewHolder which should be updated to represent the
     * contents of the item at the given position in the data set.
     * @param i                 The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(mPredictionHolder: PredictionHolder, i: Int) {
        predictions?.let {
            val prediction = it[i]
            val area = prediction.getArea()
            // The shortened "city, state, country" form is shown when the regex matches. Otherwise
            // the full address is shown as is.
            val address = formatAddress(prediction.getAddress().toString()) ?:prediction.getAddress()
            mPredictionHolder.primaryText.text = address
            mPredictionHolder.secondaryText.text = area
        }
    }

    /**
     * Called when RecyclerView needs a new [ViewHolder] of the given type to represent
     * an item.
     *
     * @param viewGroup the view group
     * @param i         the index
     * @return the view holder
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): PredictionHolder {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = layoutInflater.inflate(LayoutIds.prediction_item_view, viewGroup, false)
        return PredictionHolder(view)
    }

    inner class PredictionHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val primaryText: TextView = itemView.findViewById(ViewIds.previous_address_txt)
        val secondaryText: TextView = itemView.findViewById(ViewIds.previous_address_title)

        init {
            // The holder listens for clicks on the whole row.
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View) {
            val item = predictions!![adapterPosition]
            Log.d(TAG, "onClick: " + item.getAddress())
            // Nothing happens unless the clicked view's id is prediction_item, so the row layout's
            // root must carry that id.
            if (view.id == ViewIds.prediction_item) {
                //GET PLACE INFO FROM PLACEID
                val place = item.getPlaceId().toString()
                // Unlike the first-prediction fetch, this request also asks for address
                // components.
                val placeFields = listOf(
                    Place.Field.ID, Place.Field.NAME,Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS
                )
                val request = FetchPlaceRequest.builder(place, placeFields).build()
                val task = placesClient.fetchPlace(request)
                // This callback needs a listener set through setClickListener, otherwise the
                // non-null assertion throws.
                task.addOnSuccessListener { response -> listener!!.onPlaceSelected(response.place) }.addOnFailureListener { e ->
                    if (e is ApiException) {
                        Toast.makeText(context, "" + e.message, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    interface ClickListener {
        fun onPlaceSelected(place: Place?)
    }

    /**
     * toString returns the area alone, so it is the area that appears when a prediction is printed
     * as text.
     */
    inner class Prediction(
        private var placeId: CharSequence,
        private var area: CharSequence,
        private var address: CharSequence,
    ) {
        override fun toString(): String {
            return area.toString()
        }
        fun getPlaceId(): CharSequence { return placeId }
        fun getArea(): CharSequence { return area }
        fun getAddress(): CharSequence { return address }
    }

    companion object {
        private const val TAG = "PlacesAutoAdapter"
        /**
         * This is the maximum number of seconds each autocomplete query may block the filter
         * thread.
         */
        private const val TIMEOUT_SECONDS = 10L
    }
}
