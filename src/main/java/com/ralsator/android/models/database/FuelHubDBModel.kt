/*
 * Turns a fuel hub server response into a model made of data-binding observables. The companion
 * convert copies the grade and offer lists, item by item, into new lists and passes them to the
 * constructor. It then writes every remaining field through its observable's set, using the nested
 * converters for the current offer, price lock and wallet discount. The two nested classes build
 * grade and current-offer entries the same way. Observable wraps a whole hub model for binding.
 */
package com.ralsator.android.models.database

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.ralsator.android.models.server.FuelHubResponseSM
import com.pelvitec.eleven.sevenwallet.binding.ObservableString
import com.ralsator.android.models.database.BaseDBModel
import java.util.LinkedList

/**
 * Every property is a val, so updates go through each observable's set; offers and fuelGrades are
 * plain lists and can only be supplied at construction.
 */
data class FuelHubDBModel(
        val lastVisit: ObservableField<String> = ObservableField(""),
        val fuelPresetUsed: ObservableField<Boolean> = ObservableField(false),
        val totalDiscount: ObservableField<String> = ObservableField(""),
        val currentOffer: ObservableField<CurrentOfferDBModel> = ObservableField(),
        val offers: LinkedList<FuelOfferItemDBModel> = LinkedList(),
        val fuelGrades: List<FuelGradesDBModel> = mutableListOf(),
        val fuelPriceLockExpiry: ObservableField<Int> = ObservableField(),
        val fuelPriceLockRegion: ObservableField<Boolean> = ObservableField(false),
        val fuelPriceLockOutOfRegion: ObservableField<Boolean> = ObservableField(false),
        val fuelPriceLockInfo: ObservableField<FuelPriceLockDBModel> = ObservableField(),
        val fuelWalletDiscountData: ObservableField<FuelWalletDiscountDBModel> = ObservableField()
) : BaseDBModel() {

    /** The offers the user can still use (available above zero), in the hub's order. */
    val activeDuckCallFuelOffers: List<FuelOfferItemDBModel>
        get() = offers.filter { it.available.get() > 0 }

    data class FuelGradesDBModel(
            val grade: ObservableString = ObservableString(""),
            val groupId: ObservableInt = ObservableInt(0)
    ) {
        companion object {
            /**
             * Builds a default entry, then copies grade and groupId from the response into its
             * observables.
             */
            fun convert(fuelGradesResponseSM: FuelHubResponseSM.FuelGradeResponseSM): FuelGradesDBModel {
                val model = FuelGradesDBModel()
                model.grade.set(fuelGradesResponseSM.grade)
                model.groupId.set(fuelGradesResponseSM.groupId)
                return model
            }
        }
    }
    /**
     * Starts out holding a default FuelHubDBModel rather than being empty.
     */
    @SuppressLint("NoModelNotation")
    class Observable: ObservableField<FuelHubDBModel>(FuelHubDBModel()) {
    }

    data class CurrentOfferDBModel(
            val name: ObservableString = ObservableString(""),
            val label: ObservableString = ObservableString("")
    ) : BaseDBModel() {
        companion object {

            /**
             * A null response still returns a new model; the safe calls then pass null to both
             * setters.
             */
            fun convert(currentOfferResponseSM: FuelHubResponseSM.CurrentOfferResponseSM?) : CurrentOfferDBModel {
                val model = CurrentOfferDBModel()
                model.name.set(currentOfferResponseSM?.name)
                model.label.set(currentOfferResponseSM?.label)
                return model
            }
        }
    }


    companion object {
        fun convert (fuelHubResponseSM: FuelHubResponseSM): FuelHubDBModel {
            val fuelGradesFinal: MutableList<FuelGradesDBModel> = mutableListOf()
            // A null grade or offer list leaves an empty list; otherwise the response order is
            // kept.
            fuelHubResponseSM.fuelGrades?.forEach {
                fuelGradesFinal.add(FuelGradesDBModel.convert(it))
            }
            val offersFinal: LinkedList<FuelOfferItemDBModel> = LinkedList()
            fuelHubResponseSM.offers?.forEach {
                offersFinal.add(FuelOfferItemDBModel.convert(it))
            }
            // The lists go in here because, unlike the other fields, they are not observable and
            // cannot be set afterwards.
            val model = FuelHubDBModel(
                    offers = offersFinal,
                    fuelGrades = fuelGradesFinal)
            model.lastVisit.set(fuelHubResponseSM.lastVisit)
            model.totalDiscount.set(fuelHubResponseSM.totalDiscount)
            model.currentOffer.set(CurrentOfferDBModel.convert(fuelHubResponseSM.currentOffer))
            // Missing values get defaults: a null preset flag becomes false, and a null expiry
            // becomes 0.
            model.fuelPresetUsed.set(fuelHubResponseSM.fuelPresetUsed ?: false)
            model.fuelPriceLockExpiry.set(fuelHubResponseSM.fuelPriceLockExpiry ?: 0)
            // Both region flags are passed through unchanged, so a null in the response replaces
            // the false default.
            model.fuelPriceLockRegion.set(fuelHubResponseSM.fuelPriceLockRegion)
            model.fuelPriceLockOutOfRegion.set(fuelHubResponseSM.fuelPriceLockOutOfRegion)
            model.fuelPriceLockInfo.set(FuelPriceLockDBModel.convert(fuelHubResponseSM.fuelPriceLockInfo))
            model.fuelWalletDiscountData.set(FuelWalletDiscountDBModel.convert(fuelHubResponseSM.fuelWalletDiscountData))
            return model
        }
    }
}
