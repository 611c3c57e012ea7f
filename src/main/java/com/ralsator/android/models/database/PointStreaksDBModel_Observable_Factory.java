/*
 * Dagger factory for PointStreaksDBModel.Observable: get and newInstance call its no-argument
 * constructor each time, and create returns one shared factory.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class PointStreaksDBModel_Observable_Factory implements Factory<PointStreaksDBModel.Observable> {
  @Override
  public PointStreaksDBModel.Observable get() {
    return newInstance();
  }

  public static PointStreaksDBModel_Observable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PointStreaksDBModel.Observable newInstance() {
    return new PointStreaksDBModel.Observable();
  }

  /**
   * JVM class initialization builds INSTANCE once, when create first reads it.
   */
  private static final class InstanceHolder {
    private static final PointStreaksDBModel_Observable_Factory INSTANCE = new PointStreaksDBModel_Observable_Factory();
  }
}
