/*
 * Holds a response FuelVaults record as a database model, built field by field through convert:
 * its cpg, name, description, balance, available and locked amounts, channel, expiry and
 * timestamps.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.FuelVaults

data class FuelVaultsDBModel(
    var cpg: Int? = null,
    var name: String? = null,
    var description: String? = null,
    var balance: Int? = null,
    var available: Int? = null,
    var channel: String? = null,
    var locked: Int? = null,
    var expires: Long? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null
) : BaseDBModel() {

    companion object {

        fun convert(fuelVaults: FuelVaults?): FuelVaultsDBModel? {

            // Null input returns null, so callers must handle a missing model.
            if (fuelVaults == null) return null

            // Named arguments tie each value to its field whatever the constructor order. Every
            // value, null or not, is copied unchanged.
            return FuelVaultsDBModel(
                cpg = fuelVaults.cpg,
                name = fuelVaults.name,
                description = fuelVaults.description,
                balance = fuelVaults.balance,
                available = fuelVaults.available,
                channel = fuelVaults.channel,
                locked = fuelVaults.locked,
                expires = fuelVaults.expires,
                createdAt = fuelVaults.createdAt,
                updatedAt = fuelVaults.updatedAt
            )
        }
    }
}
