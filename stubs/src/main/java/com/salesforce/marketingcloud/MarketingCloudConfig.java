/* Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): the push module's
 * configuration. */
package com.salesforce.marketingcloud;

import android.content.Context;

import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;

public final class MarketingCloudConfig {

    final Context context;
    final String applicationId;
    final String accessToken;
    final boolean inboxEnabled;
    final boolean delayRegistrationUntilContactKeyIsSet;
    final NotificationCustomizationOptions notificationCustomizationOptions;

    /**
     * The config keeps only the context and five builder settings; the sender id, server URL and
     * the analytics, geofencing and proximity flags set on the builder are dropped here, while the
     * SDK's config keeps and uses them.
     */
    private MarketingCloudConfig(Builder b, Context context) {
        this.context = context;
        this.applicationId = b.applicationId;
        this.accessToken = b.accessToken;
        this.inboxEnabled = b.inboxEnabled;
        this.delayRegistrationUntilContactKeyIsSet = b.delayRegistrationUntilContactKeyIsSet;
        this.notificationCustomizationOptions = b.notificationCustomizationOptions;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private String applicationId;
        private String accessToken;
        private String senderId;
        private String marketingCloudServerUrl;
        private NotificationCustomizationOptions notificationCustomizationOptions;
        private boolean delayRegistrationUntilContactKeyIsSet;
        private boolean analyticsEnabled;
        private boolean geofencingEnabled;
        private boolean proximityEnabled;
        private boolean inboxEnabled;

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder setSenderId(String senderId) {
            this.senderId = senderId;
            return this;
        }

        public Builder setMarketingCloudServerUrl(String url) {
            this.marketingCloudServerUrl = url;
            return this;
        }

        public Builder setNotificationCustomizationOptions(NotificationCustomizationOptions options) {
            this.notificationCustomizationOptions = options;
            return this;
        }

        public Builder setDelayRegistrationUntilContactKeyIsSet(boolean delay) {
            this.delayRegistrationUntilContactKeyIsSet = delay;
            return this;
        }

        public Builder setAnalyticsEnabled(boolean enabled) {
            this.analyticsEnabled = enabled;
            return this;
        }

        public Builder setGeofencingEnabled(boolean enabled) {
            this.geofencingEnabled = enabled;
            return this;
        }

        public Builder setProximityEnabled(boolean enabled) {
            this.proximityEnabled = enabled;
            return this;
        }

        public Builder setInboxEnabled(boolean enabled) {
            this.inboxEnabled = enabled;
            return this;
        }

        public MarketingCloudConfig build(Context context) {
            if (applicationId == null || applicationId.isEmpty()) throw new IllegalStateException("applicationId is required");
            if (accessToken == null || accessToken.isEmpty()) throw new IllegalStateException("accessToken is required");
            return new MarketingCloudConfig(this, context.getApplicationContext());
        }
    }
}
