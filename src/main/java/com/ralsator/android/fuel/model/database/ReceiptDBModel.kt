/*
 * Turns a web-socket receipt update into a flat, mutable receipt record and formats its fields for
 * display. The companion's convert reads the nested receipt, store, payment, savings, price-lock
 * and car-wash sections into one object, and the three offer lists come from the offer models' own
 * converters. The display helpers only read the stored fields. They treat the date as epoch
 * seconds, join the address pieces with separators, get payment icons and labels from
 * PaymentUtils, and scale the discount amount down by one hundred.
 */
package com.ralsator.android.fuel.model.database

import com.ralsator.android.fuel.model.WebSocketUpdateResponse
import com.ralsator.android.sedatalayer.models.database.BaseDBModel
import com.ralsator.android.garretec.utils.PaymentUtils
import com.ralsator.android.garretec.utils.SEPaymentMethod
import fuel.ui.DateFormats
import fuel.ui.titleCase

/**
 * The two price-lock flags are vals computed from the constructor arguments once, at construction.
 * Assigning the price-lock vars later does not change them, and copy() carries the old flag values
 * unless they are passed explicitly. Because convert turns a missing locked price into an empty
 * string, isFuelPriceLocked comes out false in that case.
 */
data class ReceiptDBModel(
    var date: Long = 0L,
    var address: String? = null,
    var city: String? = null,
    var state: String? = null,
    var zip: String? = null,
    var volume: Float = 0.0f,
    var total: String? = null,
    var paymentMode: String? = null,
    var paymentBrand: String? = null,
    var paymentCard: String? = null,
    var paymentLabel: String? = null,
    var orderId: String? = null,
    var storeId: String? = null,
    var sequenceId: String? = null,
    var pumpNumber: Int? = 0,
    var fuelGrade: String? = null,
    var fuelPrice: String? = null,
    var storePrice: String? = null,
    var entryType: String? = null,
    var savingsLabel: String? = null,
    var totalSavings: String? = null,
    var savingsDiscountAmount: Int? = 0,
    var priceLockFuelPrice: String? = null,
    var priceLockLockedPrice: String? = null,
    var priceLockPriceDifference: String? = null,
    var offers: List<OfferDBModel>? = null,
    var offersRedeemed: List<OffersRedeemedDBModel>? = null,
    var transactionLevelOfferBreakdown: List<TransactionLevelOfferBreakdownDBModel>? = null,
    var carWashId: String? = null,
    var carWashName: String? = null,
    var carWashBay: String? = null,
    var carWashOriginalPrice: Int? = null,
    var carWashPrice: Int? = null,
    var status: String? = null,
    var fuelTransactionId: String? = null,
    var message: String? = null,
    val isFuelPriceLocked: Boolean = priceLockLockedPrice.isNullOrBlank().not(),
    val isFuelPriceEqualToStorePrice: Boolean = priceLockLockedPrice.isNullOrBlank().not() && priceLockFuelPrice.isNullOrBlank().not() && priceLockLockedPrice == priceLockFuelPrice,
    var shouldShowSavingMessage: Boolean = false,
    var shouldShowPointsMessage: Boolean = false

) : BaseDBModel() {

    companion object {
        /**
         * Returns null only when the response itself is null. A response with no content or no
         * receipt still yields a model filled with defaults. Most missing strings become "", while
         * address, city, state, zip, pumpNumber, totalSavings, savingsDiscountAmount, the car-wash
         * fields, status and fuelTransactionId stay null. shouldShowSavingMessage is true whenever
         * a discount amount is present, including 0, because a non-null Int never prints as blank.
         * message and shouldShowPointsMessage keep their defaults.
         */
        fun convert(receiptResponse: WebSocketUpdateResponse?): ReceiptDBModel? {
            receiptResponse ?: return null

            return ReceiptDBModel(
               date = receiptResponse.content?.receipt?.date ?: 0,
                address = receiptResponse.content?.receipt?.store?.address,
                city = receiptResponse.content?.receipt?.store?.city,
                state = receiptResponse.content?.receipt?.store?.state,
                zip = receiptResponse.content?.receipt?.store?.zip,
                volume = receiptResponse.content?.receipt?.volume ?: 0f,
                total = receiptResponse.content?.receipt?.total ?: "",
                paymentMode = receiptResponse.content?.receipt?.payment?.paymentMode ?: "",
                paymentBrand = receiptResponse.content?.receipt?.payment?.brand ?: "",
                paymentCard = receiptResponse.content?.receipt?.payment?.card ?: "",
                paymentLabel = receiptResponse.content?.receipt?.payment?.label ?: "",
                orderId = receiptResponse.content?.receipt?.orderId ?: "",
                storeId = receiptResponse.content?.receipt?.storeId ?: "",
                sequenceId = receiptResponse.content?.receipt?.sequenceId ?: "",
                pumpNumber = receiptResponse.content?.receipt?.pumpNumber,
                fuelGrade = receiptResponse.content?.receipt?.fuelGrade ?: "",
                fuelPrice = receiptResponse.content?.receipt?.fuelPrice ?: "",
                storePrice = receiptResponse.content?.receipt?.storePrice ?: "",
                entryType = receiptResponse.content?.receipt?.entryType ?: "",
                savingsLabel = receiptResponse.content?.receipt?.savings?.label ?: "",
                savingsDiscountAmount = receiptResponse.content?.receipt?.savings?.discountAmount,
                totalSavings = receiptResponse.content?.receipt?.savings?.totalSavings,
                priceLockFuelPrice = receiptResponse.content?.receipt?.fuelPriceLock?.fuelPrice ?: "",
                priceLockLockedPrice = receiptResponse.content?.receipt?.fuelPriceLock?.lockedPrice ?: "",
                priceLockPriceDifference = receiptResponse.content?.receipt?.fuelPriceLock?.priceDifference ?: "",
                offers = OfferDBModel.convertOffers(receiptResponse),
                offersRedeemed = OffersRedeemedDBModel.convertOffersRedeemed(receiptResponse),
                transactionLevelOfferBreakdown = TransactionLevelOfferBreakdownDBModel.convertTransactionLevelOfferBreakdown(receiptResponse),
                carWashId = receiptResponse.content?.receipt?.carWash?.id,
                carWashBay = receiptResponse.content?.receipt?.carWash?.bay,
                carWashOriginalPrice = receiptResponse.content?.receipt?.carWash?.originalPrice,
                carWashPrice = receiptResponse.content?.receipt?.carWash?.price,
                carWashName = receiptResponse.content?.receipt?.carWash?.name,
                status = receiptResponse.content?.status,
                fuelTransactionId = receiptResponse.content?.fuelTransactionId,
                shouldShowSavingMessage = receiptResponse.content?.receipt?.savings?.discountAmount?.toString().isNullOrBlank().not()
            )
        }
    }

    // Treats the stored date as seconds since the epoch, not milliseconds, and formats it as month
    // abbreviation, day, year and a 12-hour time with an AM/PM marker.
    fun getDisplayDate(): String =
        DateFormats.formatEpochSeconds(date, "MMM dd, yyyy hh:mm a")

    // A non-blank address gets a trailing period and a non-blank city gets a comma plus a newline,
    // so state and zip fall on a second line. The four pieces are always joined by single spaces,
    // so blank parts leave their spaces behind: with every part blank the result is three spaces.
    fun getDisplayStoreAddress(): String {
        val displayAddress = if (address.isNullOrBlank()) "" else "${address?.titleCase()}."
        val displayCity = if (city.isNullOrBlank()) "" else "${city?.titleCase()},\n"
        val displayState = if (state.isNullOrBlank()) "" else "${state}"
        val displayZip = if (zip.isNullOrBlank()) "" else "${zip}"
        return "$displayAddress $displayCity $displayState $displayZip"
    }

    // Card payments choose the icon by card brand. Any other payment mode is passed to the same
    // lookup as its own key.
    fun getCardBrandIcon(): Int {
        return if (paymentMode == SEPaymentMethod.CARD.paymentMethod) {
            PaymentUtils.getCardBrandIcon(paymentBrand)
        } else {
            PaymentUtils.getCardBrandIcon(paymentMode)
        }
    }

    // Builds the label from both the payment mode and the card value. The result may be null.
    fun getPaymentCardString(): String? = PaymentUtils.getPaymentMethodLabel(paymentMode, paymentCard)

    // The discount is stored in hundredths. For example, 250 gives 2.5f and the text "2.5", and
    // 200 gives "2.0", since Float.toString does not pad to two decimals. A null amount gives an
    // empty string.
    fun getSavingValue() = savingsDiscountAmount?.let {
        val value = it / 100.0f
        value.toString()
    } ?: ""

    /** Shows number with #, e.g. - "#2573" */
    fun getStoreNumber() = "#$storeId"

}
