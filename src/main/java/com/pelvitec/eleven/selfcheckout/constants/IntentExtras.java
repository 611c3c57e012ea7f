package com.pelvitec.eleven.selfcheckout.constants;

/**
 * Keys of the extras that the self-checkout screens hand each other.
 */
public final class IntentExtras {

    /** Boolean: the order details were opened from the order history. */
    public static final String FROM_HISTORY = "from_history";

    /** Boolean: ForgotPassword changes the signed-in user's password instead of mailing a reset. */
    public static final String CHANGE_PASSWORD = "change_password";

    private IntentExtras() {
    }
}
