/*
 * Receives capture status values through its single callback.
 */
package scan.core;

public interface CaptureStatusListener {

    void notifyStatus(CaptureStatus status);
}
