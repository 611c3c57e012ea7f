/*
 * Checks that the push registration service declared in the manifest sends a stored token to the
 * backend. The service is built from its manifest entry and given a token. Its work handler is
 * called with the register action, and then the test reads each device record the backend holds.
 */
package com.ralsator.android.services;

import static org.junit.Assert.assertEquals;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import androidx.test.core.app.ApplicationProvider;
import backend.Backend;
import backend.Devices;
import com.google.gson.JsonObject;
import com.ralsator.android.start.AppSession;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The older version's services that the manifest lists. */
@RunWith(RobolectricTestRunner.class)
public class LegacyServicesAndMiscTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
    }

    /** After the app's start, the registration job, as the manifest names it, sends the stored push token to the device record. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void registrationSendsTheStoredTokenToTheDevice() throws Exception {
        backend = Backend.startForApp();
        AppSession.launch();
        Context context = ApplicationProvider.getApplicationContext();
        // The class is looked up by the name the package manager resolves for the component, so
        // the test fails if the manifest does not declare the service.
        String name = context.getPackageManager()
                .getServiceInfo(new ComponentName(context, FCMRegistrationIntentService.class), 0).name;
        FCMRegistrationIntentService service = (FCMRegistrationIntentService) Robolectric
                .buildService(Class.forName(name).asSubclass(Service.class)).create().get();
        // The token is set after create(), on the userState the service holds, so the handler
        // below reads this value.
        service.userState.getState().pushToken.set("legacy-token");

        service.onHandleWork(new Intent("INTENT_ACTION_REGISTER_PUSH_NOTIFICATION"));

        List<String> tokens = new ArrayList<>();
        // Collects every device's push_token. Comparing with a one-element list proves that
        // exactly one device carries a token and that it is this one.
        for (JsonObject device : Devices.all(backend)) {
            if (device.has("push_token")) tokens.add(device.get("push_token").getAsString());
        }
        assertEquals(List.of("legacy-token"), tokens);
    }
}
