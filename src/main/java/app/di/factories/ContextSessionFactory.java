package app.di.factories;

import app.network.api.ApiService;
import http.Retrofit;
import inject.Factory;
import inject.NonNullChecks;

public final class ContextSessionFactory implements Factory<ApiService> {

  public static ApiService create(ServiceProvider module,
      Retrofit retrofit) {
    // ApiService is made from the given Retrofit and then null-checked.
    return NonNullChecks.checkNotNull(module.provideApiService(retrofit));
  }
}
