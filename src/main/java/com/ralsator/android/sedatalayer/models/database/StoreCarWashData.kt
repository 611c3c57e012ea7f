/*
 * Turns the loosely typed car wash payload of a store query result into a StoreCarWashData that
 * holds a last-updated string and a list of WashPackageResponse objects. The StoresQuery.Store2
 * converter reads the payload as a map keyed by snake_case names and walks its keys. It fills the
 * object field by field and builds one package for each entry of the wash_packages list. Because
 * the class is Parcelable, the result can be passed between Android components.
 */
package com.ralsator.android.sedatalayer.models.database

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import queries.StoreQuery
import app.injection2.StoresQuery

/**
 * Parcelize generates the parcel writing and reading from the primary constructor properties, so
 * both lastUpdated and the package list travel with the object.
 */
@Parcelize
data class StoreCarWashData(
    var lastUpdated: String? = null,
    var washPackages: ArrayList<WashPackageResponse> = arrayListOf()
) : Parcelable {

    companion object {

        fun convert(store: StoreQuery): StoreCarWashData? {

            throw NullPointerException()

        }

        /**
         * Returns null only when carwashData is null. Any non-null payload yields an object, which
         * stays empty, with a null lastUpdated and no packages, when the payload is not a
         * LinkedHashMap. Keys other than the two handled ones are skipped, and key order does not
         * matter because each key sets a separate field.
         */
        fun convert(store: StoresQuery.Store2): StoreCarWashData? {
            var obj = store.carwashData

            if (obj != null) {
                var carWashData = StoreCarWashData()
                if (obj is LinkedHashMap<*, *>) {
                    obj = store.carwashData
                    val hashmap: LinkedHashMap<String, Any?> =
                        obj as LinkedHashMap<String, Any?>
                    for (key in hashmap.keys) {
                        when (key) {
                            "last_updated" -> {
                                // last_updated is taken only when it is a String; a number or a
                                // null leaves lastUpdated null.
                                if (hashmap[key] is String) {
                                    carWashData.lastUpdated = hashmap[key] as String
                                }
                            }
                            "wash_packages" -> {
                                // A null wash_packages value leaves the list empty; otherwise the
                                // value is expected to be an ArrayList holding one map per
                                // package.
                                if (hashmap[key] != null) {
                                    val wash_packages: ArrayList<Map<*, *>> =
                                        hashmap[key] as ArrayList<Map<*, *>>
                                    for (packages in wash_packages) {
                                        // A fresh package is made for each map. Fields whose keys
                                        // are absent keep whatever WashPackageResponse starts
                                        // with, and unknown keys are ignored.
                                        val package_obj = WashPackageResponse()
                                        for (packageKey in packages.keys) {
                                            when (packageKey) {
                                                "description" -> {
                                                    // A null description becomes an empty list rather
                                                    // than null, as additional_description does below,
                                                    // while the string and price fields below stay null
                                                    // instead.
                                                    package_obj.description =
                                                        if (packages[packageKey] != null) packages[packageKey] as ArrayList<String> else arrayListOf()
                                                }
                                                "original_price_label" -> {
                                                    package_obj.originalPriceLabel =
                                                        if (packages[packageKey] != null) packages[packageKey] as String else null
                                                }
                                                "additional_description" -> {
                                                    package_obj.additionalDescription =
                                                        if (packages[packageKey] != null) packages[packageKey] as ArrayList<String> else arrayListOf()
                                                }
                                                "id" -> {
                                                    package_obj.id =
                                                        if (packages[packageKey] != null) packages[packageKey] as String else null
                                                }
                                                "upc" -> {
                                                    package_obj.upc =
                                                        if (packages[packageKey] != null) packages[packageKey] as String else null
                                                }
                                                "name" -> {
                                                    package_obj.name =
                                                        if (packages[packageKey] != null) packages[packageKey] as String else null
                                                }
                                                "slin" -> {
                                                    package_obj.slin =
                                                        if (packages[packageKey] != null) packages[packageKey] as String else null
                                                }
                                                "price" -> {
                                                    // price and original_price are cast to Int, so the
                                                    // payload must hold them as Int values; for example,
                                                    // 1299 stored as a Long or Double would not pass the
                                                    // cast.
                                                    package_obj.price =
                                                        if (packages[packageKey] != null) packages[packageKey] as Int else null
                                                }
                                                "price_label" -> {
                                                    package_obj.priceLabel =
                                                        if (packages[packageKey] != null) packages[packageKey] as String else null
                                                }
                                                "original_price" -> {
                                                    package_obj.originalPrice =
                                                        if (packages[packageKey] != null) packages[packageKey] as Int else null
                                                }
                                            }
                                        }
                                        // Each map adds exactly one entry, in list order, even
                                        // when none of its keys matched.
                                        carWashData.washPackages.add(package_obj)
                                    }
                                }
                            }
                        }
                    }
                }
                return carWashData
            }

            return null
        }
    }

}
