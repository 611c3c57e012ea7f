/*
 * Fills the two injected fields of a BasketViewModel that has already been built, using providers
 * stored at construction. injectMembers first writes the inherited event-tracking manager through
 * BaseCartViewModel's injector, then the analytics manager through its own static method, and asks
 * each provider once per call. BasketViewModel_Factory also calls the static
 * injectMcoAnalyticsManager, so both paths set the field the same way.
 */
package com.ralsator.android.mco.viewmodel;

import com.ralsator.android.mco.manager.MCOAnalyticsManager;
import com.ralsator.android.mco.manager.MCOEventTrackingManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BasketViewModel_MembersInjector implements MembersInjector<BasketViewModel> {
  private final Provider<MCOEventTrackingManager> mcoEventTrackingManagerProvider;

  private final Provider<MCOAnalyticsManager> mcoAnalyticsManagerProvider;

  public BasketViewModel_MembersInjector(
      Provider<MCOEventTrackingManager> mcoEventTrackingManagerProvider,
      Provider<MCOAnalyticsManager> mcoAnalyticsManagerProvider) {
    this.mcoEventTrackingManagerProvider = mcoEventTrackingManagerProvider;
    this.mcoAnalyticsManagerProvider = mcoAnalyticsManagerProvider;
  }

  public static MembersInjector<BasketViewModel> create(
      Provider<MCOEventTrackingManager> mcoEventTrackingManagerProvider,
      Provider<MCOAnalyticsManager> mcoAnalyticsManagerProvider) {
    return new BasketViewModel_MembersInjector(mcoEventTrackingManagerProvider, mcoAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(BasketViewModel instance) {
    BaseCartViewModel_MembersInjector.injectMcoEventTrackingManager(instance, mcoEventTrackingManagerProvider.get());
    injectMcoAnalyticsManager(instance, mcoAnalyticsManagerProvider.get());
  }

  public static void injectMcoAnalyticsManager(BasketViewModel instance,
      MCOAnalyticsManager mcoAnalyticsManager) {
    // This direct write needs the field to stay visible to this package.
    instance.mcoAnalyticsManager = mcoAnalyticsManager;
  }
}
