/*
 * Gson request body for age verification. It carries a name, a postal address, a birthdate, a map
 * of named boolean preferences sent as a JSON object, and a scan reference id.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import com.ralsator.android.models.server.BaseServerModel;

import java.util.Map;

public class AgeVerifyRequestSM extends BaseServerModel {

    @SerializedName("first_name")
    public String first_name;

    @SerializedName("last_name")
    public String last_name;

    @SerializedName("country")
    public String country;

    @SerializedName("address_line_1")
    public String address_line_1;

    @SerializedName("address_line_2")
    public String address_line_2;

    @SerializedName("city")
    public String city;

    @SerializedName("state_or_province")
    public String state_or_province;

    @SerializedName("postal_code")
    public String postal_code;

    @SerializedName("birthdate")
    public String birthdate;

    @SerializedName("preferences")
    public Map<String, Boolean> preferences;


    /**
     * The field scanReferecne is sent under the key scan_reference_id.
     */
    @SerializedName("scan_reference_id")
    public String scanReferecne;

    /**
     * Explicit no-argument constructor, so every field starts as null.
     */
    public AgeVerifyRequestSM() {
    }
}
