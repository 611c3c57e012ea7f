package com.ralsator.android.models.server

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only primary-constructor properties, so state held in BaseServerModel is not
 * carried through a Parcel. Only preSetValue has a default; since it sits mid-list, leaving it out
 * needs named arguments, and the other fifteen values must always be passed, null where absent.
 */
@Suppress("unused", "LocalVariableName")
@Parcelize
data class CarWashPaymentInfoRequestSM(
	@field:SerializedName("amount")
	val amount: Int?,

	@field:SerializedName("brand")
	val brand: String?,

	@field:SerializedName("capture")
	val capture: String?,

	@field:SerializedName("card")
	val card: String?,

	@field:SerializedName("card_id")
	val cardId: String?,

	@field:SerializedName("company_id")
	val companyId: String?,

	@field:SerializedName("currency")
	val currency: String?,

	@field:SerializedName("customer_id")
	val customerId: String?,

	@field:SerializedName("exp_month")
	val expMonth: String?,

	@field:SerializedName("exp_year")
	val expYear: String?,

	@field:SerializedName("payment_mode")
	val paymentMode: String?,

	@field:SerializedName("pre_set_value")
	val preSetValue: Int = 0,

	@field:SerializedName("store_id")
	val storeId: String?,

	@field:SerializedName("stripe_cust_id")
	val stripeCustId: String?,

	@field:SerializedName("source")
	val source: String?,

	@field:SerializedName("description")
	val description: String?
): Parcelable, BaseServerModel() {

	/**
	 * The car wash pay screen's form: its card (expiry "month/year"), site and price, sent under
	 * the names above; the server takes no card-on-file flag, category, device type, zip or timeout.
	 */
	constructor(price: Int?, cardHash: String?, cardOnFile: String?, cardPan: String?, cardExpiry: String?,
				category: String?, deviceId: String?, deviceType: String?, brand: String?, zipCode: String?,
				paymentMethod: String?, processTimeout: Long, label: String?, merchantId: String?,
				siteId: String?, userId: String?) : this(
		amount = price, brand = brand, capture = null, card = cardPan, cardId = cardHash,
		companyId = merchantId, currency = null, customerId = userId,
		expMonth = cardExpiry?.substringBefore('/'), expYear = cardExpiry?.substringAfter('/', "")?.ifEmpty { null },
		paymentMode = paymentMethod, storeId = siteId, stripeCustId = null, source = deviceId, description = label)
}
