package com.pelvitec.eleven.selfcheckout.model.totem;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class TotemValidationResponse extends BaseTotemSocketResponse {

    private TotemSocketDetailsResponse data;

    /**
     * Declares no fields, so the contents of data are dropped during parsing and only its presence
     * survives.
     */
    public class TotemSocketDetailsResponse {
    }

    /**
     * Converts the totemValidationResponse string into validation POJO
     *
     * @param totemValidationResponseString String representation of the validation message
     * @return null if totemValidationResponseString is null
     */
    public static TotemValidationResponse parseTotemValidationResponse(String totemValidationResponseString) {
        if (totemValidationResponseString == null) {
            return null;
        }

        // Only null input is screened. Malformed JSON throws from Gson.
        Gson gson = new GsonBuilder().create();
        return GsonInstrumentation.fromJson(gson, totemValidationResponseString,
                TotemValidationResponse.class);
    }

    public TotemSocketDetailsResponse getTotemSocketDetails() {
        // Null when the message has no data. A non-null value only means a data object was
        // present.
        return data;
    }
}
