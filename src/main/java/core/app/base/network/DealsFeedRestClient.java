package core.app.base.network;

import com.ralsator.android.models.server.DealsCategorySM;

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

    /** Clips the coupon of the given provider; no answer (null) means it was clipped. */
    public ApiError clipCoupon(String id, String provider) {
        return fetchClippedCoupon(id, provider);
    }

    /** One deal category's (or deal type's) page for the store, sorted by the given key. */
    public DealsCategorySM getDealsCategory(String categoryId, Integer storeId, String typeId, String sortedBy) {
        DealsCategorySM answer = new DealsCategorySM();
        answer.setSuccessful(false);
        answer.setStatusCode(HttpURLConnection.HTTP_UNAVAILABLE);
        answer.setCode(String.valueOf(HttpURLConnection.HTTP_UNAVAILABLE));
        return answer;
    }
}
