/*
 * Request body with the device push token and the location permission flag.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;


public class MobileDeviceRequestSM extends BaseServerModel {

    @SerializedName("push_token")
    public String pushToken;
    /**
     * Boxed Boolean, so an unset value stays null and, with Gson's default settings, is left out
     * of the JSON instead of being sent as false.
     */
    @SerializedName("location_permission_enabled")
    public Boolean locationServicesEnabled;
}
