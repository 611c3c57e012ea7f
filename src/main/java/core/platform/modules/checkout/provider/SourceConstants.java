package core.platform.modules.checkout.provider;

/** Where a payment screen was opened from. */
public final class SourceConstants {

    /** Opened from the self-checkout flow itself. */
    public static final String DEFAULT_SOURCE = "selfcheckout";

    private SourceConstants() {
    }
}
