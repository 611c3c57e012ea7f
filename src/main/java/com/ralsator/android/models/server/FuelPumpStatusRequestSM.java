/*
 * Builds a pump status message and turns it into JSON. Builder.setSocketPingDetails creates the
 * PingDetail from a type and content, build copies that detail into data, and getRequestString
 * serializes only the data object, not the wrapper around it.
 */
package com.ralsator.android.models.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;

@Instrumented
public class FuelPumpStatusRequestSM implements Serializable {

    public PingDetail data;

    public static class PingDetail {
        public String type;
        public Content content;
    }

    public static class Content {
        public String content;
    }

    /**
     * Returns the JSON of request.data, or null if anything in the try block throws, because json
     * starts as null and the exception is only printed; a null request ends the same way, while a
     * null data gives the text null.
     */
    public static String getRequestString(FuelPumpStatusRequestSM request) {
        Gson gson = new GsonBuilder().create();
        String json = null;
        try {
            if (!(gson instanceof Gson)) {
                json = gson.toJson(request.data);
            }else {
                json = GsonInstrumentation.toJson(gson, request.data);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * The constructor is private, so instances come only from Builder.build; without a
     * setSocketPingDetails call, data is null.
     */
    private FuelPumpStatusRequestSM(Builder builder) {
        data = builder.detail;
    }

    public static class Builder {
        private PingDetail detail;

        public FuelPumpStatusRequestSM build() {
            return new FuelPumpStatusRequestSM(this);
        }

        /**
         * Each call replaces the previous detail instead of editing it.
         */
        public Builder setSocketPingDetails(String type, Content content) {
            detail = new PingDetail();
            detail.type = type;
            detail.content = content;
            return this;
        }
    }
}
