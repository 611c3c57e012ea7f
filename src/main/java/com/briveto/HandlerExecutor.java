/*
 * Adapts an Android Handler to Executor: execute() posts the runnable to the handler's looper
 * thread, and an overload adds a delay.
 */
package com.briveto;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class HandlerExecutor extends Handler implements Executor {

    public HandlerExecutor() {
        super();
    }

    public HandlerExecutor(Looper looper) {
        super(looper);
    }

    @Override
    public void execute(Runnable command) {
        post(command);
    }

    public void execute(Runnable command, long delayMillis) {
        postDelayed(command, delayMillis);
    }
}
