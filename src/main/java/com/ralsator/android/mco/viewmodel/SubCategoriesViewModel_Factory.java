/*
 * Builds fully wired SubCategoriesViewModel objects from eight providers. Six dependencies go
 * through the constructor. The other two, an event tracking manager and an analytics manager, are
 * assigned as fields after construction through two members injectors. get() performs both steps
 * in that order. The static newInstance performs only the constructor step, so a caller using it
 * must still supply the two managers, for example through SubCategoriesViewModel_MembersInjector.
 */
package com.ralsator.android.mco.viewmodel;

import com.ralsator.android.mco.manager.MCOAnalyticsManager;
import com.ralsator.android.mco.manager.MCOEventTrackingManager;
import com.ralsator.android.mco.model.AccountDAO;
import com.ralsator.android.mco.repository.IBasketRepository;
import com.ralsator.android.mco.repository.ISCOConfigRepository;
import com.ralsator.android.mco.repository.SubCategoriesRepository;

import auth.TokenManager;

import cache2.SecureObjectCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubCategoriesViewModel_Factory implements Factory<SubCategoriesViewModel> {
    private final Provider<SubCategoriesRepository> repositoryProvider;

    private final Provider<IBasketRepository> basketRepositoryProvider;

    private final Provider<TokenManager> tokenManagerProvider;

    private final Provider<AccountDAO> accountDAOProvider;

    private final Provider<ISCOConfigRepository> scoConfigRepositoryProvider;

    /**
     * Supplies the SecureObjectCache passed to the constructor as its sixth argument, seDataCache.
     */
    private final Provider<SecureObjectCache> seDataCacheProvider;

    /**
     * Unlike the six providers above, these two are not constructor arguments; their values are
     * injected as fields once the object exists.
     */
    private final Provider<MCOEventTrackingManager> mcoEventTrackingManagerProvider;

    private final Provider<MCOAnalyticsManager> mcoAnalyticsManagerProvider;

    public SubCategoriesViewModel_Factory(Provider<SubCategoriesRepository> repositoryProvider,
            Provider<IBasketRepository> basketRepositoryProvider,
            Provider<TokenManager> tokenManagerProvider, Provider<AccountDAO> accountDAOProvider,
            Provider<ISCOConfigRepository> scoConfigRepositoryProvider,
            Provider<SecureObjectCache> seDataCacheProvider,
            Provider<MCOEventTrackingManager> mcoEventTrackingManagerProvider,
            Provider<MCOAnalyticsManager> mcoAnalyticsManagerProvider) {
        // Only stores the providers; none is resolved until get() is called.
        this.repositoryProvider = repositoryProvider;
        this.basketRepositoryProvider = basketRepositoryProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.accountDAOProvider = accountDAOProvider;
        this.scoConfigRepositoryProvider = scoConfigRepositoryProvider;
        this.seDataCacheProvider = seDataCacheProvider;
        this.mcoEventTrackingManagerProvider = mcoEventTrackingManagerProvider;
        this.mcoAnalyticsManagerProvider = mcoAnalyticsManagerProvider;
    }

    @Override
    public SubCategoriesViewModel get() {
        // Every provider is queried anew on each call. The six arguments must stay in the exact
        // order of SubCategoriesViewModel's constructor.
        SubCategoriesViewModel instance = newInstance(repositoryProvider.get(), basketRepositoryProvider.get(), tokenManagerProvider.get(), accountDAOProvider.get(), scoConfigRepositoryProvider.get(), seDataCacheProvider.get());
        // Field injection can only run on an existing object, so the constructor cannot use either
        // manager. The event tracking manager is set through BaseCartViewModel_MembersInjector,
        // the injector for the other class; only the analytics manager goes through this class's
        // own injector on the next line.
        BaseCartViewModel_MembersInjector.injectMcoEventTrackingManager(instance, mcoEventTrackingManagerProvider.get());
        SubCategoriesViewModel_MembersInjector.injectMcoAnalyticsManager(instance, mcoAnalyticsManagerProvider.get());
        return instance;
    }

    public static SubCategoriesViewModel_Factory create(
            Provider<SubCategoriesRepository> repositoryProvider,
            Provider<IBasketRepository> basketRepositoryProvider,
            Provider<TokenManager> tokenManagerProvider, Provider<AccountDAO> accountDAOProvider,
            Provider<ISCOConfigRepository> scoConfigRepositoryProvider,
            Provider<SecureObjectCache> seDataCacheProvider,
            Provider<MCOEventTrackingManager> mcoEventTrackingManagerProvider,
            Provider<MCOAnalyticsManager> mcoAnalyticsManagerProvider) {
        return new SubCategoriesViewModel_Factory(repositoryProvider, basketRepositoryProvider, tokenManagerProvider, accountDAOProvider, scoConfigRepositoryProvider, seDataCacheProvider, mcoEventTrackingManagerProvider, mcoAnalyticsManagerProvider);
    }

    /**
     * Runs the constructor alone; the two managers set in get() stay unassigned by this method.
     */
    public static SubCategoriesViewModel newInstance(SubCategoriesRepository repository,
            IBasketRepository basketRepository, TokenManager tokenManager, AccountDAO accountDAO,
            ISCOConfigRepository scoConfigRepository, SecureObjectCache seDataCache) {
        return new SubCategoriesViewModel(repository, basketRepository, tokenManager, accountDAO, scoConfigRepository, seDataCache);
    }
}
