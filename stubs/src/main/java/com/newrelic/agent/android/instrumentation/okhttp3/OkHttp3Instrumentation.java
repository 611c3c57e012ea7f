/* Stand-in for the New Relic Android agent (not served by any registry): the OkHttp 3 wrapper
 * that instrumented code calls; it builds the request as Request.Builder.build does. */
package com.newrelic.agent.android.instrumentation.okhttp3;

import okhttp3.Request;

public final class OkHttp3Instrumentation {

    private OkHttp3Instrumentation() {
    }

    public static Request build(Request.Builder builder) {
        return builder.build();
    }
}
