/*
 * Gson target whose fields map to the capitalized JSON keys ServingSizeText, ServingsPerContainer
 * and Name. Only name has accessors, and toString prints all three, showing unset ones as null.
 */
package com.pelvitec.eleven.selfcheckout.model;

import com.google.gson.annotations.SerializedName;

public class ServingItem {

    @SerializedName("ServingSizeText")
    private String servingSizeText;

    @SerializedName("ServingsPerContainer")
    private String servingsPerContainer;

    @SerializedName("Name")
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return
                "ServingItem{" +
                        "servingSizeText = '" + servingSizeText + '\'' +
                        ",servingsPerContainer = '" + servingsPerContainer + '\'' +
                        ",name = '" + name + '\'' +
                        "}";
    }
}
