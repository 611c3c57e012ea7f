/*
 * A page of product results: product details under "Items", category names under "categories", and
 * a "LastEvaluatedKey" whose absence makes isReachedEnd true.
 */
package com.pelvitec.eleven.selfcheckout.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ProductsFullDetails {

    @SerializedName("LastEvaluatedKey")
    private LastEvaluatedKey lastEvaluatedKey;

    @SerializedName("categories")
    public ArrayList<String> categoriesList;

    @SerializedName("Items")
    public ArrayList<ProductDetails> productDetailsList;

    public ArrayList<ProductDetails> getProductDetailsList() {
        return productDetailsList;
    }

    public boolean isReachedEnd() {
        return lastEvaluatedKey == null;
    }

    /**
     * Call this only when isReachedEnd is false; with a null key it throws NullPointerException.
     */
    public int getLastEvaluatedKey() {
        return lastEvaluatedKey.id;
    }

    public class LastEvaluatedKey {
        private int id;
    }
}
