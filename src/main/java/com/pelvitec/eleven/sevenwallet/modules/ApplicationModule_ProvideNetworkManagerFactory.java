/*
 * Wraps the static ApplicationModule.provideNetworkManager in a Dagger Factory shared through a
 * lazily built singleton. Each get() makes a new NetworkManager from whatever Application
 * reference is set at that moment. Calling it before setApplication passes null into the manager.
 */
package com.pelvitec.eleven.sevenwallet.modules;

import com.pelvitec.eleven.sevenwallet.managers.INetworkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideNetworkManagerFactory implements Factory<INetworkManager> {
  @Override
  public INetworkManager get() {
    return provideNetworkManager();
  }

  public static ApplicationModule_ProvideNetworkManagerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static INetworkManager provideNetworkManager() {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideNetworkManager());
  }

  private static final class InstanceHolder {
    public static final ApplicationModule_ProvideNetworkManagerFactory INSTANCE = new ApplicationModule_ProvideNetworkManagerFactory();
  }
}
