package com.pelvitec.eleven.selfcheckout.model.totem;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class TotemSocketPong extends BaseTotemSocketResponse {

    private Data data;

    /**
     * Converts the pong string into pong POJO
     *
     * @param pongMessage String representation of pong message
     * @return null if pongMessage is null
     */
    public static TotemSocketPong parseTotemSocketPong(String pongMessage) {
        if (pongMessage == null) {
            return null;
        }

        // Malformed JSON is not caught here and throws from Gson.
        Gson gson = new GsonBuilder().create();
        return GsonInstrumentation.fromJson(gson, pongMessage, TotemSocketPong.class);
    }


    public class Data {

        /**
         * This is a primitive field, so it is false when the message omits it.
         */
        private boolean totem_validation_enabled;

        public boolean isTotemValidationEnabled() {
            return totem_validation_enabled;
        }

    }

    /**
     * @return the pong data
     */
    public Data getData() {
        // Null when the pong carries no data object.
        return data;
    }
}
