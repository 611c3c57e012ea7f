/*
 * Base for components that are given a context, event bus and scheduler; each hook here does
 * nothing unless overridden.
 */
package com.briveto;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public class Manager {

    void start() {
    }

    void stop() {
    }

    void init(Context context, EventBus eventBus, ScheduledExecutorService scheduler) {
    }
}
