/*
 * Holds a fuel store's details for the data layer and builds them from a FuelStoreResponse. The
 * companion convert copies the plain fields directly and passes each nested object or list element
 * to the matching DB model's own convert, so the whole store tree is rebuilt from DB model types.
 */
package com.ralsator.android.fuel.model.database

import com.ralsator.android.fuel.model.responses.FuelOfferBreakDownResponse
import com.ralsator.android.fuel.model.responses.FuelPumpResponse
import com.ralsator.android.fuel.model.responses.FuelStoreResponse
import com.ralsator.android.fuel.model.responses.FuelVaultResponse
import com.ralsator.android.fuel.model.responses.PreSetValueResponse
import com.ralsator.android.sedatalayer.models.database.BaseDBModel

/**
 * Every field is nullable. The "" defaults apply only when a caller leaves out the argument,
 * because convert passes each field explicitly and so keeps a null response value as null.
 */
data class FuelStoreDBModel(
    val address: String? = "",
    val city: String? = "",
    val country: String? = "",
    val fuelBrand: Int? = null,
    val fuelData: FuelDataDBModel? = null,
    val fuelOfferBreakDown: List<FuelOfferBreakDownDBModel>? = null,
    val fuelPumps: List<FuelPumpDBModel>? = null,
    val fuelVaults: List<FuelVaultDBModel>? = null,
    val id: Int? = null,
    val isFavorite: Boolean? = null,
    val lat: Double? = null,
    val lon: Double? = null,
    val name: String? = "",
    val phone: String? = "",
    val preSetValues: List<PreSetValueDBModel>? = null,
    val state: String? = "",
    val zip: String? = "",
    val disclaimerText: String? = ""
) : BaseDBModel() {

    companion object {
        fun convert(fuelStoreResponse: FuelStoreResponse?): FuelStoreDBModel? {
            // A null response skips the let block and reaches the final return null; otherwise the
            // block returns the built model.
            fuelStoreResponse?.let {
                return FuelStoreDBModel(
                    address = it.address,
                    city = it.city,
                    country = it.country,
                    fuelBrand = it.fuelBrand,
                    fuelData = FuelDataDBModel.convert(it.fuelData),
                    fuelOfferBreakDown = it.fuelOfferBreakDown?.mapNotNull {
                        // Inside each mapNotNull lambda, it is the list element, not the outer
                        // response. Elements whose convert gives null are dropped, and a null list
                        // stays null rather than becoming empty.
                        FuelOfferBreakDownDBModel.convert(it)
                    },
                    fuelPumps = it.fuelPumps?.mapNotNull { FuelPumpDBModel.convert(it) },
                    fuelVaults = it.fuelVaults?.mapNotNull { FuelVaultDBModel.convert(it) },
                    id = it.id,
                    isFavorite = it.isFavorite,
                    lat = it.lat,
                    lon = it.lon,
                    name = it.name,
                    phone = it.phone,
                    preSetValues = it.preSetValues?.mapNotNull { PreSetValueDBModel.convert(it) },
                    state = it.state,
                    zip = it.zip,
                    disclaimerText = it.disclaimerText
                )
            }
            return null
        }
    }
}
