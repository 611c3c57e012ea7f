/*
 * Gson model of a basket: its items, store id, money totals and applied taxes, plus the promo
 * details inherited from BasketDiscountResponse. The money getters pass the stored Double through
 * PriceFormatter.format, while toString prints the raw stored values, so logged totals and
 * returned totals can differ.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;
import app.basket.PriceFormatter;

import java.util.List;

public class BasketResponse extends BasketDiscountResponse {
    @SerializedName("items")
    private List<BasketItems> items;
    @SerializedName("store_id")
    private String storeId;
    @SerializedName("subtotal")
    private Double subtotal;
    @SerializedName("tax")
    private Double tax;
    private List<TaxesappliedItem> taxesApplied;
    @SerializedName("total")
    private Double total;
    @SerializedName("totalsavings")
    private Double totalsavings;

    public List<BasketItems> getItems() {
        return items;
    }

    public String getStoreId() {
        return storeId;
    }

    /**
     * The field is a boxed Double, so an absent subtotal key leaves it null, and that null is
     * handed to PriceFormatter.format as it is.
     */
    public Double getSubtotal() {
        return PriceFormatter.format(subtotal);
    }

    public Double getTax() {
        return PriceFormatter.format(tax);
    }

    public List<TaxesappliedItem> getTaxesApplied() {
        return taxesApplied;
    }

    public Double getTotal() {
        return PriceFormatter.format(total);
    }

    public Double getTotalSavings() {
        return PriceFormatter.format(totalsavings);
    }

    @Override
    public String toString() {
        return new StringBuilder().append("BasketResponse{store_id = '").append(this.storeId).append("',total = '").append(this.total).append("',subtotal = '").append(this.subtotal).append("',tax = '").append(this.tax).append("',items = '").append(this.items).append("',taxesApplied = '").append(this.taxesApplied).append("'}").toString();
    }
}
