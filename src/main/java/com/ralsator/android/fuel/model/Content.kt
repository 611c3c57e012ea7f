package com.ralsator.android.fuel.model

import xf.c_2

/**
 * Every field is nullable with a default, so an instance can be built with no arguments and
 * callers must null-check each field.
 */
data class Content(
    @c_2("status") var status: String? = null,
    @c_2("fuelTransactionId") var fuelTransactionId: String? = null,
    @c_2("message") var message: String? = null,
    @c_2("receipt") var receipt: Receipt? = null,
    @c_2("loyalty") var loyalty: Loyalty? = null,
    @c_2("unavailable_pumps") var unavailablePumps: List<Int>? = null,
    @c_2("loyalty_id") var loyaltyId: String? = null
) {

    /**
     * isFuelPriceLocked is a constructor default, so it is computed once from the fuelPriceLock
     * passed in. Assigning fuelPriceLock later does not update it, and copy() keeps the old flag
     * unless a new one is passed. A lock with a null, empty or whitespace-only lockedPrice gives
     * false.
     */
    data class Receipt(
        @c_2("date") var date: Long = 0L,
        @c_2("store") var store: Store? = null,
        @c_2("volume") var volume: Float = 0.0f,
        @c_2("total") var total: String? = null,
        @c_2("payment") var payment: Payment? = null,
        @c_2("order_id") var orderId: String? = null,
        @c_2("store_id") var storeId: String? = null,
        @c_2("sequence_id") var sequenceId: String? = null,
        @c_2("pump_number") var pumpNumber: Int? = 0,
        @c_2("fuel_grade") var fuelGrade: String? = null,
        @c_2("fuel_price") var fuelPrice: String? = null,
        @c_2("store_price") var storePrice: String? = null,
        @c_2("entry_type") var entryType: String? = null,
        @c_2("savings") var savings: Savings? = null,
        @c_2("fuel_price_lock") var fuelPriceLock: FuelPriceLock? = null,
        var offers: List<Offer>? = null,
        @c_2("offers_redeemed") var offersRedeemed: List<OffersRedeemed>? = null,
        @c_2("transaction_level_offer_breakdown") var transactionLevelOfferBreakdown: List<TransactionLevelOfferBreakdown>? = null,
        @c_2("carwash") var carWash: CarWash? = null,
        // Locked when the price lock carries a non-blank locked price
        val isFuelPriceLocked: Boolean = fuelPriceLock?.lockedPrice?.isNotBlank() ?: false
    )

    data class Store(
        @c_2("address") var address: String? = null,
        @c_2("city") var city: String? = null,
        @c_2("state") var state: String? = null,
        @c_2("zip") var zip: String? = null
    )

    data class CarWash(
        @c_2("id") var id: String? = null,
        @c_2("name") var name: String? = null,
        @c_2("bay") var bay: String? = null,
        @c_2("original_price") var originalPrice: Int? = null,
        @c_2("price") var price: Int? = null
    )

    /**
     * discountAmount defaults to 0 but is nullable, so code reading it may see either 0 or null
     * when no amount was given.
     */
    data class Savings(
        @c_2("label") var label: String? = null,
        @c_2("discount_amount") var discountAmount: Int? = 0,
        @c_2("total_savings") var totalSavings: String? = null
    )

    data class Payment(
        @c_2("payment_mode") var paymentMode: String? = null,
        @c_2("brand") var brand: String? = null,
        @c_2("card") var card: String? = null,
        @c_2("label") var label: String? = null
    )

    data class Offer(
        @c_2("offer_name") var name: String? = null,
        @c_2("offer_text") var text: String? = null
    )

    data class OffersRedeemed(
        @c_2("offer_id") var offerId: String? = null,
        @c_2("rule_name") var ruleName: String? = null,
        @c_2("offer_name") var offerName: String? = null,
        @c_2("offer_redeemed_count") var offerRedeemedCount: String? = null,
        @c_2("offer_level_discount") var offerLevelDiscount: String? = null
    )

    data class TransactionLevelOfferBreakdown(
        @c_2("offer_discount") var offerDiscount: Int? = null,
        @c_2("offer_discount_label") var offerDiscountLabel: String? = null,
        @c_2("offer_name") var offerName: String? = null,
        @c_2("offer_title") var offerTitle: String? = null,
        @c_2("rule_name") var ruleName: String? = null
    )

    data class FuelPriceLock(
        @c_2("fuel_price") var fuelPrice: String? = null,
        @c_2("locked_price") var lockedPrice: String? = null,
        @c_2("price_difference") var priceDifference: String? = null
    )

    data class Loyalty(
        @c_2("points") var points: Points? = null,
        @c_2("punches") var punches: Punches? = null
    ) {

        // total and delta are non-null and default to 0, so a missing value cannot be told apart
        // from a real zero.
        data class Points(
            @c_2("total") var total: Int = 0,
            @c_2("delta") var delta: Int = 0
        )

        data class Punches(
            @c_2("title") var title: String? = null,
            @c_2("active_color") var activeColor: String? = null,
            @c_2("image_large") var imageLarge: String? = null
        )
    }

}
