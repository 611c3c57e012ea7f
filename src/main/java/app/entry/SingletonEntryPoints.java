package app.entry;

import app.payments2.PaymentMethodsApi;

/**
 * Singleton-scoped entry points beyond those in ApplicationEntryPoints, looked up by code that
 * Hilt does not inject (PaymentApiUtils2).
 */
public interface SingletonEntryPoints {
  interface Accessor {
    PaymentMethodsApi getPaymentMethodsApi();
  }
}
