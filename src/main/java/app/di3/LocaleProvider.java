package app.di3;

import app.fuel.FuelWebSocketUtil;
import app.socket.WebSocketRepositoryImpl;

public final class LocaleProvider implements eu.e_2<FuelWebSocketUtil> {
  public static FuelWebSocketUtil provide(FuelModule instance,
      WebSocketRepositoryImpl webSocketRepository) {
    return eu.i_2.d(instance.provideSocketRepository(webSocketRepository));
  }
}
