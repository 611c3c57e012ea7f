package app.platform.sdk.base.device;

import android.os.Build;

import java.util.UUID;

/**
 * This device as the requests and events describe it: its Android version, and an id made once a
 * process (as WalletConfigImpl's device id is).
 */
public final class DeviceInfo {

    public static final String osVersion = Build.VERSION.RELEASE;

    public static final String deviceId = UUID.randomUUID().toString();

    private DeviceInfo() {
    }
}
