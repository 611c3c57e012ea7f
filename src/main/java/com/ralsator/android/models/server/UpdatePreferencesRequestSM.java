package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import com.ralsator.android.controllers.application.AppInjector;

import java.util.Map;

/**
 * Request body carrying the user's preferences
 */
public class UpdatePreferencesRequestSM extends AppInjector {


    /**
     * Serialized as a JSON object that maps each preference key to a boolean.
     */
    @SerializedName("preferences")
    public Map<String, Boolean> preferences;

}
