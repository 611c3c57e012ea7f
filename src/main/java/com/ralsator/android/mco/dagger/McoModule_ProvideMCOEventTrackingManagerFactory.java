/*
 * Yields the MCOEventTrackingManager from McoModule.provideMCOEventTrackingManager, which takes no
 * arguments. Nothing is stored but the module, so each get() call runs the module method again.
 */
package com.ralsator.android.mco.dagger;

import com.ralsator.android.mco.manager.MCOEventTrackingManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class McoModule_ProvideMCOEventTrackingManagerFactory implements
    Factory<MCOEventTrackingManager> {
  private final McoModule module;

  public McoModule_ProvideMCOEventTrackingManagerFactory(McoModule module) {
    this.module = module;
  }

  public static McoModule_ProvideMCOEventTrackingManagerFactory create(McoModule module) {
    return new McoModule_ProvideMCOEventTrackingManagerFactory(module);
  }

  public static MCOEventTrackingManager provideMCOEventTrackingManager(McoModule module) {
    // A null from the module raises a NullPointerException here rather than later, at the point of
    // use.
    return Preconditions.checkNotNullFromProvides(module.provideMCOEventTrackingManager());
  }

  @Override
  public MCOEventTrackingManager get() {
    return provideMCOEventTrackingManager(module);
  }
}
