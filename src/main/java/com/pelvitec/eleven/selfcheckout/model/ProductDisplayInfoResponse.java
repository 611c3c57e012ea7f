/*
 * Wraps the JSON "Items" array of product display records.
 */
package com.pelvitec.eleven.selfcheckout.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductDisplayInfoResponse {

    @SerializedName("Items")
    private List<ProductDisplayInfo> items;

    public List<ProductDisplayInfo> getItems() {
        return items;
    }

    /**
     * Returns null when items is null or index is at least the size, for example index 2 of two
     * items; a negative index throws from get.
     */
    public ProductDisplayInfo getDisplayInfo(int index) {
        if (items!=null && items.size() > index){
            return items.get(index);
        }
        return null;
    }
}
