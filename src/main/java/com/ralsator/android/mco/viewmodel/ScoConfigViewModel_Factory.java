/*
 * Builds ScoConfigViewModel objects from one ISCOConfigRepository provider. The provider is stored
 * at construction and queried again on every get(), so repository sharing follows the provider's
 * own scoping. newInstance offers the same construction for a repository that is already in hand.
 */
package com.ralsator.android.mco.viewmodel;

import com.ralsator.android.mco.repository.ISCOConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScoConfigViewModel_Factory implements Factory<ScoConfigViewModel> {
    private final Provider<ISCOConfigRepository> scoConfigRepositoryProvider;

    public ScoConfigViewModel_Factory(Provider<ISCOConfigRepository> scoConfigRepositoryProvider) {
        this.scoConfigRepositoryProvider = scoConfigRepositoryProvider;
    }

    @Override
    public ScoConfigViewModel get() {
        // The repository is resolved at call time, not when the factory was created.
        return newInstance(scoConfigRepositoryProvider.get());
    }

    public static ScoConfigViewModel_Factory create(
            Provider<ISCOConfigRepository> scoConfigRepositoryProvider) {
        return new ScoConfigViewModel_Factory(scoConfigRepositoryProvider);
    }

    public static ScoConfigViewModel newInstance(ISCOConfigRepository scoConfigRepository) {
        return new ScoConfigViewModel(scoConfigRepository);
    }
}
