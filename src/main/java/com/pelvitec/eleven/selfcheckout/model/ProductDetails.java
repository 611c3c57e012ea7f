/*
 * Product record filled from JSON by Gson, where each @SerializedName gives the JSON key for its
 * field; the class is Serializable so it can be passed whole. Most accessors return the field
 * unchanged. Price is the exception: it is kept raw in the field and divided by 100 on read, and
 * the setter multiplies by 100, so a value that is set and then read comes back the same.
 */
package com.pelvitec.eleven.selfcheckout.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductDetails implements Serializable {
    @SerializedName("age_restriction")
    private int ageRestriction ;
    @SerializedName("bottle_deposit_name")
    private String bottleDepositName ;
    @SerializedName("category")
    private String category ;
    @SerializedName("counter")
    private int counter ;
    @SerializedName("credit_item")
    private boolean creditItem ;
    /**
     * Reads the JSON key total_linked_item_fee, not a key named after the field, so renaming the
     * field keeps the mapping.
     */
    @SerializedName("total_linked_item_fee")
    private int ecoFee ;
    /**
     * A yes/no flag read from age_restricted, kept apart from the numeric ageRestriction; the two
     * are set independently.
     */
    @SerializedName("age_restricted")
    private boolean isAgeRestricted ;
    @SerializedName("product_description")
    private String productDescription ;
    @SerializedName("product_id")
    public String productID;
    @SerializedName("name")
    private String productName ;
    /**
     * Holds the value exactly as received under price; readers should go through getProductPrice,
     * which divides it by 100.
     */
    @SerializedName("price")
    private double productPrice ;
    /**
     * This JSON key is capitalised, unlike the others, and Gson matches keys case-sensitively.
     */
    @SerializedName("ProductType")
    private int productType ;
    @SerializedName("quantity")
    private int quantity ;
    @SerializedName("store_id")
    private int storeID ;
    /**
     * Has no annotation, so Gson reads it from a key spelled exactly like the field name.
     */
    private String suiid ;
    @SerializedName("total_deposit_amount")
    private int totalDepositAmount ;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("upc")
    private String upc;
    /**
     * Stays null when the JSON omits it, and getUpcs returns the stored list itself.
     */
    @SerializedName("upcs")
    private List<String> upcs ;
    @SerializedName("use_department")
    private boolean useDepartment ;

    public int getAgeRestriction() {
        return ageRestriction;
    }

    public String getBottleDepositName() {
        return bottleDepositName;
    }

    public String getCategory() {
        return category;
    }

    public int getCounter() {
        return counter;
    }

    public int getEcoFee() {
        return ecoFee;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getProductID() {
        return productID;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Divides as a double, so a raw 250 gives 2.5 rather than an integer quotient.
     */
    public Double getProductPrice() {
        return productPrice/100;
    }

    public int getProductType() {
        return productType;
    }

    /**
     * Boxes the primitive field, so the result is never null; an absent key leaves 0.
     */
    public Integer getQuantity() {
        return quantity;
    }

    public int getStoreID() {
        return storeID;
    }

    public String getSuiid() {
        return suiid;
    }

    public int getTotalDepositAmount() {
        return totalDepositAmount;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getUpc() {
        return upc;
    }

    public List<String> getUpcs() {
        return upcs;
    }

    public boolean getUseDepartment() {
        return useDepartment;
    }

    public boolean isAgeRestricted() {
        return isAgeRestricted;
    }

    public boolean isCreditItem() {
        return creditItem;
    }

    public void setAgeRestricted(boolean ageRestricted) {
        isAgeRestricted = ageRestricted;
    }

    public void setAgeRestriction(int ageRestriction) {
        this.ageRestriction = ageRestriction;
    }

    public void setBottleDepositName(String bottleDepositName) {
        this.bottleDepositName = bottleDepositName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void setCreditItem(boolean creditItem) {
        this.creditItem = creditItem;
    }

    public void setEcoFee(int ecoFee) {
        this.ecoFee = ecoFee;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setProductID(String productID) {
        this.productID = productID;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Scales the argument up by 100 to match the field's raw units. setProductPrice(1.99) stores
     * about 199.0, and getProductPrice then returns about 1.99, apart from floating-point
     * rounding.
     */
    public void setProductPrice(double productPrice) {
        this.productPrice = productPrice*100.0;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setStoreID(int storeID) {
        this.storeID = storeID;
    }

    public void setSuiid(String suiid) {
        this.suiid = suiid;
    }

    public void setTotalDepositAmount(int totalDepositAmount) {
        this.totalDepositAmount = totalDepositAmount;
    }

    public void setUpc(String upc) {
        this.upc = upc;
    }

    public void setUpcs(List<String> upcs) {
        this.upcs = upcs;
    }

    public void setUseDepartment(boolean useDepartment) {
        this.useDepartment = useDepartment;
    }
}
