/*
 * One batch of products with the lastKey that came with it, plus an optional sorting type that
 * stays null until it is set.
 */
package com.pelvitec.eleven.selfcheckout.model;

import java.util.ArrayList;

public class ProductList {
    private String sortingType;
    private int lastKey;
    private ArrayList<ProductDetails> productList;

    public ProductList(ArrayList<ProductDetails> productList, int lastKey) {
        this.productList = productList;
        this.lastKey = lastKey;
    }

    public int getLastKey() {
        return lastKey;
    }

    public ArrayList<ProductDetails> getProductList() {
        return productList;
    }

    public String getSortingType() {
        return sortingType;
    }

    /**
     * Returns false for both a null and an empty list, so callers need no separate null check.
     */
    public boolean hasData() {
        return productList != null && !productList.isEmpty();
    }

    public void setLastKey(int lastKey) {
        this.lastKey = lastKey;
    }

    public void setSortingType(String sortingType) {
        this.sortingType = sortingType;
    }
}
