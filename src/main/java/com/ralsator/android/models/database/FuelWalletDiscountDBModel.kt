/*
 * Carries one fuel wallet discount offer as plain mutable strings. It can be parcelled into a
 * Bundle or Intent and used as an entry of a deal category list through
 * DealCategoryItemsDBModel.DealCategoryItemDBModel.
 */
package com.ralsator.android.models.database

import android.os.Parcelable
import androidx.databinding.ObservableField
import com.ralsator.android.models.server.FuelHubResponseSM
import com.ralsator.android.models.database.BaseDBModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class FuelWalletDiscountDBModel(
    var deepLink: String? = null,
    var title: String? = null,
    var description: String? = null,
    var expiration: String? = null,
    var actionMessage: String? = null,
    var image: String? = null
) : BaseDBModel(), Parcelable, DealCategoryItemsDBModel.DealCategoryItemDBModel {

    /**
     * The wrapper begins with an all-null discount instead of holding no value.
     */
    class Observable : ObservableField<FuelWalletDiscountDBModel>() {
        init {
            set(FuelWalletDiscountDBModel())
        }
    }

    companion object {
        /**
         * Copies the six response fields one to one into a new model; a null response yields null,
         * not an empty model.
         */
        fun convert(fuelHubFuelWalletDiscountSM: FuelHubResponseSM.FuelWalletDiscountSM?): FuelWalletDiscountDBModel? {
            if (fuelHubFuelWalletDiscountSM != null) {
                val fuelWalletDiscountDBModel = FuelWalletDiscountDBModel()
                fuelWalletDiscountDBModel.deepLink = fuelHubFuelWalletDiscountSM.deepLink
                fuelWalletDiscountDBModel.title = fuelHubFuelWalletDiscountSM.title
                fuelWalletDiscountDBModel.description = fuelHubFuelWalletDiscountSM.description
                fuelWalletDiscountDBModel.expiration = fuelHubFuelWalletDiscountSM.expiration
                fuelWalletDiscountDBModel.actionMessage = fuelHubFuelWalletDiscountSM.actionMessage
                fuelWalletDiscountDBModel.image = fuelHubFuelWalletDiscountSM.image
                return fuelWalletDiscountDBModel
            }
            return null
        }
    }

}
