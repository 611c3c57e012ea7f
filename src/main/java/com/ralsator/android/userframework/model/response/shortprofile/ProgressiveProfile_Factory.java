/*
 * Dependency-free Dagger factory for ProgressiveProfile: create returns one shared factory from
 * InstanceHolder, while get and newInstance build a new object on every call.
 */
package com.ralsator.android.userframework.model.response.shortprofile;

import dagger.internal.Factory;

public final class ProgressiveProfile_Factory implements Factory<ProgressiveProfile> {
  @Override
  public ProgressiveProfile get() {
    return newInstance();
  }

  public static ProgressiveProfile_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgressiveProfile newInstance() {
    return new ProgressiveProfile();
  }

  /**
   * Lazy holder; INSTANCE is created only when create first touches this class.
   */
  public static final class InstanceHolder {
    private static final ProgressiveProfile_Factory INSTANCE = new ProgressiveProfile_Factory();

    private InstanceHolder() {}
  }
}
