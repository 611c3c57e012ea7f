/*
 * Holds an order returned by the service and lets it be passed between Android components as a
 * Parcelable. Gson fills the fields from JSON, with each @SerializedName giving the key, and the
 * private setters leave assignment to reflection and to the companion creator. Parceling is split
 * in two: the Parcel constructor reads the first three values, then CREATOR.createFromParcel reads
 * the rest, both in exactly the order writeToParcel writes them. Reading items removes eco-fee
 * entries from the backing list.
 */
package com.ralsator.android.mco.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.ralsator.android.mco.request.BeaconData

class OrderResponse : BasketDiscountResponse, Parcelable {
    var isDetailVisible: Boolean = false

    var paymentCapture: PaymentCapture? = null

    @SerializedName("store_details")
    var storeDetails: StoreDetails? = null

    @SerializedName("store_id")
    var storeId: String? = null
        private set

    /**
     * Reading this property has a side effect: each access calls pruneEcoFeesFromItems, which
     * removes matching entries from itemList itself, so later writeToParcel calls see the pruned
     * list.
     */
    val items: List<ProductDetails>
        get() {
            pruneEcoFeesFromItems()
            return itemList
        }

    @SerializedName("order_type")
    var orderType: String? = null
        private set

    @SerializedName("order_status")
    var orderStatus: String? = null
        private set

    var subtotal: Double = 0.toDouble()
        private set

    var total: Double = 0.toDouble()
        private set

    var tax: Double = 0.toDouble()
        private set

    var created: String? = null
        private set

    @SerializedName("order_id")
    var orderId: String? = null
        private set

    @SerializedName("last_updated")
    var lastUpdated: String? = null
        private set

    var totalSavings: Double = 0.toDouble()
        private set

    @SerializedName("transaction_message")
    var transactionMessage: String? = null
        private set

    @SerializedName("transaction_status")
    var transactionStatus: String? = null
        private set

    @SerializedName("beacon_data")
    var beaconData: BeaconData? = null
        private set

    @SerializedName("err")
    var error: Error? = null
        private set

    @SerializedName("details")
    var details: Error? = null
        private set

    @SerializedName(value = "bottle_deposit_name")
    var bottleDepositName: String? = null
        private set

    @SerializedName(value = "total_deposit_amount")
    var totalDepositAmount: Int = 0
        private set

    @SerializedName(value = "subtotal_without_deposit")
    var subtotalWithoutDeposit: Int = 0
        private set

    @SerializedName(value = "total_linked_item_fee")
    var totalEcoFee: Int = 0
        private set

    var ecoFeeName: String = "Eco Fee";

    /**
     * Private with no getter, so only this class reads it; in the parcel it is the last int
     * written.
     */
    @SerializedName(value = "blacklisted_customer")
    private var isBlackListedCustomer: Boolean = false

    @SerializedName(value = "ErrorDetails")
    var errorDetails: ErrorDetails? = null
        private set

    class ErrorDetails {
        @SerializedName(value = "name")
        var name: String? = null

        @SerializedName(value = "isJoi")
        var isJoi: Boolean = false

        @SerializedName(value = "details")
        var details: List<OrderResponseErrorDetail>? = null
            private set
    }

    class OrderResponseErrorDetail {
        @Expose
        @SerializedName(value = "message")
        var message: String? = null

        @Expose
        @SerializedName(value = "path")
        var path: List<String>? = null

        @Expose
        @SerializedName(value = "type")
        var type: String? = null

        @Expose
        @SerializedName(value = "context")
        var context: OrderResponseErrorContext? = null
    }

    class OrderResponseErrorContext {
        @Expose
        @SerializedName(value = "value")
        var value: Int? = null

        @Expose
        @SerializedName(value = "label")
        var label: String? = null

        @Expose
        @SerializedName(value = "key")
        var key: String? = null
    }

    /**
     * Starts empty rather than null, so the constructor's readList and the pruning step can always
     * add to it or remove from it.
     */
    @SerializedName("items")
    private val itemList = mutableListOf<ProductDetails>()

    /**
     * Reads only the first three values in write order; CREATOR must read every remaining field
     * right after this, or later reads would be misaligned.
     */
    constructor(`in`: Parcel) : super() {
        this.paymentCapture = `in`.readParcelable<PaymentCapture>(PaymentCapture::class.java.classLoader)
        this.storeDetails = `in`.readParcelable<StoreDetails>(StoreDetails::class.java.classLoader)
        `in`.readList(itemList, ProductDetails::class.java.classLoader)
    }

    // Product type 62 marks eco fee items
    fun pruneEcoFeesFromItems() {
        // Matches are collected first and removed afterwards, because removing from itemList
        // inside forEach would throw ConcurrentModificationException. Example: product types [10,
        // 62, null] leave [10, null], since entries with a null type are kept.
        val ecoFees = mutableListOf<ProductDetails>()
        itemList.forEach {
            if (it.productType != null && it.productType == 62) {
                ecoFees.add(it)
            }
        }
        itemList.removeAll(ecoFees)
    }

    /**
     * The write order is the contract with the constructor and CREATOR, so a new field must go at
     * the same position in all three places.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(this.paymentCapture, flags)
        dest.writeParcelable(this.storeDetails, flags)
        dest.writeList(this.itemList)
        dest.writeString(this.storeId)
        dest.writeString(this.orderType)
        dest.writeString(this.orderStatus)
        dest.writeDouble(this.subtotal)
        dest.writeDouble(this.total)
        dest.writeDouble(this.tax)
        dest.writeString(this.created)
        dest.writeString(this.orderId)
        dest.writeString(this.lastUpdated)
        dest.writeDouble(this.totalSavings)
        dest.writeString(this.transactionMessage)
        dest.writeString(this.transactionStatus)
        // Booleans are written as ints, 1 for true and 0 for false, and read back with == 1.
        dest.writeInt(if (this.isDetailVisible) 1 else 0)
        dest.writeString(this.bottleDepositName)
        dest.writeInt(this.totalDepositAmount)
        dest.writeInt(this.subtotalWithoutDeposit)
        dest.writeInt(this.totalEcoFee)
        dest.writeInt(if (this.isBlackListedCustomer) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OrderResponse> = object : Parcelable.Creator<OrderResponse> {
            // The Parcel constructor consumes the leading three values, and the rest are assigned
            // here, which works because the companion can use the private setters.
            override fun createFromParcel(source: Parcel): OrderResponse {
                val ord = OrderResponse(source)
                ord.storeId = source.readString()
                ord.orderType = source.readString()
                ord.orderStatus = source.readString()
                ord.subtotal = source.readDouble()
                ord.total = source.readDouble()
                ord.tax = source.readDouble()
                ord.created = source.readString()
                ord.orderId = source.readString()
                ord.lastUpdated = source.readString()
                ord.totalSavings = source.readDouble()
                ord.transactionMessage = source.readString()
                ord.transactionStatus = source.readString()
                ord.isDetailVisible = source.readInt() == 1
                ord.bottleDepositName = source.readString()
                ord.totalDepositAmount = source.readInt()
                ord.subtotalWithoutDeposit = source.readInt()
                ord.totalEcoFee = source.readInt()
                ord.isBlackListedCustomer = source.readInt() == 1
                return ord
            }

            override fun newArray(size: Int): Array<OrderResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
