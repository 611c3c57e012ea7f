/*
 * Dagger factory that hands out a new HowItWorksPageDBModel.Observable on each call, each starting
 * with an empty page; create returns one shared factory instance.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class HowItWorksPageDBModel_Observable_Factory implements Factory<HowItWorksPageDBModel.Observable> {
  @Override
  public HowItWorksPageDBModel.Observable get() {
    return newInstance();
  }

  public static HowItWorksPageDBModel_Observable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HowItWorksPageDBModel.Observable newInstance() {
    return new HowItWorksPageDBModel.Observable();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, through class initialization, on the first call
   * to create.
   */
  private static final class InstanceHolder {
    private static final HowItWorksPageDBModel_Observable_Factory INSTANCE = new HowItWorksPageDBModel_Observable_Factory();
  }
}
