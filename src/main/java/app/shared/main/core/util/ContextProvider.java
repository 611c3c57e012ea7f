package app.shared.main.core.util;

import android.content.Context;

import com.pelvitec.eleven.selfcheckout.api.SelfCheckoutAPI;

/** The host's application context, as the host hands it to the self-checkout module. */
public final class ContextProvider {

    private ContextProvider() {
    }

    public static Context getContext() {
        return SelfCheckoutAPI.getApplicationContext();
    }
}
