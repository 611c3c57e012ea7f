/* Stand-in for the New Relic Android agent (not served by any registry): one trace, as the
 * instrumented classes hold it in their _nr_trace field. */
package com.newrelic.agent.android.tracing;

public class Trace {
}
