/*
 * Holds a cart as Gson reads it from JSON. Each annotated field is filled from the key named in
 * its SerializedName, and cartWithDeals, which has no annotation, is read from a key spelled
 * exactly like the field. The getters and setters only store and return the same references, with
 * no copying or checks. toString builds a single debug line from most of the fields.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.ralsator.android.sevennowdelivery.model.basket.cart.PmbReq;
import com.pelvitec.eleven.selfcheckout.request.CartItem;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets Java serialization write the object. That also writes every list
 * element, so it succeeds only when the element types are serializable as well.
 */
public class CreateCartResponse implements Serializable {

    public void setCartWithDeals(List<CartWithDealsItem> cartWithDeals) {
        this.cartWithDeals = cartWithDeals;
    }

    public List<CartWithDealsItem> getCartWithDeals() {
        return cartWithDeals;
    }

    /**
     * With no SerializedName, Gson matches the JSON key cartWithDeals exactly, and a missing key
     * leaves the list null.
     */
    private List<CartWithDealsItem> cartWithDeals;

    @SerializedName("store_id")
    private String storeId;

    @SerializedName("updated_time")
    private String updatedTime;

    @SerializedName("pmbReq")
    private List<PmbReq> pmbReq;

    @SerializedName("items")
    private List<CartItem> items;

    @SerializedName("app_name")
    private String appName;

    /**
     * Mapped from the key __v. As an int, it stays 0 when the key is absent.
     */
    @SerializedName("__v")
    private int version;

    @SerializedName("_id")
    private String id;

    @SerializedName("customer_id")
    private String customerId;

    @SerializedName("cartWithPromoItems")
    private List<CartWithPromoItemsItem> cartWithPromoItems;

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setPmbReq(List<PmbReq> pmbReq) {
        this.pmbReq = pmbReq;
    }

    public List<PmbReq> getPmbReq() {
        return pmbReq;
    }

    /**
     * Named setCart, but it writes the field that Gson fills from the items key, and getCart reads
     * that same field.
     */
    public void setCart(List<CartItem> cartItems) {
        this.items = cartItems;
    }

    public List<CartItem> getCart() {
        return items;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppName() {
        return appName;
    }

    public void setV(int version) {
        this.version = version;
    }

    public int getV() {
        return version;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCartWithPromoItems(List<CartWithPromoItemsItem> cartWithPromoItems) {
        this.cartWithPromoItems = cartWithPromoItems;
    }

    public List<CartWithPromoItemsItem> getCartWithPromoItems() {
        return cartWithPromoItems;
    }

    @Override
    public String toString() {
        // Labels the items field as cart and quotes the int version just like the strings.
        // cartWithDeals and pmbReq are not part of the output.
        return
                "body{" +
                        "store_id = '" + storeId + '\'' +
                        ",updated_time = '" + updatedTime + '\'' +
                        ",cart = '" + items + '\'' +
                        ",app_name = '" + appName + '\'' +
                        ",__v = '" + version + '\'' +
                        ",_id = '" + id + '\'' +
                        ",customer_id = '" + customerId + '\'' +
                        ",cartWithPromoItems = '" + cartWithPromoItems + '\'' +
                        "}";
    }
}
