package shared.app.core.facade;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralsator.android.fuel.model.request.FuelPriceLockRequest;
import com.ralsator.android.fuel.model.responses.FuelPriceLockResponse;
import com.ralsator.android.models.database.FuelPriceLockDBModel;
import com.ralsator.android.models.server.FuelPriceLockResponseSM;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

import fuel.FuelApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import retrofit2.Response;

/**
 * The fuel price lock of the older version's price-lock screens: the lowest price on offer, a lock
 * and its removal, through the app's price-lock calls (FuelApi, v4/fuel/pricelock/). The lock held
 * (price, expiry, region) is read from the fuel hub (FuelHubFacade).
 */
@Singleton
public class FuelPriceLockFacade {

    /** A price or a lock as the server sent it, or the server's error code (null model). */
    public static class Answer {
        public final FuelPriceLockDBModel model;
        public final String error;

        Answer(FuelPriceLockDBModel model, String error) {
            this.model = model;
            this.error = error;
        }
    }

    private final Provider<FuelApi> fuelApi;

    @Inject
    public FuelPriceLockFacade(Provider<FuelApi> fuelApi) {
        this.fuelApi = fuelApi;
    }

    /** Blocks. The lowest price of a grade group within radius miles of the given place. */
    public Answer search(int radius, double lat, double lon, int gradeGroupId) {
        return call("search", () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                fuelApi.get().getFuelPriceLock(radius, String.valueOf(lon), gradeGroupId, String.valueOf(lat), continuation)));
    }

    /** Blocks. Locks the price found, at its store. */
    public Answer lock(FuelPriceLockDBModel price, double lat, double lon) {
        FuelPriceLockRequest request = request(price, "lock");
        request.setLat(String.valueOf(lat));
        request.setLon(String.valueOf(lon));
        return call("lock", () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                fuelApi.get().createFuelPriceLock(request, continuation)));
    }

    /** Blocks. Removes the lock held. */
    public Answer unlock(FuelPriceLockDBModel lock) {
        FuelPriceLockRequest request = request(lock, "unlock");
        return call("unlock", () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                fuelApi.get().cancelFuelPriceLock(request, continuation)));
    }

    private static FuelPriceLockRequest request(FuelPriceLockDBModel price, String status) {
        FuelPriceLockRequest request = new FuelPriceLockRequest();
        request.setFuelGrade(price.getFuelGrade().get());
        request.setFuelGradeGroupId(price.getFuelGradeGroupId().get());
        request.setFuelPrice(price.getFuelPrice().get());
        request.setStoreId(price.getStoreId().get());
        request.setStatus(status);
        return request;
    }

    private interface Exchange {
        Response<FuelPriceLockResponse> run() throws Exception;
    }

    /** A failed call answers with the error code the server sent, or "service_down" without one. */
    private Answer call(String what, Exchange exchange) {
        Gson gson = new Gson();
        try {
            Response<FuelPriceLockResponse> response = exchange.run();
            if (response.isSuccessful() && response.body() != null) {
                // both models read the same answer under the same names
                return new Answer(FuelPriceLockDBModel.Companion.convert(
                        gson.fromJson(gson.toJsonTree(response.body()), FuelPriceLockResponseSM.class)), null);
            }
            JsonObject error = response.errorBody() == null ? null : gson.fromJson(response.errorBody().string(), JsonObject.class);
            return new Answer(null, error != null && error.has("error") ? error.get("error").getAsString() : "service_down");
        } catch (Exception e) {
            return new Answer(null, "service_down");
        }
    }
}
