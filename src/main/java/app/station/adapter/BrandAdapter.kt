/*
 * Converts one brand object between JSON and Brand2. fromJson reads fields from an object that the
 * caller has already opened, and toJson writes bare name/value pairs, so both run inside obj(), as
 * StationAdapter does for brand.
 */
package app.station.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.injection2.StoresQuery.Brand2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object BrandAdapter : Adapter<Brand2> {
    /**
     * The position of each entry is the index that selectName returns. So 0 feeds name, 1 feeds
     * slug and 2 feeds logo, and reordering this list without changing the when branches puts
     * values into the wrong fields.
     */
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
            when (reader.selectName(FIELD_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> logo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // This branch is reached when selectName returns -1 at the end of the object,
                    // after skipping unknown keys. A missing name or slug throws here, while a
                    // missing logo stays null: {"name":"A","slug":"a"} gives logo = null.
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
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("slug")
        StringAdapter.toJson(writer, customScalarAdapters, value.slug)
        writer.name("logo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.logo)
    }
}
