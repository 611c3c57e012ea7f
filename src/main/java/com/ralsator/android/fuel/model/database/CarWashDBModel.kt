/*
 * Turns a car-wash network response into a tree of database models. The outer convert builds the
 * store model, maps each device and each wash package through the nested classes' own convert
 * functions, and copies the rules list. Every nested convert takes a nullable response, so each
 * field is copied through a safe call. Lists are copied with toMutableList, so the model does not
 * share list instances with the response.
 */
package com.ralsator.android.fuel.model.database

import com.ralsator.android.fuel.model.responses.CarWashResponse
import com.ralsator.android.sedatalayer.models.database.BaseDBModel

data class CarWashDBModel(
    var storeResponseDBModel: StoreResponseDBModel? = null,
    var deviceResponseDBModel: List<DeviceResponseDBModel>? = null,
    var washPackageDBModel: List<WashPackageDBModel>? = null,
    var rules: List<String>? = null
) : BaseDBModel() {

    data class StoreResponseDBModel (
        var id : Int? = null,
        var name : String? = "",
        var address : String? = "",
        var city : String? = "",
        var state : String? = "",
        var country : String? = "",
        var zip : String? = ""
    ) : BaseDBModel() {
        companion object {
            /**
             * A null response still yields a model, but every field ends up null, including name
             * and the other strings whose defaults are empty strings, because each assignment
             * overwrites the default with the safe-call result.
             */
            fun convert(response: CarWashResponse.StoreResponse?): StoreResponseDBModel {
                val dbModel = StoreResponseDBModel()
                dbModel.id = response?.id
                dbModel.name = response?.name
                dbModel.address = response?.address
                dbModel.city = response?.city
                dbModel.state = response?.state
                dbModel.country = response?.country
                dbModel.zip = response?.zip
                return dbModel
            }
        }
    }

    data class DeviceResponseDBModel(
        var bay: String? = null,
        var id: String? = null,
        var name: String? = null,
        var activationMethod: String? = null,
        var activationFallbackEnabled: String? = null,
        var activationFallbackMethod: String? = null
    ) : BaseDBModel() {
        companion object {
            /**
             * Every field is copied unchanged, so activationFallbackEnabled stays a String here
             * and is not parsed into a Boolean.
             */
            fun convert(response: CarWashResponse.DeviceResponse?): DeviceResponseDBModel {
                val dbModel = DeviceResponseDBModel()
                dbModel.bay = response?.bay
                dbModel.id = response?.id
                dbModel.name = response?.name
                dbModel.activationMethod = response?.activationMethod
                dbModel.activationFallbackEnabled = response?.activationFallbackEnabled
                dbModel.activationFallbackMethod = response?.activationFallbackMethod
                return dbModel
            }
        }
    }

    data class WashPackageDBModel(
        var id: String? = "",
        var name: String? = "",
        var description: List<String>? = null,
        var additionalDescription: List<String>? = null,
        var price: Int? = null,
        var priceLabel: String? = "",
        var originalPriceLabel: String? = "",
        var extras: List<String>? = null
    ) : BaseDBModel() {
        companion object {
            /**
             * As with the store conversion, a null response gives a model whose id, name and
             * labels are null rather than the empty-string defaults.
             */
            fun convert(response: CarWashResponse.WashPackageResponse?): WashPackageDBModel {
                val dbModel = WashPackageDBModel()
                dbModel.id = response?.id
                dbModel.name = response?.name
                // The toMutableList call makes a new list, so later edits to the response list do
                // not reach this model; a null list stays null.
                dbModel.description = response?.description?.toMutableList()
                dbModel.additionalDescription = response?.additionalDescription?.toMutableList()
                dbModel.price = response?.price
                dbModel.priceLabel = response?.priceLabel
                dbModel.originalPriceLabel = response?.originalPriceLabel
                dbModel.extras = response?.extras?.toMutableList()
                return dbModel
            }
        }
    }

    companion object {
        /**
         * The store model is always created, even when the store is null, but devices and
         * washPackages stay null when absent; an empty list maps to an empty list.
         */
        fun convert(carWashResponse: CarWashResponse): CarWashDBModel {
            val dbModel = CarWashDBModel()
            dbModel.storeResponseDBModel = StoreResponseDBModel.convert(carWashResponse.store)
            dbModel.deviceResponseDBModel = carWashResponse.devices?.map { DeviceResponseDBModel.convert(it) }
            dbModel.washPackageDBModel = carWashResponse.washPackages?.map { WashPackageDBModel.convert(it) }
            // The rules are copied into a new list rather than shared; null rules stay null.
            dbModel.rules = carWashResponse.rules?.toMutableList()
            return dbModel
        }
    }

}
