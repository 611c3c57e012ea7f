/*
 * Dagger factory for JustForYouDBModel.Observable: each get builds a new holder pre-filled with an
 * empty model, while create returns one shared factory.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class JustForYouDBModel_Observable_Factory implements Factory<JustForYouDBModel.Observable> {
  @Override
  public JustForYouDBModel.Observable get() {
    return newInstance();
  }

  public static JustForYouDBModel_Observable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JustForYouDBModel.Observable newInstance() {
    return new JustForYouDBModel.Observable();
  }

  /**
   * Created once by the JVM when create first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final JustForYouDBModel_Observable_Factory INSTANCE = new JustForYouDBModel_Observable_Factory();
  }
}
