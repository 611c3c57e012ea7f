/*
 * Realm-persisted product line with nullable quantity, name and price, exposed only through
 * getters.
 */
package com.pelvitec.eleven.selfcheckout.response;

import io.realm.RealmObject;

public class ProductOrderResponse extends RealmObject {

    /**
     * Realm needs a public no-argument constructor to create instances when reading from the
     * database.
     */
    public ProductOrderResponse() {
    }

    public Integer getQuantity() {
        return quantity;
    }

    private Integer quantity;

    private String name;

    private Double price;

    /**
     * Returns the field called name; the getter's name differs from the field's.
     */
    public String getProductName() {
        return name;
    }

    public Double getPrice() {
        return price;
    }
}
