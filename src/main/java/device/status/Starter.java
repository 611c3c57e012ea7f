/*
 * Single-method contract for something that can be started.
 */
package device.status;

public interface Starter {
    void start();
}
