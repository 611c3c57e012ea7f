/*
 * Gives the messaging service a new token before the app is launched. The token must then survive
 * until the start sequence registers the device. The test polls the backend's recorded devices
 * until one carries a push_token, then checks that the only token recorded is the one given.
 */
package com.ralsator.android.service;

import static org.junit.Assert.assertEquals;

import backend.Backend;
import backend.Devices;
import com.google.gson.JsonObject;
import com.ralsator.android.start.AppSession;
import com.ralsator.android.start.Wait;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Job 54: a new token from Firebase reaches the device registration (PATCH v4/users/me/devices/{uuid}) of the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DeviceTokenTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
    }

    @Test
    public void newTokenIsRegisteredWithTheDeviceAtTheStart() throws Exception {
        backend = Backend.startForApp();
        // The service is the one the manifest registers for the messaging event, created before
        // any activity exists.
        Push.service().onNewToken("fcm-token-54");
        AppSession.launch();
        Wait.until(() -> Devices.all(backend).stream().anyMatch(device -> {
            synchronized (device) {
                return device.has("push_token");
            }
        }));
        List<String> tokens = new ArrayList<>();
        for (JsonObject device : Devices.all(backend)) {
            if (device.has("push_token")) tokens.add(device.get("push_token").getAsString());
        }
        // A second device with a token, or a different token, fails here.
        assertEquals(List.of("fcm-token-54"), tokens);
    }
}
