/*
 * Dagger factory that supplies a CoroutineScope tied to a FlowControllerViewModel. Each get asks
 * the provider for the view model, then lets FlowControllerModule derive the scope from it. The
 * non-null check turns a null scope into an immediate exception instead of a later failure.
 */
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.paymentsheet.flowcontroller.FlowControllerViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

public final class FlowControllerModule_ProvideViewModelScopeFactory implements Factory<CoroutineScope> {
  private final Provider<FlowControllerViewModel> viewModelProvider;

  public FlowControllerModule_ProvideViewModelScopeFactory(
      Provider<FlowControllerViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public CoroutineScope get() {
    return provideViewModelScope(viewModelProvider.get());
  }

  /**
   * create only wraps the constructor; both yield an equivalent factory.
   */
  public static FlowControllerModule_ProvideViewModelScopeFactory create(
      Provider<FlowControllerViewModel> viewModelProvider) {
    return new FlowControllerModule_ProvideViewModelScopeFactory(viewModelProvider);
  }

  /**
   * Usable directly when the view model is already resolved, without going through a provider.
   */
  public static CoroutineScope provideViewModelScope(FlowControllerViewModel viewModel) {
    return Preconditions.checkNotNull(FlowControllerModule.INSTANCE.provideViewModelScope(viewModel));
  }
}
