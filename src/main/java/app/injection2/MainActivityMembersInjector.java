/*
 * Eight static setters, each writing one dependency straight into the MainActivity field of the
 * same name and doing nothing else. This class lives in another package and MainActivity is not
 * its superclass, so those fields must stay public for the assignments to compile. No setter
 * checks its argument, so a null is stored as is. The calls may run in any order, since each
 * touches a distinct field.
 */
package app.injection2;

import com.ralsator.android.MainActivity;
import com.ralsator.android.secommon.managers.AppReviewPromptManager;
import com.ralsator.android.secommon.util.UserLoginStatusUtil;

import analytics.RewardsAnalyticsManager;
import app.main.MainActivityDependency;
import app.repository.MobileDeviceRepository;
import app.session.SessionLogoutHelper;
import app.ui.MarketingCloudUtil;
import cache2.SecureObjectCache;

public final class MainActivityMembersInjector {

    public static void setReviewPromptManager(MainActivity instance,
            AppReviewPromptManager reviewPromptManager) {
        instance.reviewPromptManager = reviewPromptManager;
    }

    public static void setActivityDependency(MainActivity instance, MainActivityDependency activityDependency) {
        // The activity dependency is stored as one object; its contents are not inspected here.
        instance.activityDependency = activityDependency;
    }

    public static void setRewardsAnalyticsManager(MainActivity instance,
            RewardsAnalyticsManager rewardsAnalyticsManager) {
        instance.rewardsAnalyticsManager = rewardsAnalyticsManager;
    }

    public static void setSessionLogoutHelper(MainActivity instance, SessionLogoutHelper sessionLogoutHelper) {
        instance.sessionLogoutHelper = sessionLogoutHelper;
    }

    public static void setMarketingCloudUtil(MainActivity instance, MarketingCloudUtil marketingCloudUtil) {
        instance.marketingCloudUtil = marketingCloudUtil;
    }

    public static void setMobileDeviceRepository(MainActivity instance,
            MobileDeviceRepository mobileDeviceRepository) {
        instance.mobileDeviceRepository = mobileDeviceRepository;
    }

    public static void setSecureObjectCache(MainActivity instance, SecureObjectCache secureObjectCache) {
        instance.secureObjectCache = secureObjectCache;
    }

    public static void setLoginStatusUtil(MainActivity instance, UserLoginStatusUtil loginStatusUtil) {
        instance.loginStatusUtil = loginStatusUtil;
    }

}
