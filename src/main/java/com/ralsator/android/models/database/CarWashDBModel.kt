/*
 * Turns a car wash server response into a mutable car wash model holding store details, devices,
 * wash packages and rules. convert builds a default model, then copies each section the response
 * has into new nested models and leaves defaults for the sections it lacks. Wash packages
 * implement Parcelable by hand, so writeToParcel and the Creator must handle the same fields in
 * the same order. Observable wraps a model for data binding.
 */
package com.ralsator.android.models.database

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableField
import com.ralsator.android.models.server.CarWashResponseSM
import com.ralsator.android.models.database.BaseDBModel

/**
 * Store starts as an empty StoreDBModel and the three lists start null, so a section missing from
 * the response keeps these defaults.
 */
data class CarWashDBModel(
    var store: StoreDBModel = StoreDBModel(),
    var devices: List<DeviceDBModel>? = null,
    var washPackages: List<WashPackageDBModel>? = null,
    var rules: List<String>? = null
) : BaseDBModel() {

    data class StoreDBModel(
        var id: Int? = null,
        var name: String? = null,
        var address: String? = null,
        var city: String? = null,
        var state: String? = null,
        var country: String? = null,
        var zip: String? = null
    )

    data class DeviceDBModel(
        var bay: String? = null,
        var id: String? = null,
        var name: String? = null,
        var activationMethod: String? = null,
        var activationFallbackEnabled: String? = null,
        var activationFallbackMethod: String? = null
    )

    /**
     * The fields are read-only, and convert never passes isSelected, so every converted package
     * starts unselected.
     */
    data class WashPackageDBModel(
        val id: String? = null,
        val name: String? = null,
        val description: List<String>? = null,
        val additionalDescription: List<String>? = null,
        val price: Int? = null,
        val priceLabel: String? = null,
        val extras: List<String>? = null,
        val isSelected: Boolean = false
    ) : Parcelable {

        /**
         * Reads fields in exactly the order writeToParcel writes them; changing one side alone
         * shifts every later field and corrupts the result.
         */
        class Creator : Parcelable.Creator<WashPackageDBModel> {

            override fun createFromParcel(parcel: Parcel): WashPackageDBModel =
                WashPackageDBModel(
                    id = parcel.readString(),
                    name = parcel.readString(),
                    description = parcel.createStringArrayList(),
                    additionalDescription = parcel.createStringArrayList(),
                    // A presence flag precedes the price value
                    price = if (parcel.readInt() != 0) parcel.readInt() else null,
                    priceLabel = parcel.readString(),
                    extras = parcel.createStringArrayList(),
                    isSelected = parcel.readInt() != 0
                )

            /**
             * Parcel uses this when it builds arrays of packages; the slots start null.
             */
            override fun newArray(size: Int): Array<WashPackageDBModel?> = arrayOfNulls(size)
        }

        companion object {
            /**
             * JvmField exposes CREATOR as a static field, which is where Android looks for a
             * Parcelable's creator.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<WashPackageDBModel> = Creator()
        }

        /**
         * Returns 0 because the package holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.run {
                writeString(id)
                writeString(name)
                // A null list is written as a marker, so createStringArrayList gives null back
                // instead of an empty list.
                writeStringList(description)
                writeStringList(additionalDescription)
                // A presence flag precedes the price value
                if (price != null) {
                    // With price 500 this writes 1 and then 500; with a null price only 0 is
                    // written, so the reader reads the value only after a non-zero flag.
                    writeInt(1)
                    writeInt(price)
                } else {
                    writeInt(0)
                }
                writeString(priceLabel)
                writeStringList(extras)
                // Written as an int because the reader decodes it with readInt() != 0.
                writeInt(if (isSelected) 1 else 0)
            }
        }
    }

    /**
     * A new Observable holds an all-default model until a value is set.
     */
    class Observable : ObservableField<CarWashDBModel>(CarWashDBModel())

    companion object {

        /**
         * Copies values field by field into new nested models, so the result never holds the
         * response's nested objects.
         */
        fun convert(carWashResponseSM: CarWashResponseSM): CarWashDBModel {
            val carWashDBModel = CarWashDBModel()

            // Null rules leave the field null; an empty list is kept as empty.
            carWashResponseSM.rules?.let {
                carWashDBModel.rules = it
            }

            // With no store in the response the empty default StoreDBModel stays, so store is
            // never null.
            carWashResponseSM.store?.let { storeSM ->
                carWashDBModel.store = StoreDBModel(
                    storeSM.id,
                    storeSM.name,
                    storeSM.address,
                    storeSM.city,
                    storeSM.state,
                    storeSM.country,
                    storeSM.zip
                )
            }

            // A capacity of 10 is only the starting size; longer lists grow, and an empty response
            // list gives an empty list, not null.
            carWashResponseSM.devices?.let { devicesSMList ->
                carWashDBModel.devices = ArrayList<DeviceDBModel>(10).also { list ->
                    devicesSMList.forEach { deviceSM ->
                        list.add(
                            DeviceDBModel(
                                deviceSM.bay,
                                deviceSM.id,
                                deviceSM.name,
                                deviceSM.activationMethod,
                                deviceSM.activationFallbackEnabled,
                                deviceSM.activationFallbackMethod
                            )
                        )
                    }
                }
            }

            // packageSM.price may be null, which writeToParcel encodes with a 0 flag.
            carWashResponseSM.washPackages?.let { packagesSMList ->
                carWashDBModel.washPackages = ArrayList<WashPackageDBModel>(10).also { list ->
                    packagesSMList.forEach { packageSM ->
                        list.add(
                            WashPackageDBModel(
                                packageSM.id,
                                packageSM.name,
                                packageSM.description,
                                packageSM.additionalDescription,
                                packageSM.price,
                                packageSM.priceLabel,
                                packageSM.extras
                            )
                        )
                    }
                }
            }

            // Returns the filled model.
            return carWashDBModel
        }
    }
}
