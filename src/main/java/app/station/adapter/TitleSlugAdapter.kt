/*
 * Converts one service entry between JSON and Service2, using two string fields, title and slug.
 * It reads and writes bare name/value pairs, so StationAdapter wraps it in obj() and list() for
 * its services array.
 */
package app.station.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.injection2.StoresQuery.Service2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object TitleSlugAdapter : Adapter<Service2> {
    val FIELD_NAMES = listOf<String>(
        "title",
        "slug",
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Service2 {
        var title: kotlin.String? = null
        var slug: kotlin.String? = null
        while (true) {
            // selectName matches title to index 0 and slug to index 1. It skips any other key and
            // returns -1 at the end of the object.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> slug = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Both fields are required. {"title":"Wash"} with no slug throws here, and
                    // StringAdapter also rejects a JSON null for either field.
                    title!!
                    slug!!
                    return Service2(
                        title = title,
                        slug = slug,
                    )
                }
            }
        }
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Service2) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("slug")
        StringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
}
