package app.store.adapter

import app.store.StoreCountry
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StoreCountryAdapter : Adapter<StoreCountry> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StoreCountry {
        // A code the app does not know becomes UNKNOWN__ rather than failing the whole store.
        val rawValue = reader.nextString()!!
        return StoreCountry.fromRawValue(rawValue)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StoreCountry) {
        writer.value(value.code)
    }
}
