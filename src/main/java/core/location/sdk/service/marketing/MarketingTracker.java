package core.location.sdk.service.marketing;

import android.content.Context;

import com.ralsator.android.controllers.application.AppGraphEntryPoint;
import app.ui.MarketingCloudUtil;
import dagger.hilt.android.EntryPointAccessors;

/**
 * The launch's marketing tracking: the device and loyalty ids it is set up with, and the start of
 * the Marketing Cloud when the remote configuration names one.
 */
public final class MarketingTracker {

    private static final MarketingTracker INSTANCE = new MarketingTracker();

    private String deviceId;
    private String loyaltyId;

    private MarketingTracker() {
    }

    public static MarketingTracker getInstance() {
        return INSTANCE;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setLoyaltyId(String loyaltyId) {
        this.loyaltyId = loyaltyId;
    }

    /**
     * Starts the Marketing Cloud when it is enabled, with the loyalty id as its contact key once
     * one is known; returns whether it was started.
     */
    public boolean initialize(Context context) {
        MarketingCloudUtil marketingCloudUtil = EntryPointAccessors
                .fromApplication(context.getApplicationContext(), AppGraphEntryPoint.class).marketingCloudUtil();
        if (!marketingCloudUtil.isEnabled()) {
            return false;
        }
        marketingCloudUtil.initialize(context);
        if (loyaltyId != null && !"N/A".equals(loyaltyId)) {
            marketingCloudUtil.updateContactKey(loyaltyId);
        }
        return true;
    }
}
