/*
 * Dagger factory for AppReviewPromptManager, which needs a Context and a SecureObjectCache. create
 * stores one provider for each, and newInstance builds a manager directly from the two values.
 */
package com.ralsator.android.secommon.managers;

import android.content.Context;

import dagger.internal.Factory;

import cache2.SecureObjectCache;

import javax.inject.Provider;

public final class AppReviewPromptManager_Factory implements Factory<AppReviewPromptManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SecureObjectCache> seDataCacheProvider;

  public AppReviewPromptManager_Factory(Provider<Context> contextProvider,
      Provider<SecureObjectCache> seDataCacheProvider) {
    this.contextProvider = contextProvider;
    this.seDataCacheProvider = seDataCacheProvider;
  }

  public static AppReviewPromptManager_Factory create(Provider<Context> contextProvider,
      Provider<SecureObjectCache> seDataCacheProvider) {
    return new AppReviewPromptManager_Factory(contextProvider, seDataCacheProvider);
  }

  public static AppReviewPromptManager newInstance(Context context,
      SecureObjectCache seDataCache) {
    return new AppReviewPromptManager(context, seDataCache);
  }

  @Override
  public AppReviewPromptManager get() {
    // Both providers are read on every call, context first, so each get() constructs a new manager
    // from whatever the providers return at that moment.
    return newInstance(contextProvider.get(), seDataCacheProvider.get());
  }
}
