/*
 * Basket totals, store id, items and applied taxes, mapped by Gson from a JSON response. The money
 * fields stay private and nullable. The public getters pass each one through
 * CurrencyUtil.getDoubleValue and return a non-null Double. The lists and the store id are
 * readable by anyone but can only be set from inside the class.
 */
package com.ralsator.android.mco.response

import com.ralsator.android.secommon.util.CurrencyUtil
import com.google.gson.annotations.SerializedName

class BasketResponse {

    @SerializedName("total")
    private var total:Double? = null
    @SerializedName("subtotal")
    private var subtotal:Double? = null
    @SerializedName("tax")
    private var tax:Double? = null
    @SerializedName("store_id")
    var storeId:String? = null
        private set
    @SerializedName("totalsavings")
    private var totalsavings:Double? = null
    @SerializedName("items")
    var items:List<BasketItems?>? = null
        private set
    var taxesApplied:List<TaxesappliedItem?>? = null
        private set

    /**
     * Throws NullPointerException when the response carried no subtotal, because !! rejects null;
     * getTax, getTotal and getTotalSavings follow the same rule.
     */
    fun getSubtotal(): Double {
        return CurrencyUtil.getDoubleValue(subtotal!!)
    }
    fun getTax(): Double {
        return CurrencyUtil.getDoubleValue(tax!!)
    }
    fun getTotal(): Double {
        return CurrencyUtil.getDoubleValue(total!!)
    }
    fun getTotalSavings(): Double {
        return CurrencyUtil.getDoubleValue(totalsavings!!)
    }

    override fun toString(): String {
        return "BasketResponse{" +
                "store_id = '" + storeId + '\'' +
                ",total = '" + total + '\'' +
                ",subtotal = '" + subtotal + '\'' +
                ",tax = '" + tax + '\'' +
                ",items = '" + items + '\'' +
                ",taxesApplied = '" + taxesApplied + '\'' +
                "}"
    }

}
