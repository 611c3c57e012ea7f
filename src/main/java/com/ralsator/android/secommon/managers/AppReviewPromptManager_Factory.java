package com.ralsator.android.secommon.managers;

import android.content.Context;

import dagger.internal.Factory;

import cache2.SecureObjectCache;

import ou.a_2;

/**
 * Builds AppReviewPromptManager from a Context and a SecureObjectCache.
 */
public final class AppReviewPromptManager_Factory implements Factory<AppReviewPromptManager> {
  private final a_2<Context> contextProvider;

  private final a_2<SecureObjectCache> seDataCacheProvider;

  public AppReviewPromptManager_Factory(a_2<Context> contextProvider,
      a_2<SecureObjectCache> seDataCacheProvider) {
    this.contextProvider = contextProvider;
    this.seDataCacheProvider = seDataCacheProvider;
  }

  public static AppReviewPromptManager_Factory create(a_2<Context> contextProvider,
      a_2<SecureObjectCache> seDataCacheProvider) {
    return new AppReviewPromptManager_Factory(contextProvider, seDataCacheProvider);
  }

  public static AppReviewPromptManager newInstance(Context context,
      SecureObjectCache seDataCache) {
    return new AppReviewPromptManager(context, seDataCache);
  }

  @Override
  public AppReviewPromptManager get() {
    // Both dependencies are fetched in argument order, context first. Every call builds a new
    // manager, and nothing is cached here.
    return newInstance(contextProvider.get(), seDataCacheProvider.get());
  }
}
