/*
 * Bridges ApplicationModule.provideRestClient to Dagger's Factory for IRestClient. Each factory is
 * tied to the one module given to create() or the constructor. Every get() goes through the static
 * helper, which builds a new RestClient and throws NullPointerException if the module returns
 * null.
 */
package com.pelvitec.eleven.sevenwallet.modules;

import com.pelvitec.eleven.sevenwallet.restclients.IRestClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRestClientFactory implements Factory<IRestClient> {
  public final ApplicationModule module;

  public ApplicationModule_ProvideRestClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public IRestClient get() {
    return provideRestClient(module);
  }

  public static ApplicationModule_ProvideRestClientFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideRestClientFactory(module);
  }

  public static IRestClient provideRestClient(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestClient());
  }
}
