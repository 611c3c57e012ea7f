/*
 * Empty marker interface that AbstractFlowable implements; it declares no methods.
 */
package reactive;

public interface Publisher2<T> {

}
