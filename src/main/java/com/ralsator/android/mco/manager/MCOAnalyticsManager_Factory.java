/*
 * Dagger factory that builds an MCOAnalyticsManager from a Context provider. get resolves the
 * context on each call and builds a new manager, and newInstance does the same for a context
 * already at hand.
 */
package com.ralsator.android.mco.manager;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MCOAnalyticsManager_Factory implements Factory<MCOAnalyticsManager> {
  private final Provider<Context> contextProvider;

  public MCOAnalyticsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MCOAnalyticsManager get() {
    return newInstance(contextProvider.get());
  }

  public static MCOAnalyticsManager_Factory create(Provider<Context> contextProvider) {
    return new MCOAnalyticsManager_Factory(contextProvider);
  }

  public static MCOAnalyticsManager newInstance(Context context) {
    return new MCOAnalyticsManager(context);
  }
}
