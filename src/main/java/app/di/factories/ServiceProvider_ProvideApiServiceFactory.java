/*
 * Gets the ApiService that ServiceProvider creates from the given Retrofit, throwing a
 * NullPointerException if that result is null.
 */
package app.di.factories;

import app.network.api.ApiService;
import retrofit2.Retrofit;
import dagger.internal.Preconditions;

public final class ServiceProvider_ProvideApiServiceFactory {

  public static ApiService create(ServiceProvider module,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(module.provideApiService(retrofit));
  }
}
