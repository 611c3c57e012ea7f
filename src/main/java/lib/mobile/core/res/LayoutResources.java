/*
 * Exposes the app's R.layout ids as constants of this class, for inflation or setContentView.
 */
package lib.mobile.core.res;

import com.ralsator.android.R;

public final class LayoutResources {
    public static final int activity_checkout = R.layout.activity_checkout;
    public static final int activity_generic_mco = R.layout.activity_generic_mco;
    public static final int activity_no_internet_connection = R.layout.activity_no_internet_connection;
    /**
     * This is the layout WalletActivityBindingImpl binds. Its root is a LinearLayout holding the
     * toolbar, the Google Pay button and the add-payment button.
     */
    public static final int activity_wallet = R.layout.activity_wallet;
    public static final int call_us_layout = R.layout.call_us_layout;
    public static final int faq_screen = R.layout.faq_screen;
    public static final int msp_view_sveltoolbar = R.layout.msp_view_sveltoolbar;
    public static final int onboarding_payment_added_screen = R.layout.onboarding_payment_added_screen;
    public static final int service_down_info_layout = R.layout.service_down_info_layout;
}
