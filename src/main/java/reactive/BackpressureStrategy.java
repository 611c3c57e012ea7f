/*
 * Selects which operator AbstractFlowable.onBackpressure wraps around the source.
 */
package reactive;

public enum BackpressureStrategy {
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST
}
