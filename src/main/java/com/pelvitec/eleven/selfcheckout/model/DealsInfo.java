/*
 * Carries a product id and three lists of deal data: descriptions, subtotals and product types.
 * The lists start empty rather than null. Getters hand out the stored list itself, and setters
 * keep the reference they are given, so a caller can replace a list with null.
 */
package com.pelvitec.eleven.selfcheckout.model;

import java.util.ArrayList;
import java.util.List;

public class DealsInfo {

    public String productID;
    private List<String> description = new ArrayList<>();
    private List<Integer> subtotal = new ArrayList<>();
    private List<Integer> productTypeList = new ArrayList<>();

    public List<String> getDescription() {
        return description;
    }

    public String getProductID() {
        return productID;
    }

    public List<Integer> getProductTypeList() {
        return productTypeList;
    }

    public List<Integer> getSubtotal() {
        return subtotal;
    }

    public void setDescription(List<String> description) {
        this.description = description;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setProductTypeList(List<Integer> productTypeList) {
        this.productTypeList = productTypeList;
    }

    public void setSubtotal(List<Integer> subtotal) {
        this.subtotal = subtotal;
    }
}
