/*
 * Wires the basket, SCO config and tap-to-add features into Dagger. Each feature is a repository
 * over a local and a remote data source. Remote sources call McoServices, which Retrofit builds
 * from the interface. Local sources read through DAOs that wrap the ObjectCache, and the basket
 * local source also holds the Room BasketDAO. Bindings without @Singleton give a new object on
 * every injection, so each new repository also gets new data sources. Only the dialog, analytics,
 * event-tracking and barcode managers are kept one per component.
 */
package com.ralsator.android.mco.dagger

import android.content.Context

import cache2.ObjectCache

import com.ralsator.android.mco.api.McoServices
import com.ralsator.android.mco.database.dao.BasketDAO
import com.ralsator.android.mco.database.dao.BasketResponseCachedDAO
import com.ralsator.android.mco.database.dao.SCOConfigDAO
import com.ralsator.android.mco.database.dao.TapToAddDAO
import com.ralsator.android.mco.manager.BarcodeCaptureManager
import com.ralsator.android.mco.manager.IMspAlertDialogManager
import com.ralsator.android.mco.manager.MCOAnalyticsManager
import com.ralsator.android.mco.manager.MCOEventTrackingManager
import com.ralsator.android.mco.manager.MspAlertDialogManager
import com.ralsator.android.mco.model.AccountDAO
import com.ralsator.android.mco.repository.BasketRepository
import com.ralsator.android.mco.repository.IBasketRepository
import com.ralsator.android.mco.repository.ISCOConfigRepository
import com.ralsator.android.mco.repository.ITapToAddRepository
import com.ralsator.android.mco.repository.SCOConfigRepository
import com.ralsator.android.mco.repository.TapToAddRepository
import com.ralsator.android.mco.repository.local.BasketLocalDataSource
import com.ralsator.android.mco.repository.local.IBasketLocalDataSource
import com.ralsator.android.mco.repository.local.IBasketResponseCachedDAO
import com.ralsator.android.mco.repository.local.ISCOConfigDAO
import com.ralsator.android.mco.repository.local.ISCOConfigLocalDataSource
import com.ralsator.android.mco.repository.local.ITapToAddDAO
import com.ralsator.android.mco.repository.local.ITapToAddLocalDataSource
import com.ralsator.android.mco.repository.local.SCOConfigLocalDataSource
import com.ralsator.android.mco.repository.local.TapToAddLocalDataSource
import com.ralsator.android.mco.repository.remote.BasketRemoteDataSource
import com.ralsator.android.mco.repository.remote.IBasketRemoteDataSource
import com.ralsator.android.mco.repository.remote.ISCOConfigRemoteDataSource
import com.ralsator.android.mco.repository.remote.ITapToAddRemoteDataSource
import com.ralsator.android.mco.repository.remote.SCOConfigRemoteDataSource
import com.ralsator.android.mco.repository.remote.TapToAddRemoteDataSource

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

import javax.inject.Singleton

import wallet.WalletConfig

@Module
class McoModule {

    /**
     * Unscoped, so each data source that asks for McoServices gets its own proxy from
     * retrofit.create.
     */
    @Provides
    fun provideMcoService(retrofit: Retrofit): McoServices {
        return retrofit.create(McoServices::class.java)
    }

    /**
     * One MspAlertDialogManager per component, handed out as IMspAlertDialogManager so consumers
     * depend only on the interface.
     */
    @Singleton
    @Provides
    fun provideAlertDialogUtils(): IMspAlertDialogManager = MspAlertDialogManager()

    /**
     * A new AccountDAO on every injection; it needs no dependencies.
     */
    @Provides
    fun provideAccoundDAO(): AccountDAO = AccountDAO()

    /**
     * Dagger fills the two arguments from the providers below, which in turn need ISCOConfigDAO
     * over ObjectCache and McoServices. Every injection yields a new repository with new sources.
     */
    @Provides
    fun provideSCOConfigRepository(
        scoConfigLocalDataSource: ISCOConfigLocalDataSource,
        scoConfigRemoteDataSource: ISCOConfigRemoteDataSource
    ): ISCOConfigRepository {
        return SCOConfigRepository(scoConfigLocalDataSource, scoConfigRemoteDataSource)
    }

