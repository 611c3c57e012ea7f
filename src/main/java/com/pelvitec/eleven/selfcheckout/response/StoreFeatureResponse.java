/*
 * Holds a store's enabled feature names as strings, read from the JSON key Features.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreFeatureResponse {
    @SerializedName("Features")
    private List<String> features;

    public List<String> getFeatures() {
        return features;
    }
}
