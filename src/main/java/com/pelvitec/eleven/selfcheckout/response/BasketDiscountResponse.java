/*
 * Holds the promo_details JSON object behind one getter; BasketResponse extends this class to
 * inherit that field.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;

public class BasketDiscountResponse {
    @SerializedName("promo_details")
    private PromoDetails promoDetails;

    public PromoDetails getPromoDetails() {
        return this.promoDetails;
    }
}
