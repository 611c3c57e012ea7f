/* Stand-in for the New Relic Android agent (not served by any registry): the JSONObject wrapper
 * that instrumented code calls. */
package com.newrelic.agent.android.instrumentation;

import org.json.JSONObject;

public final class JSONObjectInstrumentation {

    private JSONObjectInstrumentation() {
    }

    public static String toString(JSONObject jsonObject) {
        return jsonObject.toString();
    }
}
