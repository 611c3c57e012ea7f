/*
 * Gson model for the ar_data object: a flag for whether the camera icon is enabled, and a tooltip
 * that holds an Android image URL.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import core.data.remote.api.model.base.ApiError;

@SuppressWarnings({"unused", "WeakerAccess"})
public class ArDataResponseSM extends ApiError {
    // Matches the literal ar_data key that AccountResponseSM uses for this object.
    static final String JSON_KEY_AR_DATA = "ar_data";
    private static final String JSON_KEY_CAMERA_ICON_ENABLED = "camera_icon_enabled";
    private static final String JSON_KEY_TOOL_TIP = "tooltip";

    @SerializedName(JSON_KEY_CAMERA_ICON_ENABLED) public boolean cameraIconEnabled;

    @SerializedName(JSON_KEY_TOOL_TIP)
    public AccountResponseSM.ToolTipResponseSM toolTipResponseSM;
}
