/*
 * Empty abstract base for the type that AbstractFlowable.toObservable returns.
 */
package reactive;

public abstract class Observable2<T> {
}
