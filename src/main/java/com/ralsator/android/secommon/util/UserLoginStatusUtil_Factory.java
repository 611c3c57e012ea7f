/*
 * Dagger factory for UserLoginStatusUtil, which has no dependencies. create always returns the one
 * factory held in InstanceHolder, while get() builds a new util on every call.
 */
package com.ralsator.android.secommon.util;

import dagger.internal.Factory;

public final class UserLoginStatusUtil_Factory implements Factory<UserLoginStatusUtil> {
  @Override
  public UserLoginStatusUtil get() {
    return newInstance();
  }

  public static UserLoginStatusUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserLoginStatusUtil newInstance() {
    return new UserLoginStatusUtil();
  }

  public static final class InstanceHolder {
    private static final UserLoginStatusUtil_Factory INSTANCE = new UserLoginStatusUtil_Factory();

    private InstanceHolder() {}
  }
}
