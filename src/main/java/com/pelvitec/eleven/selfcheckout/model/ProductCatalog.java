/*
 * Holds a category name, a drawable ID, a hot-deal flag and store details mapped from JSON keys
 * such as "storeID" and "storeLat". Only the category name can be set; the category name, store
 * ID, address and distance can be read.
 */
package com.pelvitec.eleven.selfcheckout.model;

import com.google.gson.annotations.SerializedName;

public class ProductCatalog {

    /**
     * drawableId, categoryName and hotDeal carry no SerializedName, so Gson matches them to JSON
     * keys spelled exactly as the field names.
     */
    private int    drawableId;
    private String categoryName;

    private boolean hotDeal;

    @SerializedName("storeID")
    private String storeId;

    @SerializedName("storeAddress")
    private String storeAddress;

    /**
     * Distance is a string, so comparing stores by it needs parsing first.
     */
    @SerializedName("storeDistance")
    private String storeDistance;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @SerializedName("storeLat")
    private String storeLat;

    @SerializedName("storeLng")
    private String storeLng;

    @SerializedName("storeCity")
    private String storeCity;

    @SerializedName("storeState")
    private String storeState;

    @SerializedName("storeCountry")
    private String storeCountry;

    @SerializedName("storeVicinity")
    private String storeVicinity;

    public String getStoreId() {
        return storeId;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getStoreDistance() {
        return storeDistance;
    }
}
