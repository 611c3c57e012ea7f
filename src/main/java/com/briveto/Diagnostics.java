package com.briveto;

import android.os.Looper;

/** Checks kept by the beacon code: its work belongs on the SDK's executor, never on the main thread. */
public class Diagnostics {

    public static void check() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Logger.warn(Diagnostics.class, "beacon work on the main thread: " + Logger.stackTrace(new Throwable()));
        }
    }
}
