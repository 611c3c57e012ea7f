package app.shared.main.checkout.session;

import android.app.Activity;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.pelvitec.eleven.selfcheckout.model.CustomerProfile;
import com.pelvitec.eleven.selfcheckout.api.SelfCheckoutAPI;
import com.pelvitec.eleven.sevenwallet.data.DataCache;

import lib.mobile.shared.payments.cache.DataCache2;

/**
 * The member's self-checkout session as the receipt screens read it: who they are, on which
 * device, and the store's rating prompt (Play's in-app review).
 */
public final class AppSession {

    private static final AppSession INSTANCE = new AppSession();

    private AppSession() {
    }

    public static AppSession getInstance() {
        return INSTANCE;
    }

    /** The signed-in member's customer id; null for a guest. */
    public String getUserId() {
        CustomerProfile profile = DataCache.getDataCache().getCustomerProfile();
        return profile == null ? null : profile.getCustomerId();
    }

    public String getDeviceId() {
        return DataCache2.getInstance(SelfCheckoutAPI.getApplicationContext()).getDeviceId();
    }

    public void requestRating(Activity activity) {
        ReviewManager manager = ReviewManagerFactory.create(activity);
        manager.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                manager.launchReviewFlow(activity, task.getResult());
            }
        });
    }
}
