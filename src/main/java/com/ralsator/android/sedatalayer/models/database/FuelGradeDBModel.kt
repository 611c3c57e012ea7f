/*
 * Holds one fuel grade's name, prices and price labels as a parcelable database model, and its
 * convert method builds one from a response FuelGrade.
 */
package com.ralsator.android.sedatalayer.models.database

import android.os.Parcelable
import com.ralsator.android.sedatalayer.models.response.FuelGrade
import kotlinx.parcelize.Parcelize

@Parcelize
data class FuelGradeDBModel(
    var name: String? = null,
    var priceLabel: String? = null,
    var price: Int? = null,
    var groupId: Int? = null,
    var currentType: String? = null,
    var discountPriceLabel: String? = null,
    var creditPriceLabel: String? = null,
    var lockedPriceLabel: String? = null,
    var lockedPrice: Int? = null
) : BaseDBModel(), Parcelable {

    companion object {
        fun convert(fuelGrade: FuelGrade?): FuelGradeDBModel? {

            // A null FuelGrade yields null rather than an empty model.
            if (fuelGrade == null) return null

            // These arguments are positional, so their order must match the constructor:
            // currencyType fills currentType, and swapping two of the String labels would compile
            // but store them in the wrong fields.
            return FuelGradeDBModel(
                fuelGrade.name,
                fuelGrade.priceLabel,
                fuelGrade.price,
                fuelGrade.groupId,
                fuelGrade.currencyType,
                fuelGrade.discountPriceLabel,
                fuelGrade.creditPriceLabel,
                fuelGrade.lockedPriceLabel,
                fuelGrade.lockedPrice
            )
        }

    }
}
