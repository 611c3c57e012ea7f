/*
 * Copies a response FuelPump's id, title, authorization flag and offline flag into a database
 * model; null input gives null.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.FuelPump

data class FuelPumpDBModel(
    var id: String? = null,
    var title: String? = null,
    var canBeAuthorized: Boolean? = null,
    var isOffline: Boolean? = null
) : BaseDBModel() {

    companion object {

        fun convert(fuelPump: FuelPump?): FuelPumpDBModel? {

            if (fuelPump == null) return null

            // These arguments are positional, so isOffLine from the response fills isOffline.
            return FuelPumpDBModel(
                fuelPump.id,
                fuelPump.title,
                fuelPump.canBeAuthorized,
                fuelPump.isOffLine
            )

        }

    }
}
