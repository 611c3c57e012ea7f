/*
 * Builds the home feed and age verification data layers for the app-wide Hilt graph. The home feed
 * uses two chains: HomeFeedApi becomes HomeFeedRestClientImpl and then SummaryRemoteDatasource,
 * while SecureObjectCache becomes SeDataCache and then DatabaseCache. HomeFeedRepository takes
 * both ends of these chains and is exposed as HomeFeedDataSource. No provider here is scoped, so
 * each injection builds fresh wrappers.
 */
package app.di4

import android.content.Context
import app.age.AgeVerifyDataSource
import app.age.AgeVerifyRemoteDatasource
import app.age.SummaryDataSource
import app.age.SummaryRemoteDatasource
import app.api2.HomeFeedApi
import cache2.SecureObjectCache
import app.repository.AppConfigRepositoryImpl
import app.restclient.HomeFeedRestClient
import app.restclient.HomeFeedRestClientImpl
import api.RestClient
import app.seData.SeDataCacheAccess
import app.seData.SeDataCache
import app.ui.MarketingCloudUtil
import cache.CachePolicy
import cache.DatabaseCache
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dashboard.HomeFeedDataSource
import dashboard.HomeFeedRepository

@InstallIn(SingletonComponent::class)
@Module()
internal class DataModule {

    /**
     * Age verification is built on the general RestClient, not on the home feed client, and is
     * wrapped in AgeVerifyRemoteDatasource.
     */
    @Provides
    fun provideRestDataSource(restClient: RestClient): AgeVerifyDataSource = AgeVerifyRemoteDatasource(restClient)

    @Provides
    fun provideHomeFeedDAO(seDataCache: SecureObjectCache): SeDataCacheAccess = SeDataCache(seDataCache)

    @Provides
    fun provideHomeFeedLocalDataSource(homeFeedDAO: SeDataCacheAccess): CachePolicy = DatabaseCache(homeFeedDAO)

    @Provides
    fun provideHomeFeedRemoteDataSource(restClient: HomeFeedRestClient): SummaryDataSource {
        return SummaryRemoteDatasource(restClient)
    }

    @Provides()
    fun provideHomeFeedRepository(
        homeFeedLocalDataSource: CachePolicy,
        homeFeedRemoteDataSource: SummaryDataSource
    ): HomeFeedDataSource {
        return HomeFeedRepository(homeFeedLocalDataSource, homeFeedRemoteDataSource)
    }

    @Provides
    fun provideHomeFeedRestClient(homeFeedService: HomeFeedApi): HomeFeedRestClient {
        return HomeFeedRestClientImpl(homeFeedService)
    }

    /**
     * Returns a MarketingCloudUtil built from the Context and the concrete
     * AppConfigRepositoryImpl, so the graph must be able to supply both.
     */
    @Provides
    fun provideAppConfigManager(
        context: Context,
        appConfigRepository: AppConfigRepositoryImpl

    ): MarketingCloudUtil = MarketingCloudUtil(context,appConfigRepository)
}
