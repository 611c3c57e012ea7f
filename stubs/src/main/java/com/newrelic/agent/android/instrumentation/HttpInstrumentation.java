/* Stand-in for the New Relic Android agent (not served by any registry): the HTTP connection
 * wrapper that instrumented code calls; it hands the connection back as it is. */
package com.newrelic.agent.android.instrumentation;

import java.net.URLConnection;

public final class HttpInstrumentation {

    private HttpInstrumentation() {
    }

    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
