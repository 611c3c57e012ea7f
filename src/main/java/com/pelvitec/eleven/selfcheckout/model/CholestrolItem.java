/*
 * Holds one cholesterol entry of a nutrition record, mapped from capitalised JSON keys such as
 * "UOM" and "Quantity"; all six values are strings, and only quantity and name have accessors.
 */
package com.pelvitec.eleven.selfcheckout.model;

import com.google.gson.annotations.SerializedName;

public class CholestrolItem {

    @SerializedName("UOM")
    private String uOM;

    @SerializedName("IsOrContains")
    private String isOrContains;

    @SerializedName("Percentage")
    private String percentage;

    @SerializedName("Quantity")
    private String quantity;

    @SerializedName("ValuePreparedType")
    private String valuePreparedType;

    @SerializedName("Name")
    private String name;

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Lists all six fields in declaration order; a field that was absent from the JSON prints as
     * 'null', for example uOM = 'null'.
     */
    @Override
    public String toString() {
        return
                "CholestrolItem{" +
                        "uOM = '" + uOM + '\'' +
                        ",isOrContains = '" + isOrContains + '\'' +
                        ",percentage = '" + percentage + '\'' +
                        ",quantity = '" + quantity + '\'' +
                        ",valuePreparedType = '" + valuePreparedType + '\'' +
                        ",name = '" + name + '\'' +
                        "}";
    }
}
