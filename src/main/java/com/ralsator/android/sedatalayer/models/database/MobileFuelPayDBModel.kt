/*
 * Copies a MobileFuelPay response into a storable MobileFuelPayDBModel field by field. Each vault
 * is converted through FuelVaultsDBModel.convert. A null response yields null, and otherwise
 * scalar fields are carried across unchanged, nulls included.
 */
package com.ralsator.android.sedatalayer.models.database

import com.ralsator.android.sedatalayer.models.response.MobileFuelPay

data class MobileFuelPayDBModel(
    var inMobileFuelRegion: Boolean? = null,
    var inMobileFuelStore: Boolean? = null,
    var currentStoreId: Int? = null,
    var discountAmount: Int? = null,
    var vaults: MutableList<FuelVaultsDBModel>? = null,
    var points: Int? = null
) : BaseDBModel() {

    companion object {
        fun convert(mobileFuelPay: MobileFuelPay?): MobileFuelPayDBModel? {
            if (mobileFuelPay != null) {
                val pay = MobileFuelPayDBModel()
                pay.inMobileFuelRegion = mobileFuelPay.inMobileFuelRegion
                pay.inMobileFuelStore = mobileFuelPay.inMobileFuelStore
                pay.currentStoreId = mobileFuelPay.currentStoreId
                pay.discountAmount = mobileFuelPay.discountAmount

                // Vaults stay null when the response has none, so after conversion a missing list
                // can still be told apart from an empty one.
                var vaults: MutableList<FuelVaultsDBModel>? = null
                val vaultsResponse = mobileFuelPay.vaults
                if (vaultsResponse != null) {
                    vaults = mutableListOf()
                    for (vaultResponse in vaultsResponse) {
                        val vault = FuelVaultsDBModel.convert(vaultResponse)
                        // Vaults whose conversion returns null are dropped, so three response
                        // vaults with one failing conversion leave two stored.
                        if (vault != null) {
                            vaults.add(vault)
                        }
                    }
                }
                pay.vaults = vaults

                pay.points = mobileFuelPay.points

                return pay
            }
            return null
        }
    }
}
