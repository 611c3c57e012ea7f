/*
 * Runs subclass work through run so that any Throwable from safeRunThrows, which by default calls
 * safeRun, is logged instead of escaping the thread.
 */
package com.briveto;

public abstract class SafeRunnable implements Runnable {

    protected void handleException(Throwable t) {
        Logger.error(this, t + Logger.stackTrace(t));
    }

    @Override
    public void run() {
        try {
            safeRunThrows();
        } catch (Throwable t) {
            handleException(t);
        }
    }

    protected void safeRun() {}

    protected void safeRunThrows() throws Throwable {
        safeRun();
    }
}
