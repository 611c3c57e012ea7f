/*
 * Pairs a requested product and quantity with availability and pricing fields. Price is stored
 * scaled up by 100 and getPrice divides it back, while the getters turn null wrapper fields into
 * 0.
 */
package com.pelvitec.eleven.selfcheckout.model;

public class ProductAvailability {

    private Boolean available;
    private Integer availableQuantity;
    private Double price;
    private String product_id;
    private Integer quantity;
    private Double store_price;
    private Integer tax_rules_flag;

    private  String suiid;
    private  String size_index;
    private  Integer carry_status;
    private  Integer age_restriction;
    private  Integer dept_age_restriction;
    private  String ipq;

    public ProductAvailability(String product_id, int  quantity){
        this.product_id = product_id;
        this.quantity = quantity;
    }

    public Boolean getAvailable() {
        return available;
    }

    public int getAvailableQuantity() {
        return (availableQuantity == null) ? 0 : availableQuantity;
    }

    public Double getPrice() {
        return  (price == null) ? 0 : price/100.0;
    }

    public String getProductId() {
        return product_id;
    }

    public int getQuantity() {
        return (quantity == null) ? 0 : quantity;
    }

    public Double getStore_price() {
        return (store_price == null) ? 0 : store_price;
    }

    public Integer getTax_rules_flag() {
        return tax_rules_flag;
    }

    /**
     * Can be negative when availableQuantity exceeds quantity; a quantity of 5 with 3 available
     * gives 2.
     */
    public int getUnAvailableQuantity() {
        return getQuantity() - getAvailableQuantity();
    }
    /**
     * ProductDetails has already divided its price by 100, so this scales it back up and getPrice
     * returns the same value. For a raw product price of 250, the product gives 2.5, this stores
     * 250.0, and getPrice gives 2.5 again. The remaining fields get fixed values.
     */
    public ProductAvailability(ProductDetails product, int  quantity){

        this.product_id = product.getProductID();
        this.quantity = quantity;

        this.price = product.getProductPrice() * 100.0;

        this.suiid = product.getSuiid();
        this.size_index = "1";
        this.carry_status = 3;
        this.age_restriction = 0;
        this.dept_age_restriction = age_restriction;
        this.ipq = "1";
    }
}
