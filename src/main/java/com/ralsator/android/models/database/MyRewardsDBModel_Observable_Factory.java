/*
 * Dagger factory that builds a new MyRewardsDBModel.Observable on each get, holding an empty
 * rewards model; create returns the one shared factory.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class MyRewardsDBModel_Observable_Factory implements Factory<MyRewardsDBModel.Observable> {
  @Override
  public MyRewardsDBModel.Observable get() {
    return newInstance();
  }

  public static MyRewardsDBModel_Observable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyRewardsDBModel.Observable newInstance() {
    return new MyRewardsDBModel.Observable();
  }

  /**
   * The JVM creates INSTANCE once, on first access through create.
   */
  private static final class InstanceHolder {
    private static final MyRewardsDBModel_Observable_Factory INSTANCE = new MyRewardsDBModel_Observable_Factory();
  }
}
