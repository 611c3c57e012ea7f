/*
 * Writes a CommonAnalyticsManager straight into a DetailBottomSheet's commonAnalyticsManager field
 * through one static setter, which stores the value as passed, null included.
 */
package app.detail.sheet;

import com.ralsator.android.secommon.managers.CommonAnalyticsManager;

import dagger.MembersInjector;

public final class AnalyticsMembersInjector {

    public static void setAnalyticsManager(DetailBottomSheet instance,
            CommonAnalyticsManager analyticsManager) {
        instance.commonAnalyticsManager = analyticsManager;
    }

}
