/*
 * Dagger factory for CommonAnalyticsManager. Each get() reads a Context from the stored provider
 * and builds a new manager from it, and newInstance does the same from a context passed in
 * directly.
 */
package com.ralsator.android.secommon.managers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonAnalyticsManager_Factory implements Factory<CommonAnalyticsManager> {
  private final Provider<Context> contextProvider;

  public CommonAnalyticsManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static CommonAnalyticsManager_Factory create(Provider<Context> contextProvider) {
    return new CommonAnalyticsManager_Factory(contextProvider);
  }

  public static CommonAnalyticsManager newInstance(Context context) {
    return new CommonAnalyticsManager(context);
  }

  @Override
  public CommonAnalyticsManager get() {
    return newInstance(contextProvider.get());
  }
}
