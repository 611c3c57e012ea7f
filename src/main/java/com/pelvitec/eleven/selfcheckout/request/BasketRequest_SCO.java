/*
 * Builds a basket availability request from an order session. The constructor walks the session's
 * basket items and passes each one to addProduct as a product id and a count. Callers can also use
 * addProduct to add items after construction. The constructor does not set the store id, the flags
 * or the delivery fee, so they stay null until their setters run. The user profile starts as a new
 * empty object.
 */
package com.pelvitec.eleven.selfcheckout.request;

import com.pelvitec.eleven.selfcheckout.session.OrderSession;
import com.pelvitec.eleven.selfcheckout.model.BasketItem;
import com.pelvitec.eleven.selfcheckout.model.ProductAvailability_SCO;

import java.util.ArrayList;
import java.util.List;

public class BasketRequest_SCO {
    private String store_id;
    private String delivery_flag;
    private String process_flag;
    /**
     * Stays null until the first addProduct call, so a null or empty basket gives a null list, not
     * an empty one.
     */
    private List<ProductAvailability_SCO> items;
    private Integer delivery_fee;
    private UserProfileDetails_SCO user_profile = new UserProfileDetails_SCO();


    public BasketRequest_SCO(OrderSession order) {
        init(order);
    }

    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }

    public String getDelivery_flag() {
        return delivery_flag;
    }

    public void setDelivery_flag(String delivery_flag) {
        this.delivery_flag = delivery_flag;
    }

    public String getProcess_flag() {
        return process_flag;
    }

    public void setProcess_flag(String process_flag) {
        this.process_flag = process_flag;
    }

    public List<ProductAvailability_SCO> getItems() {
        return items;
    }

    public void setItems(List<ProductAvailability_SCO> items) {
        this.items = items;
    }

    public Integer getDelivery_fee() {
        return delivery_fee;
    }

    public void setDelivery_fee(Integer delivery_fee) {
        this.delivery_fee = delivery_fee;
    }

    public UserProfileDetails_SCO getUser_profile() {
        return user_profile;
    }

    public void setUser_profile(UserProfileDetails_SCO user_profile) {
        this.user_profile = user_profile;
    }

    private void init(OrderSession order) {
        List<BasketItem> basketItems = order.getBasketItems();
        if (basketItems != null) {
            for (BasketItem bi : basketItems) {
                // Each basket item becomes its own entry, so two items with the same product id
                // are not merged into one.
                addProduct(bi.getProductID(), bi.getCounter());
            }
        }
    }

    public void addProduct(String product_id, int quantity) {
        if(items == null) items = new ArrayList<>();
        items.add(new ProductAvailability_SCO(product_id, quantity));
    }


}
