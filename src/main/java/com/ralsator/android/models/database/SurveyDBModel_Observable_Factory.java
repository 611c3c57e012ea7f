/*
 * Supplies SurveyDBModel.Observable through Dagger's Factory interface: create() returns one
 * shared factory, and each get() builds a new holder containing an empty model.
 */
package com.ralsator.android.models.database;

import dagger.internal.Factory;

public final class SurveyDBModel_Observable_Factory implements Factory<SurveyDBModel.Observable> {
  /**
   * Initialized on the first create() call, and JVM class initialization makes that single
   * instance thread-safe.
   */
  private static final class InstanceHolder {
    private static final SurveyDBModel_Observable_Factory INSTANCE = new SurveyDBModel_Observable_Factory();
  }

  public static SurveyDBModel_Observable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SurveyDBModel.Observable newInstance() {
    return new SurveyDBModel.Observable();
  }

  @Override
  public SurveyDBModel.Observable get() {
    return newInstance();
  }
}
