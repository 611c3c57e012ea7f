/*
 * Empty abstract base for the type that AbstractFlowable.toSingle returns.
 */
package reactive;

public abstract class Single<T> {

}
