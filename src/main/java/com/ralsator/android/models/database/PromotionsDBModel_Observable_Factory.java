/*
 * Supplies PromotionsDBModel.Observable instances through the Dagger Factory interface. create
 * hands back one shared factory, while get and newInstance each build a new holder on every call.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class PromotionsDBModel_Observable_Factory implements Factory<PromotionsDBModel.Observable> {
  @Override
  public PromotionsDBModel.Observable get() {
    return new PromotionsDBModel.Observable();
  }

  public static PromotionsDBModel_Observable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromotionsDBModel.Observable newInstance() {
    return new PromotionsDBModel.Observable();
  }

  /**
   * Holder-class idiom: INSTANCE is built lazily on the first create call, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final PromotionsDBModel_Observable_Factory INSTANCE = new PromotionsDBModel_Observable_Factory();
  }
}
