/*
 * Supplies ReferAFriendDBModel.Observable holders through the Dagger Factory interface. create
 * returns a single shared factory, while get and newInstance construct a new holder on every call,
 * each wrapping its own empty model.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class ReferAFriendDBModel_Observable_Factory implements Factory<ReferAFriendDBModel.Observable> {
  @Override
  public ReferAFriendDBModel.Observable get() {
    return new ReferAFriendDBModel.Observable();
  }

  public static ReferAFriendDBModel_Observable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferAFriendDBModel.Observable newInstance() {
    return new ReferAFriendDBModel.Observable();
  }

  /**
   * Lazy holder: INSTANCE is created on first access through create, and JVM class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final ReferAFriendDBModel_Observable_Factory INSTANCE = new ReferAFriendDBModel_Observable_Factory();
  }
}
