/*
 * Holds one HandlerExecutor bound to the main looper, exposed both as Executor and as Handler, so
 * everything posted through it runs on the UI thread.
 */
package com.briveto;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class MainLoop {

    private static HandlerExecutor executor = new HandlerExecutor(Looper.getMainLooper());

    public static Executor getExecutor() {
        return executor;
    }

    public static Handler getHandler()  {
        return executor;
    }

    public static void run(Runnable runnable) {
        executor.post(runnable);
    }
}
