/*
 * Provides TransferTokenDBModel.Observable through Dagger's Factory interface: create() returns
 * one shared factory, and every get() makes a new holder containing an empty model.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class TransferTokenDBModel_Observable_Factory implements Factory<TransferTokenDBModel.Observable> {
  private static final class InstanceHolder {
    private static final TransferTokenDBModel_Observable_Factory INSTANCE = new TransferTokenDBModel_Observable_Factory();
  }

  public static TransferTokenDBModel_Observable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransferTokenDBModel.Observable newInstance() {
    return new TransferTokenDBModel.Observable();
  }

  @Override
  public TransferTokenDBModel.Observable get() {
    return newInstance();
  }
}
