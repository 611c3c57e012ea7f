/*
 * Turns splash JSON text into a SplashPage list read from the key Items and a timeSlot string,
 * through the static parseSplashJSON.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.pelvitec.eleven.selfcheckout.model.SplashPage;

import java.util.ArrayList;
import java.util.List;

/**
 * Splash page entries and time slot parsed from the splash JSON.
 */
public class SplashResponse {

    /**
     * Starts as an empty list, which Gson keeps when Items is absent but replaces with null when
     * the JSON value is null.
     */
    @SerializedName("Items")
    public List<SplashPage> splashPageDetailsList = new ArrayList<>();

    public String timeSlot;

    public String getTimeSlot() {
        return timeSlot;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    /**
     * Null or empty input returns null, and malformed JSON throws JsonSyntaxException.
     */
    public static SplashResponse parseSplashJSON(String splash) {

        GsonBuilder gsonBuilder = new GsonBuilder();
        Gson gson = gsonBuilder.create();

        return gson.fromJson(splash, SplashResponse.class);
    }
}
