/*
 * Describes a GraphQL stores query for the Apollo runtime: fourteen optional variables go in, and
 * a nullable list of store records comes back. Apollo calls serializeVariables to write the
 * variables, which hands the whole query object to VariablesAdapter. It reads the response through
 * the adapter built on StoresAdapter into StoresData. The query text comes from the companion's
 * document(), which callers can also reach without an instance. The nested data classes mirror the
 * selected fields, including the brand and services sub-selections.
 */
package app.injection2

import app.station.adapter.StoresAdapter
import app.station.adapter.VariablesAdapter
import app.store.StoreCountry
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Every variable defaults to Optional.Absent, which is distinct from Optional.Present(null), so
 * callers set only the filters they need, e.g. StoresQuery(limit = Optional.Present(10)). The
 * document declares these variables as $curr_lat, $dma_id and so on, so the written variable names
 * must follow the document, not the Kotlin property names.
 */
data class StoresQuery(
    val limit: Optional<Int?> = Optional.Absent,
    val country: Optional<String?> = Optional.Absent,
    val state: Optional<String?> = Optional.Absent,
    val currLat: Optional<String?> = Optional.Absent,
    val currLon: Optional<String?> = Optional.Absent,
    val lat: Optional<String?> = Optional.Absent,
    val lon: Optional<String?> = Optional.Absent,
    val radius: Optional<Int?> = Optional.Absent,
    val features: Optional<List<String?>?> = Optional.Absent,
    val services: Optional<List<String?>?> = Optional.Absent,
    val dmaId: Optional<String?> = Optional.Absent,
    val marketId: Optional<String?> = Optional.Absent,
    val zoneId: Optional<String?> = Optional.Absent,
    val brand: Optional<String?> = Optional.Absent
) : Query<StoresQuery.StoresData> {

    /**
     * Passes the query itself, so VariablesAdapter reads each Optional property and decides what
     * reaches the writer.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps StoresAdapter so the response data is read as a JSON object around it.
     */
    override fun adapter(): Adapter<StoresData> = StoresAdapter.obj()

    override fun id(): String = "cf11646932b1d44c81eab8a4c5cc30f7c925080b90ac04d81ea7e6d2fb9ce56b"

    override fun name(): String = "stores"

    /**
     * Delegates to the companion so the query text is defined in one place.
     */
    override fun document(): String = StoresQuery.document()

    /**
     * The root of the response for Apollo's normalized cache: the Query type, with no selections
     * listed (the app reads stores from the network only).
     */
    override fun rootField(): CompiledField =
        CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()

    /**
     * Both the list and each entry are nullable, so callers must handle a missing list as well as
     * null stores inside it.
     */
    data class StoresData(
        val stores: List<Store2?>?
    ) : Query.Data

    /**
     * Nullability follows the selected fields. address, city, state, postalCode,
     * isOpenForBusiness, franchise, services, createdAt and updatedAt are non-null.
     */
    data class Store2(
        val id: String?,
        val name: String?,
        val address: String,
        val city: String,
        val state: String,
        val postalCode: String,
        val country: StoreCountry?,
        val phone: String?,
        val location: Any?,
        val dmaId: String?,
        val marketId: String?,
        val hours: Any?,
        val zoneId: String?,
        val tzName: String?,
        val isOpenForBusiness: Boolean,
        val franchise: Boolean,
        val brand: Brand2?,
        val carwashData: Any?,
        val services: List<Service2>,
        val amenities: Any?,
        val createdAt: Any,
        val updatedAt: Any,
        val brandId: String?,
        val fuelBrandId: String?,
        val lat: Double?,
        val lon: Double?,
        val distance: Double?,
        val distanceLabel: String?
    )

    /**
     * Matches the brand { name slug logo } selection; only logo may be null.
     */
    data class Brand2(
        val name: String,
        val slug: String,
        val logo: String?
    )

    /**
     * Matches the services { title slug } selection; both fields are non-null, and Store2 holds a
     * non-null list of these.
     */
    data class Service2(
        val title: String,
        val slug: String
    )

    companion object {
        /**
         * Each \$ is escaped so Kotlin does not read $limit and the rest as string templates. The
         * pieces are joined with no separator, so a space must stay at each join, as in
         * "\$curr_lon: " + "String", or tokens would run together.
         */
        fun document(): String =
            "query stores(\$limit: Int, \$country: String, \$state: String, \$curr_lat: String, \$curr_lon: " +
                    "String, \$lat: String, \$lon: String, \$radius: Int, \$features: [String], " +
                    "\$services: [String], \$dma_id: String, \$market_id: String, \$zone_id: String, " +
                    "\$brand: String) { stores(limit: \$limit, country: \$country, state: \$state, curr_lat: " +
                    "\$curr_lat, curr_lon: \$curr_lon, lat: \$lat, lon: \$lon, radius: \$radius, features: " +
                    "\$features, services: \$services, dma_id: \$dma_id, market_id: \$market_id, zone_id: " +
                    "\$zone_id, brand: \$brand) { id name address city state postal_code country phone location " +
                    "dma_id market_id hours zone_id tz_name is_open_for_business franchise brand { name slug logo } " +
                    "carwash_data services { title slug } amenities created_at updated_at brand_id " +
                    "fuel_brand_id lat lon distance distance_label } }"
    }
}
