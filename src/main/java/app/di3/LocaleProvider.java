package app.di3;

import app.fuel.FuelWebSocketUtil;
import app.socket.WebSocketRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocaleProvider implements Factory<FuelWebSocketUtil> {
  public final FuelModule module;
  public final Provider<WebSocketRepository> webSocketRepositoryProvider;

  public LocaleProvider(FuelModule module, Provider<WebSocketRepository> webSocketRepositoryProvider) {
    this.module = module;
    this.webSocketRepositoryProvider = webSocketRepositoryProvider;
  }

  @Override
  public FuelWebSocketUtil get() {
    return provide(module, webSocketRepositoryProvider.get());
  }

  public static LocaleProvider create(FuelModule module, Provider<WebSocketRepository> webSocketRepositoryProvider) {
    return new LocaleProvider(module, webSocketRepositoryProvider);
  }

  public static FuelWebSocketUtil provide(FuelModule instance,
      WebSocketRepository webSocketRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocketRepository(webSocketRepository));
  }
}
