/*
 * Reads terms and privacy URLs from the us_terms_url and us_privacy_url JSON keys, plus an id.
 * getV returns the constant 9 and does not read any field.
 */
package com.pelvitec.eleven.selfcheckout.request;

import com.google.gson.annotations.SerializedName;

public class PrivacyPolicyRequest {


    @SerializedName("us_terms_url")
    private String USTermsUrl;


    @SerializedName("us_privacy_url")
    private String USPrivacyUrl;

    private String id;

    private String status;


    public String getId() {
        return id;
    }

    public String getUSTermsUrl() {
        return USTermsUrl;
    }

    public String getUSPrivacyUrl() {
        return USPrivacyUrl;
    }

    public int getV() {
        return 9;
    }
}
