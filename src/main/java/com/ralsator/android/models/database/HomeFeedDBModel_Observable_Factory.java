/*
 * Dagger Factory for HomeFeedDBModel.Observable; the factory itself is a lazily created singleton
 * reached through create, while get and newInstance construct a new Observable on every call.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class HomeFeedDBModel_Observable_Factory implements Factory<HomeFeedDBModel.Observable> {
  @Override
  public HomeFeedDBModel.Observable get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final HomeFeedDBModel_Observable_Factory INSTANCE = new HomeFeedDBModel_Observable_Factory();
  }

  public static HomeFeedDBModel_Observable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeFeedDBModel.Observable newInstance() {
    return new HomeFeedDBModel.Observable();
  }
}
