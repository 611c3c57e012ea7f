/*
 * Models the JSON content of a fuel transaction response, which Gson parses into a Content tree of
 * nested data classes. Receipt goes through ReceiptAdapterFactory: Gson's normal reflective
 * adapter reads it, and then the factory rebuilds it so that isFuelPriceLocked matches the parsed
 * price lock. Every field is optional with a default. Because all constructor parameters have
 * defaults, each class has a no-argument constructor, so JSON keys that are absent keep their
 * defaults rather than becoming null or zero.
 */
package com.ralsator.android.fuel.model

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

/**
 * Top-level payload whose fields are all nullable, so any subset of keys can be present.
 */
data class Content(
    @SerializedName("status") var status: String? = null,
    @SerializedName("fuelTransactionId") var fuelTransactionId: String? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("receipt") var receipt: Receipt? = null,
    @SerializedName("loyalty") var loyalty: Loyalty? = null,
    @SerializedName("unavailable_pumps") var unavailablePumps: List<Int>? = null,
    @SerializedName("loyalty_id") var loyaltyId: String? = null
) {

    /**
     * Annotated so that every Receipt Gson reads, whether on its own or nested in Content, goes
     * through ReceiptAdapterFactory.
     */
    @JsonAdapter(ReceiptAdapterFactory::class)
    data class Receipt(
        @SerializedName("date") var date: Long = 0L,
        @SerializedName("store") var store: Store? = null,
        @SerializedName("volume") var volume: Float = 0.0f,
        @SerializedName("total") var total: String? = null,
        @SerializedName("payment") var payment: Payment? = null,
        @SerializedName("order_id") var orderId: String? = null,
        @SerializedName("store_id") var storeId: String? = null,
        @SerializedName("sequence_id") var sequenceId: String? = null,
        @SerializedName("pump_number") var pumpNumber: Int? = 0,
        @SerializedName("fuel_grade") var fuelGrade: String? = null,
        @SerializedName("fuel_price") var fuelPrice: String? = null,
        @SerializedName("store_price") var storePrice: String? = null,
        @SerializedName("entry_type") var entryType: String? = null,
        @SerializedName("savings") var savings: Savings? = null,
        @SerializedName("fuel_price_lock") var fuelPriceLock: FuelPriceLock? = null,
        var offers: List<Offer>? = null,
        @SerializedName("offers_redeemed") var offersRedeemed: List<OffersRedeemed>? = null,
        @SerializedName("transaction_level_offer_breakdown") var transactionLevelOfferBreakdown: List<TransactionLevelOfferBreakdown>? = null,
        @SerializedName("carwash") var carWash: CarWash? = null,
        // Locked when the price lock carries a non-blank locked price
        val isFuelPriceLocked: Boolean = fuelPriceLock?.lockedPrice?.isNotBlank() ?: false
    )

    /**
     * Address parts are kept as separate strings, and nothing here joins them.
     */
    data class Store(
        @SerializedName("address") var address: String? = null,
        @SerializedName("city") var city: String? = null,
        @SerializedName("state") var state: String? = null,
        @SerializedName("zip") var zip: String? = null
    )

    /**
     * Prices are whole integers; the unit is not stated here.
     */
    data class CarWash(
        @SerializedName("id") var id: String? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("bay") var bay: String? = null,
        @SerializedName("original_price") var originalPrice: Int? = null,
        @SerializedName("price") var price: Int? = null
    )

    /**
     * discountAmount defaults to 0 when the key is missing, but an explicit JSON null sets it to
     * null.
     */
    data class Savings(
        @SerializedName("label") var label: String? = null,
        @SerializedName("discount_amount") var discountAmount: Int? = 0,
        @SerializedName("total_savings") var totalSavings: String? = null
    )

    data class Payment(
        @SerializedName("payment_mode") var paymentMode: String? = null,
        @SerializedName("brand") var brand: String? = null,
        @SerializedName("card") var card: String? = null,
        @SerializedName("label") var label: String? = null
    )

    data class Offer(
        @SerializedName("offer_name") var name: String? = null,
        @SerializedName("offer_text") var text: String? = null
    )

    data class OffersRedeemed(
        @SerializedName("offer_id") var offerId: String? = null,
        @SerializedName("rule_name") var ruleName: String? = null,
        @SerializedName("offer_name") var offerName: String? = null,
        @SerializedName("offer_redeemed_count") var offerRedeemedCount: String? = null,
        @SerializedName("offer_level_discount") var offerLevelDiscount: String? = null
    )

    data class TransactionLevelOfferBreakdown(
        @SerializedName("offer_discount") var offerDiscount: Int? = null,
        @SerializedName("offer_discount_label") var offerDiscountLabel: String? = null,
        @SerializedName("offer_name") var offerName: String? = null,
        @SerializedName("offer_title") var offerTitle: String? = null,
        @SerializedName("rule_name") var ruleName: String? = null
    )

    /**
     * Prices are strings. Only a non-blank lockedPrice marks the receipt as locked: for example,
     * "3.19" gives true, while "" or "   " gives false.
     */
    data class FuelPriceLock(
        @SerializedName("fuel_price") var fuelPrice: String? = null,
        @SerializedName("locked_price") var lockedPrice: String? = null,
        @SerializedName("price_difference") var priceDifference: String? = null
    )

    /**
     * Either points or punches, both, or neither may be present.
     */
    data class Loyalty(
        @SerializedName("points") var points: Points? = null,
        @SerializedName("punches") var punches: Punches? = null
    ) {

        // Missing total or delta read as 0.
        data class Points(
            @SerializedName("total") var total: Int = 0,
            @SerializedName("delta") var delta: Int = 0
        )

        data class Punches(
            @SerializedName("title") var title: String? = null,
            @SerializedName("active_color") var activeColor: String? = null,
            @SerializedName("image_large") var imageLarge: String? = null
        )
    }

}

/**
 * Gson rebuilds Receipt in two steps. It first constructs the object with defaults and then sets
 * fields by reflection. So the default expression for isFuelPriceLocked runs while fuelPriceLock
 * is still null, and it would always give false.
 */
private class ReceiptAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
        // Asking for the delegate with this factory as the skip point returns the adapter Gson
        // would use without the annotation, which stops this adapter from calling itself forever.
        val delegate = gson.getDelegateAdapter(this, type)
        return object : TypeAdapter<T>() {
            // Writing goes through unchanged, so isFuelPriceLocked is written under its field name
            // along with the other fields.
            override fun write(out: JsonWriter, value: T) = delegate.write(out, value)

            @Suppress("UNCHECKED_CAST")
            override fun read(reader: JsonReader): T {
                // A JSON null gives a null Receipt, which is returned as is.
                val receipt = delegate.read(reader) as Content.Receipt? ?: return null as T
                // Copy gives a new Receipt with the flag worked out again from the parsed lock,
                // and this overrides any isFuelPriceLocked value that came in the JSON.
                return receipt.copy(
                    isFuelPriceLocked = receipt.fuelPriceLock?.lockedPrice?.isNotBlank() ?: false
                ) as T
            }
        }
    }
}
