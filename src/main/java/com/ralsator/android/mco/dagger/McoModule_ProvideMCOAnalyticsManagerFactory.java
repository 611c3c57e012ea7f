/*
 * Creates the MCOAnalyticsManager by giving a Context from contextProvider to
 * McoModule.provideMCOAnalyticsManager. get() resolves the Context at call time and null-checks
 * the manager the module returns, throwing a NullPointerException if it is null.
 */
package com.ralsator.android.mco.dagger;

import android.content.Context;

import com.ralsator.android.mco.manager.MCOAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class McoModule_ProvideMCOAnalyticsManagerFactory implements
    Factory<MCOAnalyticsManager> {
  private final McoModule module;

  private final Provider<Context> contextProvider;

  public McoModule_ProvideMCOAnalyticsManagerFactory(McoModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static McoModule_ProvideMCOAnalyticsManagerFactory create(McoModule module,
      Provider<Context> contextProvider) {
    return new McoModule_ProvideMCOAnalyticsManagerFactory(module, contextProvider);
  }

  /**
   * Needs only a module and a Context, so a caller that already holds a Context can skip the
   * Provider.
   */
  public static MCOAnalyticsManager provideMCOAnalyticsManager(McoModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideMCOAnalyticsManager(context));
  }

  @Override
  public MCOAnalyticsManager get() {
    return provideMCOAnalyticsManager(module, contextProvider.get());
  }
}
