/*
 * Dagger factory returning a new LoyaltyCardDBModel.Observable on each get, each wrapping an empty
 * card; create always returns the same factory.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class LoyaltyCardDBModel_Observable_Factory implements Factory<LoyaltyCardDBModel.Observable> {
  @Override
  public LoyaltyCardDBModel.Observable get() {
    return newInstance();
  }

  public static LoyaltyCardDBModel_Observable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoyaltyCardDBModel.Observable newInstance() {
    return new LoyaltyCardDBModel.Observable();
  }

  /**
   * The JVM initializes this class, and with it INSTANCE, once on first access.
   */
  private static final class InstanceHolder {
    private static final LoyaltyCardDBModel_Observable_Factory INSTANCE = new LoyaltyCardDBModel_Observable_Factory();
  }
}
