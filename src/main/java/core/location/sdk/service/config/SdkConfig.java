package core.location.sdk.service.config;

/**
 * Settings of the location SDK. Its app key is not held here; the placeholder names it.
 */
public final class SdkConfig {

    public static final String APP_KEY = "YOUR_LOCATION_SDK_APP_KEY";

    private SdkConfig() {
    }
}
