package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;


import java.util.Map;

/**
 * Request body carrying the user's preferences
 */
public class UpdatePreferencesRequestSM extends BaseServerModel {


    /**
     * Serialized as a JSON object that maps each preference key to a boolean.
     */
    @SerializedName("preferences")
    public Map<String, Boolean> preferences;

}
