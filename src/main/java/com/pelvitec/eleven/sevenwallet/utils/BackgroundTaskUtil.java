/*
 * Runs one Runnable on its own newly started background-priority HandlerThread, then quits that
 * thread. Each call makes a new thread.
 */
package com.pelvitec.eleven.sevenwallet.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

public class BackgroundTaskUtil {
    public static void doBackgroundTask(final Runnable runnableTask) {

        final HandlerThread handlerThread = new HandlerThread("BackgroundTask", Process.THREAD_PRIORITY_BACKGROUND);
        handlerThread.start();

        final Handler handler = new Handler(handlerThread.getLooper());

        final Runnable doCleanUp = new Runnable() {
            @Override
            public void run() {
                //close thread finally
                handlerThread.quitSafely();
            }
        };

        handler.post(new Runnable() {
            @Override
            public void run() {
                // Both posts go to the same looper queue, so the cleanup runs only after
                // runnableTask returns.
                handler.post(runnableTask);
                //if no further task to execute, clean up at last.
                handler.post(doCleanUp);
            }
        });
    }
}
