/*
 * Binds the store configuration and subcategory features for Dagger. Each is a repository that
 * takes DeliveryServices, built by Retrofit, plus a local source over a DAO on SEDataCache. No
 * binding here is scoped, so every injection builds a new chain of DAO, source and repository.
 * Each repository is exposed both as its concrete class and as its interface, through separate
 * providers.
 */
package com.ralsator.android.mco.dagger

import com.ralsator.android.mco.api.DeliveryServices
import com.ralsator.android.mco.database.IConfigDAO
import com.ralsator.android.mco.database.ISubCategoriesDAO
import com.ralsator.android.mco.database.SubCategoriesDAO
import com.ralsator.android.mco.database.dao.ConfigDAO
import com.ralsator.android.mco.datasource.ConfigDataSource
import com.ralsator.android.mco.datasource.SubCategoriesLocalDataSource
import com.ralsator.android.mco.repository.ConfigRepository
import com.ralsator.android.mco.repository.IConfigRepository
import com.ralsator.android.mco.repository.ISubcategoryRepository
import com.ralsator.android.mco.repository.SubCategoriesRepository
import com.ralsator.android.secommon.util.SEDataCache

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class StoreModule {
    /**
     * Unscoped, so each repository built below gets its own proxy from retrofit.create.
     */
    @Provides
    fun provideDeliveryServices(retrofit: Retrofit): DeliveryServices {
        return retrofit.create(DeliveryServices::class.java)
    }

    /**
     * Asks for SEDataCache, which Dagger treats as a separate key from the ObjectCache that the
     * MCO module's DAOs request.
     */
    @Provides
    fun provideConfigDAO(
        seDataCache: SEDataCache
    ): IConfigDAO {
        return ConfigDAO(seDataCache)
    }

    @Provides
    fun provideConfigLocalDataSource(
        iConfigDAO: IConfigDAO
    ): ConfigDataSource {
        return ConfigDataSource(iConfigDAO)
    }
    @Provides
    fun provideConfigRepository(
        deliveryServices: DeliveryServices,
        configDataSource: ConfigDataSource
    ): ConfigRepository {
        return ConfigRepository(deliveryServices, configDataSource)
    }

    /**
     * SubCategoriesDAO's constructor takes ObjectCache, so passing SEDataCache compiles only
     * because SEDataCache is a subtype of it.
     */
    @Provides
    fun provideSubcategoriesDAO(
        seDataCache: SEDataCache
    ): ISubCategoriesDAO {
        return SubCategoriesDAO(seDataCache)
    }

    @Provides
    fun provideSubcategoriesLocalDataSource(
        SubcategoriesDAO: ISubCategoriesDAO
    ): SubCategoriesLocalDataSource {
        return SubCategoriesLocalDataSource(SubcategoriesDAO)
    }

    @Provides
    fun provideSubcategoriesRepository(
        deliveryServices: DeliveryServices,
        subCategoriesLocalDataSource: SubCategoriesLocalDataSource
    ): SubCategoriesRepository {
        return SubCategoriesRepository(deliveryServices, subCategoriesLocalDataSource)
    }
    /**
     * Injecting both ConfigRepository and IConfigRepository gives two separate objects, since
     * neither provider is scoped and each one calls the constructor.
     */
    @Provides
    fun provideIConfigRepository(
        deliveryServices: DeliveryServices,
        configDataSource: ConfigDataSource
    ): IConfigRepository {
        return ConfigRepository(deliveryServices, configDataSource)
    }

    /**
     * As with the config repository, SubCategoriesRepository and ISubcategoryRepository requested
     * together are two distinct instances.
     */
    @Provides
    fun provideISubcategoriesRepository(
        deliveryServices: DeliveryServices,
        subCategoriesLocalDataSource: SubCategoriesLocalDataSource
    ): ISubcategoryRepository {
        return SubCategoriesRepository(deliveryServices, subCategoriesLocalDataSource)
    }
}
