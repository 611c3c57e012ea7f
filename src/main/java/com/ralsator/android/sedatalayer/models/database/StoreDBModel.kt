/*
 * Maps a GraphQL store record into a store model with nullable fields and passes that model
 * between Android components through a hand-written Parcelable format. The list-response converter
 * reads the stores list but builds nothing. The single-store converter copies fields one by one
 * and hands nested objects to the companion converters of StoreLocation, StoreHours, Brand and
 * StoreCarWashData. writeToParcel and CREATOR.createFromParcel must stay in lockstep: both walk
 * the constructor fields in declaration order, so any field added, removed or reordered has to
 * change in both places.
 */
package com.ralsator.android.sedatalayer.models.database

import android.os.Parcel
import android.os.Parcelable
import app.injection2.StoresQuery
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.parcelize.parcelableCreator

/**
 * Every property defaults to null, and amenities to an empty list, so the no-argument constructor
 * used by convert gives a blank model that is then filled in.
 */
data class StoreDBModel(
    var id: String? = null,
    var name: String? = null,
    var address: String? = null,
    var city: String? = null,
    var state: String? = null,
    var postalCode: String? = null,
    var country: String? = null,
    var phone: String? = null,
    var location: StoreLocation? = null,
    var dmaId: String? = null,
    var marketId: String? = null,
    var hours: StoreHours? = null,
    var zoneId: String? = null,
    var tzName: String? = null,
    var isOpenForBusiness: Boolean? = null,
    var franchise: Boolean? = null,
    var brand: Brand? = null,
    var carWashData: StoreCarWashData? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null,
    var brandId: String? = null,
    var fuelBrandId: String? = null,
    var lat: Double? = null,
    var lon: Double? = null,
    var distance: Double? = null,
    var distanceLabel: String? = null,
    var amenities: ArrayList<AmenitiesResponse> = ArrayList()
) : BaseDBModel(), Parcelable {
    companion object {
        // The response data is only read; no model is built from it.
        fun convert(resp: ApolloResponse<StoresQuery.StoresData>?): StoreDBModel? {
            resp?.data?.stores
            return null
        }

        /**
         * Returns null only when store is null; otherwise the apply block's model is returned from
         * inside let, so the final return is reached only for null input.
         */
        fun convert(store: StoresQuery.Store2?): StoreDBModel? {
            store?.let {
                return StoreDBModel().apply {
                    this.id = it.id
                    this.name = it.name
                    this.address = it.address
                    this.city = it.city
                    this.state = it.state
                    this.postalCode = it.postalCode
                    // Keeps the country's name rather than the country value itself, or null when
                    // the country is missing.
                    this.country = it.country?.name
                    this.phone = it.phone
                    this.location = StoreLocation.convert(it)
                    this.dmaId = it.dmaId
                    this.marketId = it.marketId
                    this.hours = StoreHours.convert(it)
                    this.zoneId = it.zoneId
                    this.tzName = it.tzName
                    this.isOpenForBusiness = it.isOpenForBusiness
                    this.franchise = it.franchise
                    this.brand = Brand.convert(it.brand)
                    this.carWashData = StoreCarWashData.convert(it)
                    this.createdAt = it.createdAt as String
                    this.updatedAt = it.updatedAt as String
                    this.brandId = it.brandId
                    this.fuelBrandId = it.fuelBrandId
                    this.lat = it.lat
                    this.lon = it.lon
                    this.distance = it.distance
                    this.distanceLabel = it.distanceLabel
                    // Each amenity arrives as a map, and one AmenitiesResponse is added per map
                    // even if none of its keys match; the results are appended to the new model's
                    // list, which starts empty.
                    for (hash in it.amenities as ArrayList<Map<String, Any>>) {
                        val amenitiesResponse = AmenitiesResponse()
                        // Only the keys slug, title and icon are read, and a null value leaves
                        // that field at its default; for example {"slug": "wifi", "rank": 3}
                        // yields slug "wifi" with title and icon untouched.
                        for (entry in hash.entries) {
                            if (entry.key == "slug" && entry.value != null) {
                                amenitiesResponse.slug = entry.value as String
                            } else if (entry.key == "title" && entry.value != null) {
                                amenitiesResponse.title = entry.value as String
                            } else if (entry.key == "icon" && entry.value != null) {
                                amenitiesResponse.icon = entry.value as String
                            }
                        }
                        this.amenities.add(amenitiesResponse)
                    }
                }
            }
            return null
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<StoreDBModel> {
            override fun createFromParcel(parcel: Parcel): StoreDBModel {
                // Arguments are positional and are read in exactly the order writeToParcel wrote
                // them; nullable objects, booleans and doubles are preceded by a presence int, so
                // a 0 means null and nothing more is read for that field.
                return StoreDBModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()!=0) StoreLocation.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()!=0) StoreHours.CREATOR.createFromParcel(parcel) else null,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()!=0) parcel.readInt()!=0 else null,
                    if (parcel.readInt()!=0) parcel.readInt()!=0 else null,
                    if (parcel.readInt()!=0) parcelableCreator<Brand>().createFromParcel(parcel) else null,
                    if (parcel.readInt()!=0) parcelableCreator<StoreCarWashData>().createFromParcel(parcel) else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()!=0) parcel.readDouble() else null,
                    if (parcel.readInt()!=0) parcel.readDouble() else null,
                    if (parcel.readInt()!=0) parcel.readDouble() else null,
                    parcel.readString(),
                    ArrayList<AmenitiesResponse>().apply {
                        // The count written before the amenities tells how many items to read
                        // back; a count of 0 gives an empty list.
                        repeat(parcel.readInt()) {
                            add(AmenitiesResponse.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<StoreDBModel?> {
                return arrayOfNulls<StoreDBModel>(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go through writeString, which records null itself, so only the non-string nullable
     * fields need the explicit presence marker used below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(postalCode)
        parcel.writeString(country)
        parcel.writeString(phone)
        // apply returns the non-null receiver, so the elvis branch writes 0 only when location is
        // null; otherwise a 1 comes before the nested object's own parcel data, matching the
        // readInt check in createFromParcel.
        location?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(dmaId)
        parcel.writeString(marketId)
        hours?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(zoneId)
        parcel.writeString(tzName)
        // A Boolean takes two ints: false writes 1 then 0, true writes 1 then 1, and null writes a
        // single 0; the reader turns these back into false, true and null.
        isOpenForBusiness?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)
        franchise?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)
        brand?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        carWashData?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        parcel.writeString(brandId)
        parcel.writeString(fuelBrandId)
        // Doubles use the same presence scheme: a lat of 12.5 writes 1 then 12.5, while a null lat
        // writes only 0.
        lat?.apply {
            parcel.writeInt(1)
            parcel.writeDouble(lat!!)
        } ?: parcel.writeInt(0)
        lon?.apply {
            parcel.writeInt(1)
            parcel.writeDouble(lon!!)
        } ?: parcel.writeInt(0)
        distance?.apply {
            parcel.writeInt(1)
            parcel.writeDouble(distance!!)
        } ?: parcel.writeInt(0)
        parcel.writeString(distanceLabel)
        // The size goes first, then each item in list order, so the reader can loop exactly that
        // many times.
        parcel.writeInt(amenities.size)
        amenities.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
