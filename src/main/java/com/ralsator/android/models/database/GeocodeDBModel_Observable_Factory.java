/*
 * Dagger Factory for GeocodeDBModel.Observable; create returns one lazily held factory, and each
 * get returns a new Observable that already holds an empty GeocodeDBModel from its constructor.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class GeocodeDBModel_Observable_Factory implements Factory<GeocodeDBModel.Observable> {
  @Override
  public GeocodeDBModel.Observable get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final GeocodeDBModel_Observable_Factory INSTANCE = new GeocodeDBModel_Observable_Factory();
  }

  public static GeocodeDBModel_Observable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeocodeDBModel.Observable newInstance() {
    return new GeocodeDBModel.Observable();
  }
}
