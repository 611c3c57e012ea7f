/*
 * Maps one basket entry's product_id JSON key to a getter and a toString that prints it; it is
 * null when the key is absent.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;

public class BasketItems {
    @SerializedName("product_id")
    private String productId;

    public String getProductId() {
        return productId;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("BasketItems{,product_id = '").append(this.productId).append("'}").toString();
    }
}
