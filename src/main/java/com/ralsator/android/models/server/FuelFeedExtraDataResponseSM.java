/*
 * Holds fuel disclaimer texts: a default one, and two more read from the JSON keys "3" and "11".
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

public final class FuelFeedExtraDataResponseSM {


    @SerializedName("default_disclaimer")
    public String disclaimerDefault;

    @SerializedName("3")
    public String disclaimerDiscount3;

    @SerializedName("11")
    public String disclaimerDiscount11;
}
