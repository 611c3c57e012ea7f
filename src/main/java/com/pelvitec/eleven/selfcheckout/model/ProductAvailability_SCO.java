/*
 * Pairs a product ID with a quantity; the second constructor takes the ID from a ProductDetails
 * object.
 */
package com.pelvitec.eleven.selfcheckout.model;

public class ProductAvailability_SCO {
    private String product_id;
    private Integer quantity;

    public ProductAvailability_SCO(String product_id, int quantity) {
        this.product_id = product_id;
        this.quantity = quantity;
    }

    /**
     * Calls getProductID on the argument, so a null productDetails throws NullPointerException.
     */
    public ProductAvailability_SCO(ProductDetails productDetails, int quantity) {
        this.product_id = productDetails.getProductID();
        this.quantity= quantity;
    }

    public String getProductId() {
        return product_id;
    }

    /**
     * Unboxes quantity, returning 0 when it is null.
     */
    public int getQuantity() {
        return quantity==null?0:quantity;
    }
}
