package app.di.factories;

import app.repository2.ProductRestClient;
import app.repository3.ProductDetailsRepository;
import inject.Factory;
import inject.NonNullChecks;

public final class AccountsFactory implements Factory<ProductDetailsRepository> {

  public static ProductDetailsRepository create(
      ProvisionComponent module, ProductRestClient client) {
    // The repository needs only the product rest client; a null result fails the non-null check.
    return NonNullChecks.checkNotNull(module.provideProductDetailsRepository(client));
  }
}
