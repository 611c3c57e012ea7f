/*
 * Supplies a FuelWebSocketUtil by passing a WebSocketRepository to
 * FuelModule.provideFuelWebSocketUtil. get() resolves the repository from its provider on each
 * call and delegates to the static provide. provide throws a NullPointerException if the module
 * returns null.
 */
package app.di3;

import app.fuel.FuelWebSocketUtil;
import app.socket.WebSocketRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FuelModule_ProvideFuelWebSocketUtilFactory implements Factory<FuelWebSocketUtil> {
  public final FuelModule module;
  /**
   * Stored unresolved, so the WebSocketRepository is fetched only when get() runs.
   */
  public final Provider<WebSocketRepository> webSocketRepositoryProvider;

  public FuelModule_ProvideFuelWebSocketUtilFactory(FuelModule module, Provider<WebSocketRepository> webSocketRepositoryProvider) {
    this.module = module;
    this.webSocketRepositoryProvider = webSocketRepositoryProvider;
  }

  @Override
  public FuelWebSocketUtil get() {
    return provide(module, webSocketRepositoryProvider.get());
  }

  public static FuelModule_ProvideFuelWebSocketUtilFactory create(FuelModule module, Provider<WebSocketRepository> webSocketRepositoryProvider) {
    return new FuelModule_ProvideFuelWebSocketUtilFactory(module, webSocketRepositoryProvider);
  }

  public static FuelWebSocketUtil provide(FuelModule instance,
      WebSocketRepository webSocketRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFuelWebSocketUtil(webSocketRepository));
  }
}
