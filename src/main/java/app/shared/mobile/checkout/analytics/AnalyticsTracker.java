package app.shared.mobile.checkout.analytics;

/**
 * The self-checkout category calls' log: an event with its message, and the parameters a
 * tap-to-add request was sent with, through the app's tracker.
 */
public final class AnalyticsTracker {

    public static final String TOKEN_EXPIRED_EVENT = "Token Expired";
    public static final String TAP_TO_ADD_REQUEST = "Tap To Add Request";

    private AnalyticsTracker() {
    }

    public static void logEvent(String event, String message) {
        analytics.AnalyticsTracker.getInstance().track(event, message);
    }

    /** E.g. "token expire: 401 (customer c1, store 1001)". */
    public static String buildLogMessage(String event, Object value, String customerId, String storeId) {
        return event + ": " + value + " (customer " + customerId + ", store " + storeId + ")";
    }

    public static void logApiRequest(String event, int categoryId, String facetLevel, String storeId) {
        logEvent(event, "category " + categoryId + ", facet " + facetLevel + ", store " + storeId);
    }
}
