/*
 * Empty generic holder, used as the element type of FlowBodyAdapter's flowable.
 */
package app.stream.adapt;

public final class EmptyBody<T> {
}
