/*
 * Dagger factory for UserDeliveryParameter, which has no dependencies. One shared factory instance
 * lives in InstanceHolder, and each get returns a brand-new object.
 */
package com.ralsator.android.userframework.model.response.deliveryparameters;

import dagger.internal.Factory;

public final class UserDeliveryParameter_Factory implements Factory<UserDeliveryParameter> {
  @Override
  public UserDeliveryParameter get() {
    return newInstance();
  }

  public static UserDeliveryParameter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserDeliveryParameter newInstance() {
    return new UserDeliveryParameter();
  }

  /**
   * The nested holder delays creating the singleton until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    private static final UserDeliveryParameter_Factory INSTANCE = new UserDeliveryParameter_Factory();

    private InstanceHolder() {}
  }
}
