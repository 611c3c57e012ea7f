/*
 * Turns the shared Retrofit instance into the AgeVerificationApi and HomeFeedApi service
 * interfaces; the providers are unscoped, so each injection calls Retrofit.create again.
 */
package app.di4

import app.api2.AgeVerificationApi
import app.api2.HomeFeedApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module()
internal class ApiServiceModule {

    @Provides
    fun provideAgeVerifyService(retrofit: Retrofit): AgeVerificationApi =
        retrofit.create(AgeVerificationApi::class.java)

    @Provides
    fun provideHomeFeedService(retrofit: Retrofit): HomeFeedApi = retrofit.create(HomeFeedApi::class.java)
}
