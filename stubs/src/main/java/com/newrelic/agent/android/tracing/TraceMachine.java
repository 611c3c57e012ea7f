/* Stand-in for the New Relic Android agent (not served by any registry): TraceMachine, keeping
 * the display name of the current root trace on this device. */
package com.newrelic.agent.android.tracing;

public final class TraceMachine {

    private static volatile String rootDisplayName;

    private TraceMachine() {
    }

    public static void setRootDisplayName(String name) {
        rootDisplayName = name;
    }
}
