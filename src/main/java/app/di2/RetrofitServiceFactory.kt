/*
 * Turns a caller-supplied Retrofit instance into typed HTTP clients, with one provide method per
 * API interface, each a thin wrapper over retrofit.create. The factory keeps no state, so the base
 * URL, client and converters all come from whatever Retrofit the caller passes in. The import
 * aliases give several interfaces names that differ from their declared ones.
 */
package app.di2

import app.api.AccountApi as AccountServices
import app.api.AppConfigApi as AppConfigService
import app.api.BarcodeFeedApi as BarcodeFeedService
import app.api.BrowseByCategoryApi as BrowseByCategoryService
import app.api.DealsFeedApi as DealFeedService
import app.api.PersonalizedContentApi as DeliveryOptionsService
import app.api.FullAccountApi as FullAccountService
import app.api.JustForYouApi as JustForYouService
import app.api.DeviceApi as MobileDeviceService
import app.api.PreferencesApi as PreferencesService
import app.api.RewardsCatalogItemsApi as RewardCatalogNewService
import app.api.RewardsApi as RewardsCatalogService
import app.api.TobaccoApi as RewardsService
import app.api.StoreLocationApi as StoresServices
import app.api.UserServicesApi as UserServicesService
import retrofit2.Retrofit

/**
 * Holds no fields, and every call builds a new proxy, so a caller that wants one shared instance
 * must keep it itself.
 */
class RetrofitServiceFactory {

    /**
     * retrofit.create throws IllegalArgumentException if the given class is not an interface, and
     * the same holds for every provide method here.
     */
    fun provideAccountService(retrofit: Retrofit): AccountServices {
        return retrofit.create(AccountServices::class.java)
    }

    fun provideAppConfigService(retrofit: Retrofit): AppConfigService {
        return retrofit.create(AppConfigService::class.java)
    }

    fun provideBarcodeFeedService(retrofit: Retrofit): BarcodeFeedService {
        return retrofit.create(BarcodeFeedService::class.java)
    }

    fun provideBrowseByCategoryService(retrofit: Retrofit): BrowseByCategoryService {
        return retrofit.create(BrowseByCategoryService::class.java)
    }

    fun provideDealFeedService(retrofit: Retrofit): DealFeedService {
        return retrofit.create(DealFeedService::class.java)
    }

    /**
     * DeliveryOptionsService is the alias for PersonalizedContentApi, so this returns that
     * interface.
     */
    fun provideDeliveryOptionsService(retrofit: Retrofit): DeliveryOptionsService {
        return retrofit.create(DeliveryOptionsService::class.java)
    }

    fun provideFullAccountService(retrofit: Retrofit): FullAccountService {
        return retrofit.create(FullAccountService::class.java)
    }

    fun provideJustForYouService(retrofit: Retrofit): JustForYouService {
        return retrofit.create(JustForYouService::class.java)
    }

    fun provideUserServicesService(retrofit: Retrofit): UserServicesService {
        return retrofit.create(UserServicesService::class.java)
    }

    /**
     * MobileDeviceService is the alias for DeviceApi.
     */
    fun provideMobileDeviceService(retrofit: Retrofit): MobileDeviceService {
        return retrofit.create(MobileDeviceService::class.java)
    }

    fun providePreferencesService(retrofit: Retrofit): PreferencesService {
        return retrofit.create(PreferencesService::class.java)
    }

    /**
     * Among the aliases, RewardCatalogNewService is RewardsCatalogItemsApi, RewardsCatalogService
     * below is RewardsApi, and RewardsService is TobaccoApi.
     */
    fun provideRewardCatalogNewService(retrofit: Retrofit): RewardCatalogNewService {
        return retrofit.create(RewardCatalogNewService::class.java)
    }

    fun provideRewardsCatalogService(retrofit: Retrofit): RewardsCatalogService {
        return retrofit.create(RewardsCatalogService::class.java)
    }

    fun provideRewardsService(retrofit: Retrofit): RewardsService {
        return retrofit.create(RewardsService::class.java)
    }

    /**
     * StoresServices is the alias for StoreLocationApi.
     */
    fun provideStoresService(retrofit: Retrofit): StoresServices {
        return retrofit.create(StoresServices::class.java)
    }


}
