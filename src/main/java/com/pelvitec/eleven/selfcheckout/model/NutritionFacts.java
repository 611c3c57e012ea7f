/*
 * Nutrition record for one product UPC, parsed from JSON. It holds serving entries, cholesterol
 * and fat lists of CholestrolItem and FatItem, and the serving size unit and prepared-value type
 * as strings; only upc has a getter and setter.
 */
package com.pelvitec.eleven.selfcheckout.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NutritionFacts {

    @SerializedName("Serving")
    private List<ServingItem> serving;

    @SerializedName("Upc")
    private String upc;

    @SerializedName("ServingSizeUOM")
    private String servingSizeUOM;

    @SerializedName("ValuePreparedType")
    private String valuePreparedType;

    @SerializedName("Cholestrol")
    private List<CholestrolItem> cholestrol;

    @SerializedName("Fat")
    private List<FatItem> fat;

    public void setUpc(String upc) {
        this.upc = upc;
    }

    public String getUpc() {
        return upc;
    }

    /**
     * Prints the three lists first, then the strings; each list is rendered through its elements'
     * own toString, and a missing list prints as 'null'.
     */
    @Override
    public String toString() {
        return
                "NutritionFacts{" +
                        "serving = '" + serving + '\'' +
                        ",cholestrol = '" + cholestrol + '\'' +
                        ",fat = '" + fat + '\'' +
                        ",upc = '" + upc + '\'' +
                        ",valuePreparedType = '" + valuePreparedType + '\'' +
                        ",servingSizeUOM = '" + servingSizeUOM + '\'' +
                        "}";
    }
}