    @Provides
    fun provideSCOConfigLocalDataSource(
        scoConfigDAO: ISCOConfigDAO
    ): ISCOConfigLocalDataSource {
        return SCOConfigLocalDataSource(scoConfigDAO)
    }

    @Provides
    fun provideSCOConfigRemoteDataSource(
        mcoServices: McoServices
    ): ISCOConfigRemoteDataSource {
        return SCOConfigRemoteDataSource(mcoServices)
    }

    /**
     * The same ObjectCache binding also feeds the basket response DAO and the tap-to-add DAO
     * below.
     */
    @Provides
    fun provideSCOConfigDAO(
        seDataCache: ObjectCache
    ): ISCOConfigDAO {
        return SCOConfigDAO(seDataCache)
    }

    /**
     * Same shape as the SCO config repository: one local and one remote source, both created fresh
     * for each repository.
     */
    @Provides
    fun provideBasketRepository(
        basketLocalDataSource: IBasketLocalDataSource,
        basketRemoteDataSource: IBasketRemoteDataSource
    ): IBasketRepository {
        return BasketRepository(basketLocalDataSource, basketRemoteDataSource)
    }

    /**
     * The only local source with two stores: the Room BasketDAO, which is a singleton from the
     * database module, and an ObjectCache-backed DAO for cached basket responses.
     */
    @Provides
    fun provideBasketLocalDataSource(
        basketDao: BasketDAO,
        basketResponseCachedDAO: IBasketResponseCachedDAO
    ): IBasketLocalDataSource {
        return BasketLocalDataSource(basketDao,basketResponseCachedDAO)
    }

    @Provides
    fun provideBasketRemoteDataSource(
        mcoServices: McoServices
    ): IBasketRemoteDataSource {
        return BasketRemoteDataSource(mcoServices)
    }

    @Provides
    fun provideBasketResponseCachedDAO(
        seDataCache: ObjectCache
    ): IBasketResponseCachedDAO {
        return BasketResponseCachedDAO(seDataCache)
    }

    /**
     * Same local-plus-remote shape as the other repositories; nothing here is shared between
     * injections.
     */
    @Provides
    fun provideTapToAddRepository(
        tapToAddLocalDataSource: ITapToAddLocalDataSource,
        tapToAddRemoteDataSource: ITapToAddRemoteDataSource
    ): ITapToAddRepository {
        return TapToAddRepository(tapToAddLocalDataSource, tapToAddRemoteDataSource)
    }

    @Provides
    fun provideTapToAddLocalDataSource(
        tapToAddDAO: ITapToAddDAO
    ): ITapToAddLocalDataSource {
        return TapToAddLocalDataSource(tapToAddDAO)
    }

    @Provides
    fun provideTapToAddRemoteDataSource(
        mcoServices: McoServices
    ): ITapToAddRemoteDataSource {
        return TapToAddRemoteDataSource(mcoServices)
    }

    @Provides
    fun provideTapToAddDAO(
        seDataCache: ObjectCache
    ): ITapToAddDAO {
        return TapToAddDAO(seDataCache)
    }
    /**
     * Singleton, built once with the graph's Context and reused for the component's lifetime.
     */
    @Singleton
    @Provides
    fun provideMCOAnalyticsManager(context: Context): MCOAnalyticsManager = MCOAnalyticsManager(context)

    @Singleton
    @Provides
    fun provideMCOEventTrackingManager(): MCOEventTrackingManager = MCOEventTrackingManager()

    /**
     * Built once from the WalletConfig binding and reused for the component's lifetime.
     */
    @Singleton
    @Provides
    fun provideBarcodeCaptureManager(coreConfig: WalletConfig): BarcodeCaptureManager =
        BarcodeCaptureManager(coreConfig)
}
