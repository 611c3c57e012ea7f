/*
 * Room entity for one basket row, keyed by productID, that holds the price total, update time, two
 * counters, UPC and promo flag. ProductDetails and DealsInfo are embedded, so their fields become
 * extra columns of the BasketItem table rather than separate rows.
 */
package com.pelvitec.eleven.selfcheckout.model;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class BasketItem {

    /**
     * Public non-null primary key; inserting a second row with the same productID conflicts with
     * the existing one.
     */
    @PrimaryKey
    @NonNull
    public String productID;
    private double totalPrice;
    private long updatedTime;
    private int counter;
    /**
     * Read by two getters, getOldCounter and getSaveOldCounter, which return the same value.
     */
    private int saveOldCounter;
    private String upc;
    /**
     * Stored as an INTEGER NOT NULL column.
     */
    private boolean hasPromo;
    /**
     * Embedded without a prefix, so its column names share the table with this class's own fields
     * and with DealsInfo's, and no two of them may collide.
     */
    @Embedded
    private ProductDetails productDetails;

    public BasketItem() {
    }

    public int getCounter() {
        return counter;
    }

    /**
     * When null, its four flattened columns (prodID, description, subtotal, productType) are null
     * in the row.
     */
    @Embedded
    private DealsInfo dealsInfo;

    public DealsInfo getDealsInfo() {
        return dealsInfo;
    }

    public boolean getHasPromo() {
        return hasPromo;
    }

    public int getOldCounter() {
        return saveOldCounter;
    }

    public ProductDetails getProductDetails() {
        return productDetails;
    }

    public String getProductID() {
        return productID;
    }

    public int getSaveOldCounter() {
        return saveOldCounter;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    /**
     * Never returns null: a null upc is read as the empty string, so callers cannot tell an unset
     * UPC from an empty one.
     */
    public String getUpc() {
        return upc == null ? "" : upc;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void setDealsInfo(DealsInfo dealsInfo) {
        this.dealsInfo = dealsInfo;
    }

    public void setHasPromo(boolean hasPromo) {
        this.hasPromo = hasPromo;
    }

    public void setProductDetails(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setSaveOldCounter(int saveOldCounter) {
        this.saveOldCounter = saveOldCounter;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUpc(String upc) {
        this.upc = upc;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }
}
