package e.i.a.c.a;

/**
 * The payment module's log of card and payment-mode calls: a(tag, message) reports one under its
 * tag (h: success, g: failure) through the app's tracker; a(event, value, customer, session)
 * writes the message.
 */
public final class AnalyticsTracker {

    public static final String h = "Payment Success";
    public static final String g = "Payment Failure";

    public static final String PROP_VAL_SELECT_CARD_SUCCESS = "Select Card Success";
    public static final String PROP_VAL_SELECT_CARD_FAILURE = "Select Card Failure";
    public static final String PROP_VAL_REMOVE_CARD_SUCCESS = "Remove Card Success";
    public static final String PROP_VAL_REMOVE_CARD_FAILURE = "Remove Card Failure";
    public static final String PROP_VAL_SELECT_PAYMENT_MODE_SUCCESS = "Select Payment Mode Success";
    public static final String PROP_VAL_SELECT_PAYMENT_MODE_FAILURE = "Select Payment Mode Failure";

    private AnalyticsTracker() {
    }

    public static void a(String tag, String message) {
        analytics.AnalyticsTracker.getInstance().track(tag, message);
    }

    /** E.g. "Fetch Cards Success: 2 (customer c1, session s1)". */
    public static String a(String event, Object value, String customerId, String sessionId) {
        return event + ": " + value + " (customer " + customerId + ", session " + sessionId + ")";
    }
}
