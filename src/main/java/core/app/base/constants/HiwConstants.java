package core.app.base.constants;

/**
 * The ids of the how-it-works pages the deal screens open for each kind of deal.
 */
public final class HiwConstants {
    public static final String COUPON = "coupon";
    public static final String REBATE = "rebate";
    public static final String BONUS = "bonus";
    public static final String CLIPPABLECOUPON = "clippable-coupon";
    public static final String NON_CLIPPABLECOUPON = "non-clippable-coupon";
    public static final String PAYPAL_VERIFICATION = "paypal-verification";

    private HiwConstants() {
    }
}
