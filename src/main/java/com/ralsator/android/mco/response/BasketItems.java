/*
 * Holds one basket item's product id, which Gson reads from the JSON key product_id through the
 * SerializedName annotation below.
 */
package com.ralsator.android.mco.response;

import com.google.gson.annotations.SerializedName;

public class BasketItems {

    @SerializedName("product_id")
    private String productId;

    public String getProductId() {
        return productId;
    }

    @Override
    public String toString() {
        return
                "BasketItems{" +
                        ",product_id = '" + productId + '\'' +
                        "}";
    }
}
