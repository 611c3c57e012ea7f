/*
 * Supplies data-binding values for a receipt built from one OrderResponse and the DataCache. Most
 * properties are recomputed on each read: cent amounts pass through Utils formatters, and promo
 * values come from the first basket discount. Construction runs DateConverter's component
 * injection and maps the order items into productDetails once. The customer's cached order count
 * decides the engagement-offer case, and updateOrderCountAfterTxnComplete writes an incremented
 * count back. Two LiveData flags record button taps, and companion binding adapters set view
 * margins.
 */
package com.pelvitec.eleven.selfcheckout.viewmodel

import android.view.ViewGroup

import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelvitec.eleven.selfcheckout.model.ProductDetails
import com.ralsator.android.mco.response.Details
import com.pelvitec.eleven.selfcheckout.request.EmailReceiptRequest
import com.pelvitec.eleven.selfcheckout.response.EmailReceiptResponse
import com.pelvitec.eleven.selfcheckout.response.OrderResponse
import com.pelvitec.eleven.selfcheckout.utils.OrderItems
import com.pelvitec.eleven.selfcheckout.utils.Utils
import com.pelvitec.eleven.selfcheckout.utils.CheckoutUtils

import com.pelvitec.eleven.selfcheckout.DateConverter
import com.pelvitec.eleven.selfcheckout.R
import com.pelvitec.eleven.selfcheckout.api.PhoenixApiClient
import com.pelvitec.eleven.selfcheckout.api.SelfCheckoutAPI
import com.pelvitec.eleven.sevenwallet.data.DataCache

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ReceiptViewModel(private val orderResponse: OrderResponse,
                       private val dataCache: DataCache
                       ) : BaseObservable() {

    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException, so it must be set before emailReceiptToCustomer runs.
     */
    lateinit var phoenixAPIClient: PhoenixApiClient

    val onValidationSuccess = ObservableBoolean()
    val onVideoLoaded = ObservableBoolean()
    val showDismissBtn = ObservableBoolean()
    val showQrCodeLoader = ObservableBoolean()
    val showTapToRefresh = ObservableBoolean()

    private val productDetails = ArrayList<ProductDetails>()

    /**
     * A missing profile counts as 0 orders, which makes isEngagementOffer true.
     */
    val orderCount: Int
        get() {
            val customerProfile = dataCache.customerProfile
            return customerProfile?.selfCheckoutOrderCount ?: 0
        }

    val vaultBalance: Int
        get() {
            // Because shouldDisplayVaultAmount is true for any engagement offer, this reduces to a
            // non-engagement order that CheckoutUtils accepts. For example, orderCount 1 gives 0,
            // while orderCount 3 with the check passing gives the first discount's balance.
            if (!isEngagementOffer() && shouldDisplayVaultAmount()) {
                val promoDetails = orderResponse.promoDetails
                val promosV2 = promoDetails!!.promosV2
                // Throws NullPointerException if any link in this chain is null, and
                // IndexOutOfBoundsException on an empty discount list.
                val promoDetails1: Details = promosV2!!.basketDiscount!![0]!!.details
                return promoDetails1.balance
            }
            return 0
        }

    val totalAmount: String
        get() = Utils.getTotalWithSymbol(orderResponse.total!!.toDouble() / 100)

    val subTotal: String
        get() = Utils.centsToDollars(orderResponse.subtotal)


    val salesTax: String
        get() = Utils.centsToDollars(orderResponse.tax)

    val discountAmount: String
        get() {
            if (shouldDisplayDiscountAmount()) {
                val promoDetails = orderResponse.promoDetails
                val promosV2 = promoDetails!!.promosV2
                return "- " + Utils.centsToDollars(promosV2!!.basketDiscount!![0]!!.amount)
            }
            return "- 0.00"
        }

    val itemsCount: Int
        get() = OrderItems.mapper.countItems(orderResponse)

    val totalAmtInDollars: String
        get() {
            val total = orderResponse.total
            return Utils.getDollarValueFromCentsDouble(total!!.toDouble())
        }

    val totalAmtInCents: String
        get() {
            val total = orderResponse.total
            return Utils.getCentValueFromCentsDouble(
                    total!!.toDouble())
        }

    val currencySymbolTextSize: Float
        get() {
            val resources = SelfCheckoutAPI.getApplicationContext().resources
            // The font shrinks as the symbol lengthens: one character uses font_size50, two use
            // 40, three or four use 24, and any other length uses 20.
            return when (currencySymbol.length) {
                1 -> resources.getDimension(R.dimen.font_size50)
                2 -> resources.getDimension(R.dimen.font_size40)
                3, 4 -> resources.getDimension(R.dimen.font_size24)
                else -> resources.getDimension(R.dimen.font_size20)
            }
        }

    val currencySymbol: String
        get() = Utils.getCurrencySymbol()

    val savedAmount: String
        get() {
            val totalSavings = orderResponse.totalSavings
            // Savings are negative (see shouldShowSavedAmount), so -250 is shown as the formatted
            // value of 250.
            return Utils.centsToDollars(Math.abs(totalSavings!!.toDouble()))
        }

    val date: String
        get() = Utils.convertUTCDateString(
                orderResponse.created,
                Utils.UTC_DATE_FORMAT,
                Utils.DATE_FORMAT_WITH_TIME_2)

    val storeID: String
        get() = orderResponse.storeId!!

    private val gotItBtnClicked = MutableLiveData<Boolean>()

    private val greatBtnClicked = MutableLiveData<Boolean>()

    init {
        DateConverter.getComponent().inject(this)
        productDetails.clear()
        // Throws if items is null; the mapping happens once, so later changes to the order's items
        // are not reflected.
        productDetails.addAll(OrderItems.mapper.mapItems(orderResponse.items!!))
    }

    fun getGotItBtnClicked(): LiveData<Boolean> {
        return gotItBtnClicked
    }

    fun getGreatBtnClicked(): LiveData<Boolean> {
        return greatBtnClicked
    }

    fun onGotItBtnClicked() {
        gotItBtnClicked.value = true
    }

    fun onGreatBtnClicked() {
        greatBtnClicked.value = true
    }

    private fun shouldDisplayVaultAmount(): Boolean {
        return isEngagementOffer() || CheckoutUtils.shouldDisplayVaultAmount(orderResponse)
    }

    /**
     * Returns the internal list itself, so changes made by a caller alter it.
     */
    fun getProductDetails(): ArrayList<ProductDetails> {
        return productDetails
    }

    fun shouldShowSavedAmount(): Boolean {
        // Only negative savings are shown; null or zero savings stay hidden.
        return orderResponse.totalSavings != null && orderResponse.totalSavings!! < 0
    }

    fun shouldDisplayDiscountAmount(): Boolean {
        return CheckoutUtils.shouldDisplayDiscountAmount(orderResponse)
    }

    fun isEngagementOffer(): Boolean {
        // True for fewer than 2 recorded orders, including when no profile exists.
        return orderCount < 2
    }

    /**
     * Does nothing when there is no profile; otherwise the count read through orderCount is
     * increased by one on that same profile.
     */
    fun updateOrderCountAfterTxnComplete() {
        val customerProfile = dataCache.customerProfile
        if (customerProfile != null) {
            customerProfile.selfCheckoutOrderCount = orderCount + 1
            dataCache.customerProfile = null
            dataCache.customerProfile = customerProfile
        }
    }

    /**
     * The call is enqueued asynchronously and both callbacks are empty, so success and failure are
     * ignored.
     */
    fun emailReceiptToCustomer(orderId: String) {
        val emailReceiptRequest = EmailReceiptRequest(orderId)
        phoenixAPIClient.emailReceipt(emailReceiptRequest).enqueue(object : Callback<EmailReceiptResponse> {
            override fun onFailure(call: Call<EmailReceiptResponse>, t: Throwable) {
            }

            override fun onResponse(call: Call<EmailReceiptResponse>, response: Response<EmailReceiptResponse>?) {}
        })
    }

    companion object {
        /**
         * Applies only when the layout params carry margins; otherwise the value is ignored. The
         * float is truncated, so 12.7 becomes 12, and requestLayout makes the new margin take
         * effect.
         */
        @JvmStatic
        @BindingAdapter("layout_marginLeft")
        fun setLayoutMarginLeft(
                viewGroup: ViewGroup,
                size: Float) {
            if (viewGroup.layoutParams is ViewGroup.MarginLayoutParams) {
                val p = viewGroup.layoutParams as ViewGroup.MarginLayoutParams
                p.leftMargin = size.toInt()
                viewGroup.requestLayout()
            }
        }

        /**
         * Same as the left margin adapter, but writes rightMargin.
         */
        @JvmStatic
        @BindingAdapter("layout_marginRight")
        fun setLayoutMarginRight(
                viewGroup: ViewGroup,
                size: Float) {
            if (viewGroup.layoutParams is ViewGroup.MarginLayoutParams) {
                val p = viewGroup.layoutParams as ViewGroup.MarginLayoutParams
                p.rightMargin = size.toInt()
                viewGroup.requestLayout()
            }
        }
    }
}
