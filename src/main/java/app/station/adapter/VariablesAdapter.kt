/*
 * Serialises the StoresQuery variables to JSON; only toJson is usable. Each of the fourteen
 * variables is written only when its Optional is Present. An Absent variable therefore leaves no
 * key at all, while Present(null) sends an explicit null. As with the response adapters, the pairs
 * go into an object that the caller has opened.
 */
package app.station.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.injection2.StoresQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional

internal object VariablesAdapter : Adapter<StoresQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoresQuery {
        // Decoding is not supported: any call throws IllegalStateException, so this adapter can
        // only serialise.
        throw IllegalStateException("Input type used in output position")
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoresQuery) {
        // For example, Optional.Present(20) writes "limit": 20, Optional.Present(null) writes
        // "limit": null, and Optional.Absent writes neither the name nor a value. writer.name must
        // stay inside the check, because a name with no value after it would leave the JSON
        // incomplete.
        if (value.limit is Optional.Present) {
            writer.name("limit")
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.limit)
        }
        if (value.country is Optional.Present) {
            writer.name("country")
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.country)
        }
        if (value.state is Optional.Present) {
            writer.name("state")
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.state)
        }
        // curr_lat, curr_lon, lat and lon are all written as JSON strings through
        // NullableStringAdapter, not as numbers. This holds even though the response reads lat and
        // lon as doubles.
        if (value.currLat is Optional.Present) {
            writer.name("curr_lat")
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.currLat)
        }
        if (value.currLon is Optional.Present) {
            writer.name("curr_lon")
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.currLon)
        }
        if (value.lat is Optional.Present) {
            writer.name("lat")
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.lat)
        }
        if (value.lon is Optional.Present) {
            writer.name("lon")
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.lon)
        }
        if (value.radius is Optional.Present) {
            writer.name("radius")
            NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.radius)
        }
        // features and services are lists of nullable strings, and the list itself may be null.
        // Present(null) writes null, and Present(listOf("a", null)) writes ["a", null].
        if (value.features is Optional.Present) {
            writer.name("features")
            NullableStringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.features)
        }
        if (value.services is Optional.Present) {
            writer.name("services")
            NullableStringAdapter.list().nullable().optional().toJson(writer, customScalarAdapters, value.services)
        }
        if (value.dmaId is Optional.Present) {
            writer.name("dma_id")
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.dmaId)
        }
        if (value.marketId is Optional.Present) {
            writer.name("market_id")
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.marketId)
        }
        if (value.zoneId is Optional.Present) {
            writer.name("zone_id")
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.zoneId)
        }
        if (value.brand is Optional.Present) {
            writer.name("brand")
            NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.brand)
        }
    }
}
