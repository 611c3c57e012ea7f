package common.app.core.helpers;

import android.util.Log;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Stand-in for the install-attribution tracker of the legacy screens (an ad-attribution service,
 * not rebuilt here): it keeps the member's loyalty id and writes each event to the log, so that the
 * screens that report sign-ups, registrations and redemptions run as they do.
 */
@Singleton
public class KochavaHelper {

    private static final String TAG = "KochavaHelper";

    private String loyaltyId;

    @Inject
    public KochavaHelper() {
    }

    public void start() {
        track("start");
    }

    public void sync() {
        track("sync");
    }

    public void setLoyaltyId(String loyaltyId) {
        this.loyaltyId = loyaltyId;
    }

    public void trackSignUp() {
        track("sign_up");
    }

    public void trackCreateAccount() {
        track("create_account");
    }

    public void trackRegistration() {
        track("registration");
    }

    public void trackRedeemEvent() {
        track("redeem");
    }

    public void trackRewardRedemption() {
        track("reward_redemption");
    }

    private void track(String event) {
        Log.d(TAG, event + (loyaltyId == null ? "" : " loyaltyId=" + loyaltyId));
    }
}
