/*
 * Callback that receives a DeviceStatus whenever one is reported.
 */
package device.status;

public interface StatusListener {
    void onStatus(DeviceStatus deviceStatus);
}
