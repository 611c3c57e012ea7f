/*
 * Builds USPSValidationViewModel for Dagger from an AddressVerificationRepository. The factory
 * stores a provider and, on each get call, fetches a repository from it and hands it to the
 * constructor through newInstance.
 */
package com.ralsator.android.sevennowdelivery.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.repository3.AddressVerificationRepository;

public final class USPSValidationViewModel_Factory implements Factory<USPSValidationViewModel> {
  /**
   * Despite its name, this provider yields an AddressVerificationRepository.
   */
  private final Provider<AddressVerificationRepository> deliveryRepositoryProvider;

  public USPSValidationViewModel_Factory(
      Provider<AddressVerificationRepository> deliveryRepositoryProvider) {
    this.deliveryRepositoryProvider = deliveryRepositoryProvider;
  }

  @Override
  public USPSValidationViewModel get() {
    // A fresh provider lookup happens per call, so repository sharing follows the provider's
    // scope.
    return newInstance(deliveryRepositoryProvider.get());
  }

  public static USPSValidationViewModel_Factory create(
      Provider<AddressVerificationRepository> deliveryRepositoryProvider) {
    return new USPSValidationViewModel_Factory(deliveryRepositoryProvider);
  }

  /**
   * Direct constructor call, usable when a repository is already at hand.
   */
  public static USPSValidationViewModel newInstance(
      AddressVerificationRepository deliveryRepository) {
    return new USPSValidationViewModel(deliveryRepository);
  }
}
