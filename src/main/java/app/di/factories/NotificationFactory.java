package app.di.factories;

import app.network.api.ApiService;
import basket.HomePageService;
import inject.Factory;
import inject.NonNullChecks;

public final class NotificationFactory implements Factory<HomePageService> {

  public static HomePageService create(
      ProvisionComponent module, ApiService clients) {
    // HomePageService is built over ApiService; a null result fails the non-null check.
    return NonNullChecks.checkNotNull(module.provideHomePageService(clients));
  }
}
