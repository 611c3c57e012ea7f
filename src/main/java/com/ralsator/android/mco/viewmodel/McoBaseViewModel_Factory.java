/*
 * Builds McoBaseViewModel objects by resolving a basket repository, a TokenManager and an
 * AccountDAO from three providers and passing them to the view model's constructor. The factory
 * stores the providers and resolves none of them up front. Each get() asks all three providers
 * again, so whether two view models share a dependency depends on how those providers are scoped.
 */
package com.ralsator.android.mco.viewmodel;

import com.ralsator.android.mco.model.AccountDAO;
import com.ralsator.android.mco.repository.IBasketRepository;

import auth.TokenManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class McoBaseViewModel_Factory implements Factory<McoBaseViewModel> {
    private final Provider<IBasketRepository> basketRepoProvider;

    private final Provider<TokenManager> tokenManagerProvider;

    private final Provider<AccountDAO> accountDAOProvider;

    /**
     * Only stores the providers; nothing is resolved until get() is called.
     */
    public McoBaseViewModel_Factory(Provider<IBasketRepository> basketRepoProvider,
            Provider<TokenManager> tokenManagerProvider, Provider<AccountDAO> accountDAOProvider) {
        this.basketRepoProvider = basketRepoProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.accountDAOProvider = accountDAOProvider;
    }

    @Override
    public McoBaseViewModel get() {
        // Argument order must match McoBaseViewModel's constructor: basket repository, token
        // manager, account DAO.
        return newInstance(basketRepoProvider.get(), tokenManagerProvider.get(), accountDAOProvider.get());
    }

    public static McoBaseViewModel_Factory create(Provider<IBasketRepository> basketRepoProvider,
            Provider<TokenManager> tokenManagerProvider, Provider<AccountDAO> accountDAOProvider) {
        return new McoBaseViewModel_Factory(basketRepoProvider, tokenManagerProvider, accountDAOProvider);
    }

    /**
     * Lets code that already holds the three dependencies build the view model directly, without
     * providers.
     */
    public static McoBaseViewModel newInstance(IBasketRepository basketRepo, TokenManager tokenManager, AccountDAO accountDAO) {
        return new McoBaseViewModel(basketRepo, tokenManager, accountDAO);
    }
}
