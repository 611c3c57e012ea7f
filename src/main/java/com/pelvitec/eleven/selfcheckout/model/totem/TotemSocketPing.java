/*
 * Builds a totem ping through its Builder and turns it into a JSON string with Gson, so the event
 * name and the ping details become the keys event and data.
 */
package com.pelvitec.eleven.selfcheckout.model.totem;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.Serializable;

@Instrumented
public class TotemSocketPing implements Serializable {
    private String event;
    private TotemPingDetails data;


    /**
     * Both values are optional; build copies whatever was set and leaves the rest null.
     */
    public static class Builder {
        private String event;
        private TotemPingDetails totemPingDetails;

        public Builder() {

        }

        public TotemSocketPing build() {
            return new TotemSocketPing(this);
        }

        public Builder setEvent(String event) {
            this.event = event;
            return this;
        }

        public Builder setTotemPingDetails(TotemPingDetails totemPingDetails) {
            this.totemPingDetails = totemPingDetails;
            return this;
        }
    }

    private TotemSocketPing(Builder builder) {
        event = builder.event;
        data = builder.totemPingDetails;
    }

    /**
     * converts the ping pojo into ping message string
     *
     * @param totemSocketPing ping object
     * @return ping string, or null if serialization fails
     */
    public static String getTotemSocketPingString(TotemSocketPing totemSocketPing) {

        String totemSocketPingString = null;
        Gson gson;

        gson = new GsonBuilder().create();
        // Serialization errors are printed and swallowed, so callers get null instead of an
        // exception and must check for it; with Gson's default settings a null event or data is
        // left out of the JSON.
        try {
            totemSocketPingString = GsonInstrumentation.toJson(gson, totemSocketPing);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totemSocketPingString;
    }
}
