/*
 * Base flowable that holds the process-wide buffer size and the backpressure operators. Each
 * operator method wraps this flowable and passes it through AssemblyHooks.
 */
package reactive;

import flowableops.BackpressureBufferOperator;
import flowableops.BackpressureDropOperator;
import flowableops.BackpressureLatestOperator;

import hooks.AssemblyHooks;

import util.Functions;
import util.Validation;

public abstract class Flowable<T> {

    public static final int BUFFER_SIZE;

    public static int bufferSize() {
        return BUFFER_SIZE;
    }

    static {
        // Read once, at class load, from the system property rx2.buffer-size, with 128 as the
        // default. Math.max raises zero or negative values to 1, so -5 gives 1.
        BUFFER_SIZE = Math.max(1, Integer.getInteger("rx2.buffer-size", 128).intValue());
    }

    public final Flowable<T> onBackpressureBuffer() {
        // The default buffer uses bufferSize as capacity, does not delay errors and is unbounded.
        return onBackpressureBuffer(bufferSize(), false, true);
    }

    public final Flowable<T> onBackpressureBuffer(int capacity, boolean delayError, boolean unbounded) {
        Validation.verifyPositive(capacity, "capacity");
        return AssemblyHooks.onFlowableAssembly(
                new BackpressureBufferOperator<T>(this, capacity, unbounded, delayError, Functions.EMPTY_ACTION));
    }

    public final Flowable<T> onBackpressureDrop() {
        return AssemblyHooks.onFlowableAssembly(new BackpressureDropOperator<T>(this));
    }

    public final Flowable<T> onBackpressureLatest() {
        return AssemblyHooks.onFlowableAssembly(new BackpressureLatestOperator<T>(this));
    }

}
