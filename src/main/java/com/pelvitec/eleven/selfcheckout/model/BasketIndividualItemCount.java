/*
 * Realm record tying a product ID and UPC to an integer counter, with a linked ProductDetails
 * object.
 */
package com.pelvitec.eleven.selfcheckout.model;

import io.realm.RealmObject;

public class BasketIndividualItemCount extends RealmObject {

    private String productID;
    private String upc;
    /**
     * Stored as currentCounter but read and written through getCounter and setCounter.
     */
    private int currentCounter;

    private ProductDetails productDetails;

    public BasketIndividualItemCount() {
    }

    public String getProductID() {
        return productID;
    }

    public int getCounter() {
        return currentCounter;
    }

    public void setCounter(int counter) {
        this.currentCounter = counter;
    }

    public void setUpc(String upc) {
        this.upc = upc;
    }

    public String getUpc() {
        return upc;
    }
}
