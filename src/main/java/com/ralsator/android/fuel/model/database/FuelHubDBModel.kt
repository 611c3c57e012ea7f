/*
 * Copies a FuelHubResponse into a tree of mutable data-class records. FuelHubDBModel.convert fills
 * the top-level fields and hands each nested response object, or each list element, to the convert
 * function of the matching nested class. Each convert builds a default instance and then
 * overwrites its fields one by one. When a nested response object is null, the result is a
 * non-null object whose nullable fields are null. Fields that convert never assigns, such as
 * currentMsaIdStore, fuelConfigProgramDiscountEnabled and fuelPriceLockActivationTime, keep their
 * constructor value of null.
 */
package com.ralsator.android.fuel.model.database

import com.ralsator.android.fuel.model.responses.FuelHubResponse
import com.ralsator.android.sedatalayer.models.database.BaseDBModel

/**
 * Top-level record for the fuel hub data. Every property is a nullable var. fuelPresetUsed,
 * fuelPriceLockExpiry and offers start as false, 0L and an empty list, and the rest start as null.
 * Nested records are held as the classes declared inside this one.
 */
data class FuelHubDBModel(
    var lastVisit: String? = null,
    var disclaimerText: String? = null,
    var currentMsaIdStore: Int? = null,
    var currentOfferDBModel: CurrentOfferDBModel? = null,
    var carWashResponseDBModel: CarWashResponseDBModel? = null,
    var fuelConfigProgramDiscountEnabled: Boolean? = null,
    var fuelGrades: List<FuelGradesDBModel>? = null,
    var fuelPreferedGroupId: Int? = null,
    var fuelPresetUsed: Boolean? = false,
    var fuelPriceLockInfo: FuelPriceLockDBModel? = null,
    var fuelPriceLockActivationTime: Long? = null,
    var fuelPriceLockExpiry: Long? = 0L,
    var fuelPriceLockRegion: Boolean? = null,
    var fuelWalletDiscountData: FuelWalletDiscountDBModel? = null,
    var offers: List<FuelOfferItemDBModel>? = emptyList(),
    var totalDiscount: String? = null,
    var userPriceLockOutOfRegion: Boolean? = null,
    var userPriceLockOutOfStore: Boolean? = null
) : BaseDBModel() {


    companion object {
        /**
         * Starts from a default instance and assigns fields in sequence. The single-object
         * children, which are current offer, car wash, price lock info and wallet discount, are
         * always set to a non-null object because their convert functions never return null.
         * Because convert never assigns currentMsaIdStore, fuelConfigProgramDiscountEnabled or
         * fuelPriceLockActivationTime, the caller must set them if they are needed.
         */
        fun convert(fuelHubResponse: FuelHubResponse): FuelHubDBModel {
            val fuelHubMapped = FuelHubDBModel()
            fuelHubMapped.lastVisit = fuelHubResponse.lastVisit
            fuelHubMapped.disclaimerText = fuelHubResponse.disclaimerText
            fuelHubMapped.totalDiscount = fuelHubResponse.totalDiscount
            fuelHubMapped.currentOfferDBModel =
                CurrentOfferDBModel.convert(fuelHubResponse.currentOffer)
            fuelHubMapped.carWashResponseDBModel =
                CarWashResponseDBModel.convert(fuelHubResponse.carWash)
            // A null in the response becomes false, the same value as the constructor default, so
            // this field is never null after convert.
            fuelHubMapped.fuelPresetUsed = fuelHubResponse.fuelPresetUsed ?: false
            // A missing expiry is stored as 0L rather than null. For example, a response with no
            // expiry yields fuelPriceLockExpiry == 0L.
            fuelHubMapped.fuelPriceLockExpiry = fuelHubResponse.fuelPriceLockExpiry ?: 0L
            fuelHubMapped.fuelPriceLockRegion = fuelHubResponse.fuelPriceLockRegion
            fuelHubMapped.userPriceLockOutOfRegion = fuelHubResponse.userPriceLockOutOfRegion
            fuelHubMapped.userPriceLockOutOfStore = fuelHubResponse.userPriceLockOutOfStore
            fuelHubMapped.fuelPreferedGroupId = fuelHubResponse.fuelPreferedGroupId
            fuelHubMapped.fuelPriceLockInfo =
                FuelPriceLockDBModel.convert(fuelHubResponse.fuelPriceLockInfo)
            // Converts each grade in the same order. An empty list in the response gives an empty
            // list here.
            fuelHubMapped.fuelGrades = fuelHubResponse.fuelGrades.map {
                FuelGradesDBModel.convert(
                    it
                )
            }
            fuelHubMapped.fuelWalletDiscountData =
                FuelWalletDiscountDBModel.convert(fuelHubResponse.fuelWalletDiscountData)
            // Offers are mapped element by element, keeping their order, so a response with three
            // offers yields three FuelOfferItemDBModel entries.
            fuelHubMapped.offers = fuelHubResponse.offers.map { FuelOfferItemDBModel.convert(it) }
            return fuelHubMapped
        }
    }

    data class CurrentOfferDBModel(
        var name: String? = "",
        var label: String? = ""
    ) : BaseDBModel() {

        companion object {
            /**
             * The "" defaults hold only until the assignments below run. With a null currentOffer,
             * both name and label become null, not empty strings.
             */
            fun convert(currentOffer: FuelHubResponse.CurrentOfferResponse?): CurrentOfferDBModel {
                val currentOfferDBModel = CurrentOfferDBModel()
                currentOfferDBModel.name = currentOffer?.name
                currentOfferDBModel.label = currentOffer?.label
                return currentOfferDBModel
            }
        }

    }

    data class CarWashResponseDBModel(
        var displayBanner: String? = "",
        var preferredWashPackage: String? = ""
    ) : BaseDBModel() {


        companion object {
            /**
             * As with CurrentOfferDBModel, a null carWash overwrites both "" defaults with null.
             */
            fun convert(carWash: FuelHubResponse.CarWash?): CarWashResponseDBModel {
                val carWashDBModel = CarWashResponseDBModel()
                carWashDBModel.displayBanner = carWash?.displayBanner
                carWashDBModel.preferredWashPackage = carWash?.preferredWashPackage
                return carWashDBModel
            }
        }
    }


    data class FuelGradesDBModel(
        var grade: String? = null,
        var groupId: Int = 0
    ) {
        companion object {
            /**
             * Takes a non-null grade response. groupId is a non-null Int here, so it is copied as
             * is, while grade may stay null.
             */
            fun convert(fuelGradesResponse: FuelHubResponse.FuelGradeResponse): FuelGradesDBModel {
                val fuelGrade = FuelGradesDBModel()
                fuelGrade.grade = fuelGradesResponse.grade
                fuelGrade.groupId = fuelGradesResponse.groupId
                return fuelGrade
            }
        }
    }

    data class FuelWalletDiscountDBModel(
        var deepLink: String? = null,
        var title: String? = null,
        var description: String? = null,
        var expiration: String? = null,
        var actionMessage: String? = null,
        var image: String? = null,
    ) {
        companion object {
            /**
             * Accepts a null response, in which case all six fields stay null.
             */
            fun convert(fuelWalletDiscount: FuelHubResponse.FuelWalletDiscount?): FuelWalletDiscountDBModel {
                val fuelWalletDiscountDBModel = FuelWalletDiscountDBModel()
                fuelWalletDiscountDBModel.deepLink = fuelWalletDiscount?.deepLink
                fuelWalletDiscountDBModel.title = fuelWalletDiscount?.title
                fuelWalletDiscountDBModel.description = fuelWalletDiscount?.description
                fuelWalletDiscountDBModel.expiration = fuelWalletDiscount?.expiration
                fuelWalletDiscountDBModel.actionMessage = fuelWalletDiscount?.actionMessage
                fuelWalletDiscountDBModel.image = fuelWalletDiscount?.image

                return fuelWalletDiscountDBModel
            }
        }

    }

    data class FuelOfferItemDBModel(
        var name: String? = null,
        var title: String? = null,
        var description: String? = null,
        var cpg: String? = null,
        var available: Int = 0,
        var stackable: Boolean = false,
        var expiration: String? = null,
        var expiresSoon: Boolean = false,
        var image: String? = null,
        var totalDiscount: String? = null
    ) {
        companion object {
            /**
             * Takes a non-null offer. The non-null fields available, stackable and expiresSoon are
             * copied directly from the response and replace their 0 and false defaults.
             */
            fun convert(fuelOfferResponse: FuelHubResponse.FuelOfferResponse): FuelOfferItemDBModel {
                val fuelOfferMapped = FuelOfferItemDBModel()
                fuelOfferMapped.name = fuelOfferResponse.name
                fuelOfferMapped.title = fuelOfferResponse.title
                fuelOfferMapped.description = fuelOfferResponse.description
                fuelOfferMapped.cpg = fuelOfferResponse.cpg
                fuelOfferMapped.available = fuelOfferResponse.available
                fuelOfferMapped.stackable = fuelOfferResponse.stackable
                fuelOfferMapped.expiration = fuelOfferResponse.expiration
                fuelOfferMapped.expiresSoon = fuelOfferResponse.expiresSoon
                fuelOfferMapped.image = fuelOfferResponse.image
                fuelOfferMapped.totalDiscount = fuelOfferResponse.totalDiscount
                return fuelOfferMapped
            }
        }
    }

}
