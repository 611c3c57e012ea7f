/*
 * Maps one store object between JSON and Store2. fromJson matches each key against FIELD_NAMES,
 * decodes its value with a scalar, list or nested-object adapter, checks the required fields when
 * the object ends and builds Store2. toJson writes all fields back in list order. The nested brand
 * and services values go through BrandAdapter and TitleSlugAdapter wrapped in obj(), which adds
 * the braces those adapters leave out. StoresAdapter wraps this adapter the same way.
 */
package app.station.adapter

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.injection2.StoresQuery.Brand2
import app.injection2.StoresQuery.Service2
import app.injection2.StoresQuery.Store2
import app.store.StoreCountry
import app.store.adapter.StoreCountryAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters

internal object StationAdapter : Adapter<Store2> {
    /**
     * The order of this list must match the when branches in fromJson, because selectName returns
     * the list position. For example, "postal_code" is entry 5, so it lands in postalCode. Adding
     * a field means appending a name here and adding a branch with the same index.
     */
    val FIELD_NAMES = listOf<String>(
        "id",
        "name",
        "address",
        "city",
        "state",
        "postal_code",
        "country",
        "phone",
        "location",
        "dma_id",
        "market_id",
        "hours",
        "zone_id",
        "tz_name",
        "is_open_for_business",
        "franchise",
        "brand",
        "carwash_data",
        "services",
        "amenities",
        "created_at",
        "updated_at",
        "brand_id",
        "fuel_brand_id",
        "lat",
        "lon",
        "distance",
        "distance_label",
    )
    /**
     * Every field starts as null and is filled as its key appears, so key order in the JSON does
     * not matter. If a key occurs twice, the later value overwrites the earlier one. Unknown keys
     * are skipped by selectName and never reach a branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Store2 {
        var id: kotlin.String? = null
        var name: kotlin.String? = null
        var address: kotlin.String? = null
        var city: kotlin.String? = null
        var state: kotlin.String? = null
        var postalCode: kotlin.String? = null
        var country: StoreCountry? = null
        var phone: kotlin.String? = null
        var location: kotlin.Any? = null
        var dmaId: kotlin.String? = null
        var marketId: kotlin.String? = null
        var hours: kotlin.Any? = null
        var zoneId: kotlin.String? = null
        var tzName: kotlin.String? = null
        var isOpenForBusiness: kotlin.Boolean? = null
        var franchise: kotlin.Boolean? = null
        var brand: Brand2? = null
        var carwashData: kotlin.Any? = null
        var services: kotlin.collections.List<Service2>? = null
        var amenities: kotlin.Any? = null
        var createdAt: kotlin.Any? = null
        var updatedAt: kotlin.Any? = null
        var brandId: kotlin.String? = null
        var fuelBrandId: kotlin.String? = null
        var lat: kotlin.Double? = null
        var lon: kotlin.Double? = null
        var distance: kotlin.Double? = null
        var distanceLabel: kotlin.String? = null
        // The loop only leaves through the return in the else branch. That branch runs when
        // selectName finds no more names in the object.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> address = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> city = StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> state = StringAdapter.fromJson(reader, customScalarAdapters)
                5 -> postalCode = StringAdapter.fromJson(reader, customScalarAdapters)
                // A JSON null, or an absent key, leaves country null; nullable() handles the null
                // before StoreCountryAdapter is called. Any other value is decoded by
                // StoreCountryAdapter.
                6 -> country = StoreCountryAdapter.nullable().fromJson(reader, customScalarAdapters)
                7 -> phone = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // location, hours, carwash_data and amenities are kept as untyped values.
                // NullableAnyAdapter turns JSON objects, arrays and scalars into plain Kotlin
                // maps, lists and primitives, so callers must cast them.
                8 -> location = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                9 -> dmaId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                10 -> marketId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                11 -> hours = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                12 -> zoneId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                13 -> tzName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // is_open_for_business and franchise go through BooleanAdapter, which has no null
                // wrapper. They must be real JSON booleans, and they are also checked as required
                // once the object ends.
                14 -> isOpenForBusiness = BooleanAdapter.fromJson(reader, customScalarAdapters)
                15 -> franchise = BooleanAdapter.fromJson(reader, customScalarAdapters)
                // For brand, obj() opens and closes the nested object around BrandAdapter, and
                // nullable() lets "brand": null yield a null brand. {"name":"X","slug":"x"} yields
                // a Brand2 with a null logo.
                16 -> brand = BrandAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                17 -> carwashData = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                // Neither the list nor its entries are wrapped in nullable(). services must
                // therefore be a JSON array of objects, each read by TitleSlugAdapter inside
                // obj().
                18 -> services = TitleSlugAdapter.obj().list().fromJson(reader, customScalarAdapters)
                19 -> amenities = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                // created_at and updated_at use AnyAdapter rather than NullableAnyAdapter, so they
                // are kept untyped but are expected to be present and non-null.
                20 -> createdAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                21 -> updatedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
                22 -> brandId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                23 -> fuelBrandId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                24 -> lat = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                25 -> lon = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                26 -> distance = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                27 -> distanceLabel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Each !! throws if its key never appeared in the object. This covers nine
                    // fields: address, city, state, postal_code, is_open_for_business, franchise,
                    // services, created_at and updated_at. After these checks the compiler treats
                    // the values as non-null, which lets the constructor below take them.
                    address!!
                    city!!
                    state!!
                    postalCode!!
                    isOpenForBusiness!!
                    franchise!!
                    services!!
                    createdAt!!
                    updatedAt!!
                    return Store2(
                        id = id,
                        name = name,
                        address = address,
                        city = city,
                        state = state,
                        postalCode = postalCode,
                        country = country,
                        phone = phone,
                        location = location,
                        dmaId = dmaId,
                        marketId = marketId,
                        hours = hours,
                        zoneId = zoneId,
                        tzName = tzName,
                        isOpenForBusiness = isOpenForBusiness,
                        franchise = franchise,
                        brand = brand,
                        carwashData = carwashData,
                        services = services,
                        amenities = amenities,
                        createdAt = createdAt,
                        updatedAt = updatedAt,
                        brandId = brandId,
                        fuelBrandId = fuelBrandId,
                        lat = lat,
                        lon = lon,
                        distance = distance,
                        distanceLabel = distanceLabel,
                    )
                }
            }
        }
    }
    /**
     * Writes all 28 names unconditionally, in FIELD_NAMES order, into an object that the caller
     * has opened. A null nullable field is written as an explicit JSON null, so a key that was
     * absent on input comes back out as "key": null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Store2) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("address")
        StringAdapter.toJson(writer, customScalarAdapters, value.address)
        writer.name("city")
        StringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("state")
        StringAdapter.toJson(writer, customScalarAdapters, value.state)
        writer.name("postal_code")
        StringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
        writer.name("country")
        StoreCountryAdapter.nullable().toJson(writer, customScalarAdapters, value.country)
        writer.name("phone")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.phone)
        writer.name("location")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.location)
        writer.name("dma_id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.dmaId)
        writer.name("market_id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.marketId)
        writer.name("hours")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.hours)
        writer.name("zone_id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.zoneId)
        writer.name("tz_name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tzName)
        writer.name("is_open_for_business")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.isOpenForBusiness)
        writer.name("franchise")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.franchise)
        writer.name("brand")
        // The nullable() wrapper writes null for a missing brand. Otherwise obj() writes the
        // braces around the pairs that BrandAdapter emits.
        BrandAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.brand)
        writer.name("carwash_data")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.carwashData)
        writer.name("services")
        // Writes services as a JSON array with one braced object per Service2, each filled by
        // TitleSlugAdapter.
        TitleSlugAdapter.obj().list().toJson(writer, customScalarAdapters, value.services)
        writer.name("amenities")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.amenities)
        writer.name("created_at")
        AnyAdapter.toJson(writer, customScalarAdapters, value.createdAt)
        writer.name("updated_at")
        AnyAdapter.toJson(writer, customScalarAdapters, value.updatedAt)
        writer.name("brand_id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.brandId)
        writer.name("fuel_brand_id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fuelBrandId)
        writer.name("lat")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
        writer.name("lon")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lon)
        writer.name("distance")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.distance)
        writer.name("distance_label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.distanceLabel)
    }
}
