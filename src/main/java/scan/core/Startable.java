/*
 * Declares a single start operation for components that can be started.
 */
package scan.core;

public interface Startable {

    void start();
}
