/*
 * Static setters for a ShareLocationFragment, each assigning one argument to one field with no
 * checks, so a null is stored as given. The fields are written from another package and therefore
 * must be public. Each setter touches a different field, so the order of calls does not change the
 * result.
 */
package app.fragment.inject;

import auth.TokenManager;

import app.session.SeAnalyticsManager;

import cache2.ObjectCache;

import com.ralsator.android.userframework.model.response.deliveryparameters.UserDeliveryParameter;
import com.ralsator.android.userframework.model.response.shortprofile.ProgressiveProfile;
import com.ralsator.android.userframework.ui.ShareLocationFragment;


public final class ShareLocationFragmentInjector {

    public static void setProgressiveProfile(ShareLocationFragment instance,
                                             ProgressiveProfile progressiveProfile) {
        instance.progressiveProfile = progressiveProfile;
    }

    /**
     * Fills seDataCache.
     */
    public static void setSeDataCache(ShareLocationFragment instance,
                                        ObjectCache dataCache) {
        instance.seDataCache = dataCache;
    }

    /**
     * Takes a TokenManager and stores it in tokenManager.
     */
    public static void setTokenManager(ShareLocationFragment instance,
                                        TokenManager tokenManager) {
        instance.tokenManager = tokenManager;
    }

    /**
     * The setter's name differs from the field it writes, userDeliveryParameter.
     */
    public static void setDeliveryParameter(ShareLocationFragment instance,
                                            UserDeliveryParameter userDeliveryParameter) {
        instance.userDeliveryParameter = userDeliveryParameter;
    }

    /**
     * Stores the analytics manager in userFrameworkAnalyticsManager, whose type must accept a
     * SeAnalyticsManager.
     */
    public static void setUserFrameworkAnalyticsManager(ShareLocationFragment instance,
                                         SeAnalyticsManager userFrameworkAnalyticsManager) {
        instance.userFrameworkAnalyticsManager = userFrameworkAnalyticsManager;
    }
}
