/*
 * Dagger Factory for FullAccountDBModel.Observable: create returns one shared factory held lazily
 * in InstanceHolder, while each get or newInstance call returns a new Observable whose value
 * starts null.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class FullAccountDBModel_Observable_Factory implements Factory<FullAccountDBModel.Observable> {
  @Override
  public FullAccountDBModel.Observable get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final FullAccountDBModel_Observable_Factory INSTANCE = new FullAccountDBModel_Observable_Factory();
  }

  public static FullAccountDBModel_Observable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FullAccountDBModel.Observable newInstance() {
    return new FullAccountDBModel.Observable();
  }
}
