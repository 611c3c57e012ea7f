package app.di3;

import app.fuel.FuelWebSocketUtil;
import app.socket.WebSocketRepositoryImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocaleProvider implements Factory<FuelWebSocketUtil> {
  public static FuelWebSocketUtil provide(FuelModule instance,
      WebSocketRepositoryImpl webSocketRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideSocketRepository(webSocketRepository));
  }
}
