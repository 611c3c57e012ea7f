/*
 * Declares the Retrofit endpoints for store pumps, price locks, pump reservations, fuel and car
 * wash transactions, deal categories and the fuel and car wash screen feeds. Every method is a
 * suspend function returning Response, so non-2xx replies come back as a Response for the caller
 * to inspect rather than as an exception.
 */
package fuel

import com.ralsator.android.fuel.model.request.CarWashTransactionRequest
import com.ralsator.android.fuel.model.request.FuelCancelTransactionRequest
import com.ralsator.android.fuel.model.request.FuelPriceLockRequest
import com.ralsator.android.fuel.model.request.FuelPumpReservationRequest
import com.ralsator.android.fuel.model.request.FuelTransactionRequest
import com.ralsator.android.fuel.model.responses.CarWashResponse
import com.ralsator.android.fuel.model.responses.CarWashTransactionResponse
import com.ralsator.android.fuel.model.responses.FuelCancelTransactionResponse
import com.ralsator.android.fuel.model.responses.FuelHubResponse
import com.ralsator.android.fuel.model.responses.FuelPriceLockResponse
import com.ralsator.android.fuel.model.responses.FuelPumpReservationResponse
import com.ralsator.android.fuel.model.responses.FuelStoreResponse
import com.ralsator.android.fuel.model.responses.FuelTransactionResponse
import com.ralsator.android.fuel.model.responses.InterstitialsFeedsResponse
import com.ralsator.android.sedatalayer.models.response.DealsCategoryResponse
import app.auth.Timeout
import retrofit2.Response
import java.util.HashMap
import java.util.concurrent.TimeUnit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FuelApi {

    @GET("/v4/stores/{store_id}/pumps")
    suspend fun getStorePumps(
        @Path("store_id") storeCode : Int
    ): Response<FuelStoreResponse>

    /**
     * Coordinates are strings and go into the query exactly as the caller formatted them; store
     * and grade group are integers.
     */
    @GET("/v4/fuel/pricelock/")
    suspend fun getFuelPriceLock(
        @Query("store_id") storeCode : Int,
        @Query("lon") lon: String,
        @Query("fuel_grade_group_id") fuelGradeGroupId: Int,
        @Query("lat") lat: String
    ): Response<FuelPriceLockResponse>

    /**
     * Carries a 30-second Timeout annotation, as do the two create calls below it; the other
     * endpoints have none.
     */
    @POST("/v4/fuel/reservations/")
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    suspend fun createFuelPumpReservation(@Body request: FuelPumpReservationRequest): Response<FuelPumpReservationResponse>

    @POST("/v4/fuel/transactions/")
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    suspend fun createFuelTransaction(@Body request: FuelTransactionRequest): Response<FuelTransactionResponse>

    @POST("/v4/fuel/carwash/")
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    suspend fun createCarWashTransaction(@Body request: CarWashTransactionRequest): Response<CarWashTransactionResponse>

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path,
     * unlike the slash-rooted paths that start at the host root; the deals and car wash feed paths
     * work the same way.
     */
    @GET("v4/feeds/fuel-screen")
    suspend fun getFuelScreenFeeds(
    ): Response<InterstitialsFeedsResponse>

    /**
     * Each map entry becomes one query parameter, named by its key, with its value converted to a
     * string.
     */
    @GET("/v4/fuel/hub/")
    suspend fun getFuelHub(
        @QueryMap request: HashMap<String, Any>
    ): Response<FuelHubResponse>

    @GET("v4/rewards/dealscreen/dealtype")
    suspend fun getDealsCategories(
        @Query("store_id") storeCode : Int,
        @Query("category") category: String): Response<DealsCategoryResponse>

    @GET("v4/feeds/carwash-screen")
    suspend fun getCarWashScreenFeeds(): Response<InterstitialsFeedsResponse>

    @GET("/v4/fuel/carwash/stores/{store_id}")
    suspend fun getCarWashStore(@Path("store_id") storeCode : Int): Response<CarWashResponse>

    @POST("/v4/fuel/pricelock/")
    suspend fun createFuelPriceLock(@Body request: FuelPriceLockRequest): Response<FuelPriceLockResponse>

    /**
     * Cancels with the same request type that creates a lock, sent by PUT to the same path.
     */
    @PUT("/v4/fuel/pricelock/")
    suspend fun cancelFuelPriceLock(@Body request: FuelPriceLockRequest): Response<FuelPriceLockResponse>

    @PUT("/v4/fuel/transactions/{fuelTransactionId}/")
    suspend fun cancelFuelTransaction(
        @Path("fuelTransactionId") fuelTransactionId: String,
        @Body request: FuelCancelTransactionRequest
    ): Response<FuelCancelTransactionResponse>
}
