/*
 * Server record of a registered device: its id, platform, app and OS versions, push state,
 * timestamps kept as raw strings, and the location permission flag.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import core.data.remote.api.model.base.ApiError;

public class MobileDeviceResponseSM extends ApiError {

    @SerializedName("device_id")
    public String deviceId;

    @SerializedName("platform")
    public String platform;

    @SerializedName("app_version")
    public String appVersion;

    @SerializedName("push_enabled")
    public boolean pushEnabled;

    @SerializedName("last_activity")
    public String lastActivity;

    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("os_version")
    public String osVersion;

    /**
     * Boxed like the request field of the same key, so null means the response gave no value,
     * while pushEnabled is primitive and turns a missing key into false.
     */
    @SerializedName("location_permission_enabled")
    public Boolean locationServicesEnabled;
}
