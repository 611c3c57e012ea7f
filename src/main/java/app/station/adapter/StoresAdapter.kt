/*
 * Reads and writes the top-level response of the stores query. Its only field, stores, is a
 * nullable list of nullable store objects, and each store is decoded by StationAdapter inside
 * obj().
 */
package app.station.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.injection2.StoresQuery.Store2
import app.injection2.StoresQuery.StoresData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object StoresAdapter : Adapter<StoresData> {
    val FIELD_NAMES = listOf<String>(
        "stores",
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoresData {
        var stores: kotlin.collections.List<Store2?>? = null
        // No field here is required. If "stores" never appears, the loop breaks on -1 and
        // StoresData is built with stores = null.
        do {
            when (reader.selectName(FIELD_NAMES)) {
                // The wrappers are applied from the inside out. obj() reads each store's braces,
                // nullable() allows a null entry, list() reads the array, and the outer nullable()
                // allows "stores": null.
                0 -> stores = StationAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        } while (true)
        return StoresData(
            stores = stores,
        )
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoresData) {
        writer.name("stores")
        StationAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.stores)
    }
}
