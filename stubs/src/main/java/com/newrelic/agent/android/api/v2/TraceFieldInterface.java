/* Stand-in for the New Relic Android agent (not served by any registry): the interface through
 * which the agent hands an instrumented class its current trace. */
package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

public interface TraceFieldInterface {

    void _nr_setTrace(Trace trace);
}
