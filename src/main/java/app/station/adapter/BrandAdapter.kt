package app.station.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.injection2.StoresQuery.Brand2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object BrandAdapter : Adapter<Brand2> {
    val FIELD_NAMES = listOf<String>(
        "name",
        "slug",
        "logo",
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Brand2 {
        var name: kotlin.String? = null
        var slug: kotlin.String? = null
        var logo: kotlin.String? = null
        while (true) {
            // selectName gives the index of the key in FIELD_NAMES, so list order must match these
            // branches. Any other result ends the object.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> slug = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> logo = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // name and slug are required: if either key never appeared, this throws
                    // NullPointerException. logo may stay null.
                    name!!
                    slug!!
                    return Brand2(
                        name = name,
                        slug = slug,
                        logo = logo,
                    )
                }
            }
        }
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Brand2) {
        // Only name/value pairs are written. Opening and closing the object is left to the caller.
        writer.name("name")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("slug")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.slug)
        writer.name("logo")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.logo)
    }
}
