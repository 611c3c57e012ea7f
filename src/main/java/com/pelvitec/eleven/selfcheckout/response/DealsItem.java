/*
 * Serializable deal line whose Gson keys are capitalized (Description, ProductType, SubTotal) and
 * so differ from the Java field names; all three fields can be read and replaced.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DealsItem implements Serializable {
    @SerializedName("Description")
    private String description;
    @SerializedName("ProductType")
    private int productType;
    @SerializedName("SubTotal")
    private int subTotal;

    /**
     * Arguments come as description, subtotal, product type, which is not the field order, so the
     * two ints must be passed in this order; swapping them still compiles.
     */
    public DealsItem(String description, int subTotal, int productType) {
        this.description = description;
        this.subTotal = subTotal;
        this.productType = productType;
    }

    public String getDescription() {
        return description;
    }

    public int getProductType() {
        return productType;
    }

    public int getSubTotal() {
        return subTotal;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setSubTotal(int subTotal) {
        this.subTotal = subTotal;
    }
}
