/*
 * Serializable fee line holding product type, quantity, total and a upc; only the first three have
 * getters.
 */
package com.pelvitec.eleven.selfcheckout.response;

import java.io.Serializable;

public class EcoFeeItem implements Serializable {

    private int ProductType;
    private int Quantity;
    private int Total;
    private String upc;

    /**
     * Quantity stays 0 and upc stays null when an instance is built here.
     */
    public EcoFeeItem(int Total, int ProductType) {
        this.Total = Total;
        this.ProductType = ProductType;
    }

    public int getProductType() {
        return this.ProductType;
    }

    public int getQuantity() {
        return this.Quantity;
    }

    public int getTotal() {
        return this.Total;
    }
}
