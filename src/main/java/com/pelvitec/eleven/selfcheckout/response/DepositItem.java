/*
 * Serializable deposit line with read-only fields whose capitalized names act directly as keys.
 */
package com.pelvitec.eleven.selfcheckout.response;

import java.io.Serializable;

public class DepositItem implements Serializable {
    private String Description;
    private int ProductType;
    private int Quantity;
    private int Total;

    /**
     * Quantity is not set here, so it stays 0 on instances built through this constructor; the
     * total comes before the product type.
     */
    public DepositItem(String Description, int Total, int ProductType) {
        this.Description = Description;
        this.Total = Total;
        this.ProductType = ProductType;
    }

    public String getDescription() {
        return this.Description;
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
