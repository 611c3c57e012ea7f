/*
 * Contract for a device status: three boolean checks plus a JSON form.
 */
package device.status;

import com.google.gson.JsonObject;

public interface DeviceStatus {
    boolean isActive();

    boolean isSupported();

    boolean isValid();

    JsonObject toJson();
}
