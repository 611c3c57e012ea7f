/*
 * Has ServiceProvider build a CheckoutAnalyticsManager for the given Context, and throws a
 * NullPointerException rather than return null.
 */
package app.di.factories;

import android.content.Context;

import app.analytics2.CheckoutAnalyticsManager;
import dagger.internal.Preconditions;

public final class ServiceProvider_ProvideCheckoutAnalyticsManagerFactory {

  public static CheckoutAnalyticsManager create(ServiceProvider module, Context context) {
    return Preconditions.checkNotNull(module.provideCheckoutAnalyticsManager(context));
  }
}
