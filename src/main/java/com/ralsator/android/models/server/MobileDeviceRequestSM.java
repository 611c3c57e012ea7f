package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import com.ralsator.android.controllers.application.AppInjector;

public class MobileDeviceRequestSM extends AppInjector {

    @SerializedName("push_token")
    public String pushToken;
    /**
     * Boxed, so null can stand for "not set", unlike a primitive false.
     */
    @SerializedName("location_permission_enabled")
    public Boolean locationServicesEnabled;
}
