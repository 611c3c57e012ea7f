/* Stand-in for Google Play services Wallet (play-services-wallet, not served by any registry): the entry
 * point that hands out a payments client. */
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Context;

public final class Wallet {

    private Wallet() {
    }

    /**
     * The activity is ignored here, whereas the real Wallet ties the client to it to reach Play
     * services.
     */
    public static PaymentsClient getPaymentsClient(Activity activity, WalletOptions options) {
        return new PaymentsClient(options);
    }

    public static PaymentsClient getPaymentsClient(Context context, WalletOptions options) {
        return new PaymentsClient(options);
    }

    public static final class WalletOptions {

        public final int environment;

        private WalletOptions(int environment) {
            this.environment = environment;
        }

        public static final class Builder {

            private int environment = WalletConstants.ENVIRONMENT_PRODUCTION;

            public Builder setEnvironment(int environment) {
                this.environment = environment;
                return this;
            }

            public WalletOptions build() {
                return new WalletOptions(environment);
            }
        }
    }
}
