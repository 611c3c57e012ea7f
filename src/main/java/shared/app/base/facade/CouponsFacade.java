package shared.app.base.facade;

import android.location.Location;

import com.ralsator.android.models.database.CouponsDBModel;
import com.ralsator.android.models.server.CouponsResponseSM;

import common.framework.android.lib.api.callback.ApiCallback;
import common.framework.android.lib.api.callback.ApiResult;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the user's coupons as one observable shared by the coupon screens. Like the other facades
 * of the older version, the model lives in memory only: nothing is read from the server, so no
 * coupons are cached and loads report the held model with no response.
 */
@Singleton
public class CouponsFacade {

    private final CouponsDBModel.Observable coupons = new CouponsDBModel.Observable();

    @Inject
    public CouponsFacade() {
    }

    public CouponsDBModel.Observable getCoupons() {
        return coupons;
    }

    public boolean hasCachedCoupons() {
        return false;
    }

    public boolean needsRefresh() {
        return true;
    }

    public void loadCoupons(ApiCallback<CouponsDBModel, CouponsResponseSM> callback, Location location) {
        coupons.notifyChange();
        callback.onCompletion(new ApiResult<>(coupons.get(), null));
    }
}
