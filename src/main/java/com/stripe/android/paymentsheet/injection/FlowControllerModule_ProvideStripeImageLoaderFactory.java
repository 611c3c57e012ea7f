/*
 * Dagger factory that builds an image loader from a Context by delegating to
 * FlowControllerModule's provider method. get pulls a Context from the provider on each call, and
 * the static method rejects a null result from the module.
 */
package com.stripe.android.paymentsheet.injection;

import android.content.Context;

import com.stripe.android.uicore.image.StripeImageLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowControllerModule_ProvideStripeImageLoaderFactory implements Factory<StripeImageLoader> {
  /**
   * Queried once per get, so the Context used is whatever this provider supplies at that moment.
   */
  private final Provider<Context> contextProvider;

  public FlowControllerModule_ProvideStripeImageLoaderFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StripeImageLoader get() {
    return provideStripeImageLoader(contextProvider.get());
  }

  public static FlowControllerModule_ProvideStripeImageLoaderFactory create(
      Provider<Context> contextProvider) {
    return new FlowControllerModule_ProvideStripeImageLoaderFactory(contextProvider);
  }

  /**
   * Callable directly with a Context already in hand, skipping the provider entirely.
   */
  public static StripeImageLoader provideStripeImageLoader(Context context) {
    return Preconditions.checkNotNull(FlowControllerModule.INSTANCE.provideStripeImageLoader(context));
  }
}
