/*
 * Fills the two injected fields of a CartViewModel that has already been built, using providers
 * stored at construction. injectMembers first writes the inherited event-tracking manager through
 * BaseCartViewModel's injector, then the analytics manager through its own static method, and asks
 * each provider once per call. CartViewModel_Factory also calls the static
 * injectMcoAnalyticsManager, so both paths set the field the same way.
 */
package com.ralsator.android.mco.viewmodel;

import com.ralsator.android.mco.manager.MCOAnalyticsManager;
import com.ralsator.android.mco.manager.MCOEventTrackingManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CartViewModel_MembersInjector implements MembersInjector<CartViewModel> {
  private final Provider<MCOEventTrackingManager> mcoEventTrackingManagerProvider;

  private final Provider<MCOAnalyticsManager> mcoAnalyticsManagerProvider;

  public CartViewModel_MembersInjector(
      Provider<MCOEventTrackingManager> mcoEventTrackingManagerProvider,
      Provider<MCOAnalyticsManager> mcoAnalyticsManagerProvider) {
    this.mcoEventTrackingManagerProvider = mcoEventTrackingManagerProvider;
    this.mcoAnalyticsManagerProvider = mcoAnalyticsManagerProvider;
  }

  public static MembersInjector<CartViewModel> create(
      Provider<MCOEventTrackingManager> mcoEventTrackingManagerProvider,
      Provider<MCOAnalyticsManager> mcoAnalyticsManagerProvider) {
    return new CartViewModel_MembersInjector(mcoEventTrackingManagerProvider, mcoAnalyticsManagerProvider);
  }

  @Override
  public void injectMembers(CartViewModel instance) {
    BaseCartViewModel_MembersInjector.injectMcoEventTrackingManager(instance, mcoEventTrackingManagerProvider.get());
    injectMcoAnalyticsManager(instance, mcoAnalyticsManagerProvider.get());
  }

  public static void injectMcoAnalyticsManager(CartViewModel instance,
      MCOAnalyticsManager mcoAnalyticsManager) {
    // This direct write needs the field to stay visible to this package.
    instance.mcoAnalyticsManager = mcoAnalyticsManager;
  }
}
