package com.ralsator.android.start;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowLooper;

/**
 * Not a test: the one wait the tests share. The app answers on its main looper after its background
 * threads have talked to the backend stand-in, so a step runs the main looper for 100 ms of its clock
 * and then pauses briefly for those threads. {@link #until} steps until what a test needs is there
 * (a screen, a text, an answer), up to a bound in real time ({@value #BOUND_PROPERTY}, 180 s unless set),
 * so a slow or busy machine takes longer, not another path. {@link #looper} runs a given stretch of the
 * looper's clock, for what the app itself counts in time (a timer, a delay, an animation).
 */
public final class Wait {

    public static final String BOUND_PROPERTY = "test.wait.millis";

    private Wait() {
    }

    /** Steps until the condition holds; false if the bound passed first. */
    public static boolean until(BooleanSupplier condition) {
        long end = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(Long.getLong(BOUND_PROPERTY, 180_000));
        while (true) {
            if (condition.getAsBoolean()) return true;
            if (System.nanoTime() > end) return false;
            step();
        }
    }

    /** Runs the given stretch of the main looper's clock, a step at a time. */
    public static void looper(long millis) {
        for (long t = 0; t < millis; t += 100) step();
    }

    private static void step() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new AssertionError(e);
        }
    }
}
