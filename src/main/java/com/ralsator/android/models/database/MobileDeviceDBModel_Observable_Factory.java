/*
 * Dagger factory producing a new MobileDeviceDBModel.Observable per get, each holding an empty
 * device model; create returns the single shared factory.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class MobileDeviceDBModel_Observable_Factory implements Factory<MobileDeviceDBModel.Observable> {
  @Override
  public MobileDeviceDBModel.Observable get() {
    return newInstance();
  }

  public static MobileDeviceDBModel_Observable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MobileDeviceDBModel.Observable newInstance() {
    return new MobileDeviceDBModel.Observable();
  }

  /**
   * JVM class initialization builds INSTANCE once, when create first reads it.
   */
  private static final class InstanceHolder {
    private static final MobileDeviceDBModel_Observable_Factory INSTANCE = new MobileDeviceDBModel_Observable_Factory();
  }
}
