/*
 * Supplies the BaseCartViewModel key string through Dagger's Factory interface. The factory holds
 * no state, so create always returns one shared instance, which the JVM builds the first time
 * InstanceHolder is accessed. get and provide both return the key after a null check that throws
 * NullPointerException on null.
 */
package com.ralsator.android.mco.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseCartViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BaseCartViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNull(BaseCartViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    private static final BaseCartViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseCartViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
