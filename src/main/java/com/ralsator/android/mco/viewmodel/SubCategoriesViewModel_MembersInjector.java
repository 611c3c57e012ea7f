/*
 * Fills the two manager fields of an already constructed SubCategoriesViewModel from stored
 * providers. injectMembers sets the event tracking manager through
 * BaseCartViewModel_MembersInjector, then sets the analytics manager through this class's static
 * helper. SubCategoriesViewModel_Factory.get() calls these same static helpers directly, in the
 * same order, after construction.
 */
package com.ralsator.android.mco.viewmodel;

import com.ralsator.android.mco.manager.MCOAnalyticsManager;
import com.ralsator.android.mco.manager.MCOEventTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubCategoriesViewModel_MembersInjector implements MembersInjector<SubCategoriesViewModel> {
    private final Provider<MCOEventTrackingManager> mcoEventTrackingManagerProvider;

    private final Provider<MCOAnalyticsManager> mcoAnalyticsManagerProvider;

    public SubCategoriesViewModel_MembersInjector(
            Provider<MCOEventTrackingManager> mcoEventTrackingManagerProvider,
            Provider<MCOAnalyticsManager> mcoAnalyticsManagerProvider) {
        this.mcoEventTrackingManagerProvider = mcoEventTrackingManagerProvider;
        this.mcoAnalyticsManagerProvider = mcoAnalyticsManagerProvider;
    }

    @Override
    public void injectMembers(SubCategoriesViewModel instance) {
        BaseCartViewModel_MembersInjector.injectMcoEventTrackingManager(instance, mcoEventTrackingManagerProvider.get());
        injectMcoAnalyticsManager(instance, mcoAnalyticsManagerProvider.get());
    }

    /**
     * Returned as the MembersInjector interface, so callers depend only on injectMembers.
     */
    public static MembersInjector<SubCategoriesViewModel> create(
            Provider<MCOEventTrackingManager> mcoEventTrackingManagerProvider,
            Provider<MCOAnalyticsManager> mcoAnalyticsManagerProvider) {
        return new SubCategoriesViewModel_MembersInjector(mcoEventTrackingManagerProvider, mcoAnalyticsManagerProvider);
    }

    /**
     * Writes the field directly, so mcoAnalyticsManager must stay visible within this package;
     * making it private would break this assignment.
     */
    public static void injectMcoAnalyticsManager(SubCategoriesViewModel instance,
            MCOAnalyticsManager mcoAnalyticsManager) {
        instance.mcoAnalyticsManager = mcoAnalyticsManager;
    }
}
