package app.di.factories;

import app.repository2.HomePageRestClient;
import basket.HomePageService;
import inject.Factory;
import inject.NonNullChecks;

public final class ReceiptRenderFactory implements Factory<HomePageRestClient> {

  public static HomePageRestClient create(
      ProvisionComponent module, HomePageService service) {
    // The rest client is built over HomePageService; a null module result fails the non-null
    // check.
    return NonNullChecks.checkNotNull(module.provideHomePageRestClient(service));
  }
}
