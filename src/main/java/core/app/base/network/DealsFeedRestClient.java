package core.app.base.network;

import core.data.remote.api.model.base.ApiError;

import java.net.HttpURLConnection;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The deals feed's calls on coupons. No code names the path of the coupon clip, so no server can
 * be asked: a clip is answered as a failed request (service unavailable), and the coupon stays
 * unclipped.
 */
@Singleton
public class DealsFeedRestClient {

    @Inject
    public DealsFeedRestClient() {
    }

    /**
     * Clips the coupon with the given id; the answer's error code says how it went (none or 207:
     * clipped).
     */
    public ApiError fetchClippedCoupon(String id, String title) {
        ApiError error = new ApiError();
        error.setSuccessful(false);
        error.setStatusCode(HttpURLConnection.HTTP_UNAVAILABLE);
        error.setCode(String.valueOf(HttpURLConnection.HTTP_UNAVAILABLE));
        return error;
    }
}
