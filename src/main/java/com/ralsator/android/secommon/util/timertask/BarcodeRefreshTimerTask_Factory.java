/*
 * Dagger factory for BarcodeRefreshTimerTask. Each get() reads the task name from the stored
 * String provider and builds a new task with it, and newInstance builds one directly from a given
 * name.
 */
package com.ralsator.android.secommon.util.timertask;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BarcodeRefreshTimerTask_Factory implements Factory<BarcodeRefreshTimerTask> {
  private final Provider<String> taskNameProvider;

  public BarcodeRefreshTimerTask_Factory(Provider<String> taskNameProvider) {
    this.taskNameProvider = taskNameProvider;
  }

  public static BarcodeRefreshTimerTask_Factory create(Provider<String> taskNameProvider) {
    return new BarcodeRefreshTimerTask_Factory(taskNameProvider);
  }

  public static BarcodeRefreshTimerTask newInstance(String taskName) {
    return new BarcodeRefreshTimerTask(taskName);
  }

  @Override
  public BarcodeRefreshTimerTask get() {
    return newInstance(taskNameProvider.get());
  }
}
