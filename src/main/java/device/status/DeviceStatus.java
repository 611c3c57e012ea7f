package device.status;

import rh.f_2;

/**
 * Status handed to StatusListener.onStatus; each of the three flags is queried separately.
 */
public interface DeviceStatus {
    boolean isActive();

    boolean isSupported();

    boolean isValid();

    f_2 toJson();
}
