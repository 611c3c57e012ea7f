package app.di.factories

import android.content.Context
import app.analytics2.CheckoutAnalyticsManager
import app.analytics2.DeliveryEventTrackingManager
import app.dialog.AlertDialogBridge
import app.dialog.AppAlertDialogManager
import app.network.api.ApiService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

/**
 * The 7NOW delivery helpers that the factories in this package call: the ApiService proxy over the
 * app Retrofit, the analytics managers and the alert dialog bridge.
 */
@Module
class ServiceProvider {
    @Provides
    fun provideCheckoutAnalyticsManager(context: Context): CheckoutAnalyticsManager = CheckoutAnalyticsManager(context)

    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    @Provides
    fun provideDeliveryEventTrackingManager(): DeliveryEventTrackingManager = DeliveryEventTrackingManager()

    @Provides
    fun provideAlertDialogBridge(): AlertDialogBridge = AppAlertDialogManager()
}
