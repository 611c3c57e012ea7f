/* Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): configure, which
 * sets up the push module from its config on this device and reports the outcome. Nothing is
 * sent to Marketing Cloud, which cannot be reached from here. */
package com.salesforce.marketingcloud.sfmcsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.salesforce.marketingcloud.MarketingCloudSdk;

public final class SFMCSdk {

    private SFMCSdk() {
    }

    public static void configure(Context context, SFMCSdkModuleConfig config, InitializationListener listener) {
        int status = config != null && config.getPushModuleConfig() != null
                && MarketingCloudSdk.init(config.getPushModuleConfig())
                ? InitializationStatus.SUCCESS : InitializationStatus.FAILURE;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInit(new InitializationStatus(status)));
        }
    }

    public interface InitializationListener {
        void onInit(InitializationStatus status);
    }
}
