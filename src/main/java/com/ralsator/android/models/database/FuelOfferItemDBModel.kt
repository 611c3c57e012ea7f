/*
 * Turns a server fuel offer into a bindable model whose fields are observable wrappers, so views
 * can watch each value. convert builds a default instance and fills every field from the response.
 * Before storing the description, it trims it with getDescription and the shared regex. Equality
 * compares the wrappers field by field, while the hash is built from their current values.
 */
package com.ralsator.android.models.database

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.ralsator.android.models.server.FuelHubResponseSM

import com.pelvitec.eleven.sevenwallet.binding.ObservableString
import com.ralsator.android.models.database.BaseDBModel
import com.ralsator.android.utils.ObjectUtils.areEqual as hasSameValue

import java.util.Locale
import java.util.Objects

/**
 * Every field defaults to an empty or zero wrapper, which convert then overwrites in place.
 */
data class FuelOfferItemDBModel(val name: ObservableString = ObservableString(""),
                                val title: ObservableString = ObservableString(""),
                                val description: ObservableString = ObservableString(""),
                                val cpg: ObservableString = ObservableString(""),
                                val available: ObservableInt = ObservableInt(0),
                                val stackable: ObservableBoolean = ObservableBoolean(false),
                                val expiration: ObservableString = ObservableString(""),
                                val expiresSoon: ObservableBoolean = ObservableBoolean(false),
                                val image: ObservableString = ObservableString(""),
                                val totalDiscount: ObservableString = ObservableString("")) : BaseDBModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of a subclass never equals an instance of
        // this class.
        if (javaClass != other?.javaClass) return false

        other as FuelOfferItemDBModel

        return hasSameValue(name, other.name)
                && hasSameValue(title, other.title)
                && hasSameValue(description, other.description)
                && hasSameValue(cpg, other.cpg)
                && hasSameValue(available, other.available)
                && hasSameValue(stackable, other.stackable)
                && hasSameValue(expiration, other.expiration)
                && hasSameValue(expiresSoon, other.expiresSoon)
                && hasSameValue(image, other.image)
                && hasSameValue(totalDiscount, other.totalDiscount)
    }

    /**
     * Hashes the wrapped values at call time, so changing a field after the model is stored in a
     * hash-based set or map changes its hash.
     */
    override fun hashCode(): Int {
        return Objects.hash(name.get(), title.get(), description.get(), cpg.get(), available.get(), stackable.get(),
                expiration.get(), expiresSoon.get(), image.get(), totalDiscount.get())
    }

    companion object {
        /**
         * Matches, from the start, every character up to but not including the first
         * case-insensitive "when you buy"; with no such phrase it matches the whole text.
         */
        val regex: Regex = Regex("^((?!when you buy).)*", RegexOption.IGNORE_CASE)

        // Keeps the text from "when you buy" on, capitalized; falls back to the full text when it is absent.
        private fun getDescription(description: String?): String? {
            if (description.isNullOrEmpty()) {
                return description
            }

            // Because ^ anchors at the start only, a single prefix is removed: "Save 10c when you
            // buy 2" becomes "when you buy 2", then "When you buy 2" after capitalizing.
            val parsedDescription = regex.replace(description, "")

            // If the text begins with the phrase, the match is empty, so the whole text is kept
            // and capitalized.
            if (parsedDescription.isNotEmpty()) {
                return parsedDescription.capitalize(Locale.getDefault())
            }

            return description
        }

        /**
         * Only the description is transformed; every other field is copied from the response as
         * is.
         */
        fun convert(fuelOfferResponseSM: FuelHubResponseSM.FuelOfferResponseSM): FuelOfferItemDBModel {
            return FuelOfferItemDBModel().apply {
                name.set(fuelOfferResponseSM.name)
                title.set(fuelOfferResponseSM.title)
                description.set(getDescription(fuelOfferResponseSM.description))
                cpg.set(fuelOfferResponseSM.cpg)
                available.set(fuelOfferResponseSM.available)
                stackable.set(fuelOfferResponseSM.stackable)
                expiration.set(fuelOfferResponseSM.expiration)
                expiresSoon.set(fuelOfferResponseSM.expiresSoon)
                image.set(fuelOfferResponseSM.image)
                totalDiscount.set(fuelOfferResponseSM.totalDiscount)
            }
        }
    }
}
