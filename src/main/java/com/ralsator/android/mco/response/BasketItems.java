package com.ralsator.android.mco.response;

import xf.c_2;

/**
 * Holds a single product identifier. productId stays null unless something sets it reflectively.
 */
public class BasketItems {

    @c_2("product_id")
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
