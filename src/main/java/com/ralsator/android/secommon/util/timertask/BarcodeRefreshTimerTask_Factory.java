package com.ralsator.android.secommon.util.timertask;

import dagger.internal.Factory;

import ou.a_2;

/**
 * Builds BarcodeRefreshTimerTask from a task-name String.
 */
public final class BarcodeRefreshTimerTask_Factory implements Factory<BarcodeRefreshTimerTask> {
  private final a_2<String> taskNameProvider;

  public BarcodeRefreshTimerTask_Factory(a_2<String> taskNameProvider) {
    this.taskNameProvider = taskNameProvider;
  }

  public static BarcodeRefreshTimerTask_Factory create(a_2<String> taskNameProvider) {
    return new BarcodeRefreshTimerTask_Factory(taskNameProvider);
  }

  public static BarcodeRefreshTimerTask newInstance(String taskName) {
    return new BarcodeRefreshTimerTask(taskName);
  }

  @Override
  public BarcodeRefreshTimerTask get() {
    // The name is fetched on every call, so each get() yields a separate task object.
    return newInstance(taskNameProvider.get());
  }
}
