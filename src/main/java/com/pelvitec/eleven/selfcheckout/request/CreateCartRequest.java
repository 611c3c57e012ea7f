/*
 * Builds the create-cart request from a product list and a store id, fixing the app name, delivery
 * flag, app version and device in the constructor; each Cart pairs a product id with a quantity.
 */
package com.pelvitec.eleven.selfcheckout.request;

import java.util.List;

public final class CreateCartRequest {
  private String store_id;
  private String app_name;
  private String delivery_flag;
  public final List<Cart> cart;
  private String app_version;
  private String device;

  public CreateCartRequest(List<Cart> cart, String storeId) {
    this.cart = cart;
    store_id = storeId;
    app_name = "selfcheckout";
    delivery_flag = "S";
    app_version = "3.2.6";
    device = "A";
  }

  public static final class Cart {
    public Cart(String pId, int quantity) {
      product_id = pId;
      this.quantity = quantity;
    }

    public String product_id;
    public int quantity;
  }
}
