package shared.app.core.facade;

import app.shared.core.facade.ServiceFacade;
import com.google.gson.Gson;
import com.ralsator.android.fuel.model.responses.FuelHubResponse;
import com.ralsator.android.models.database.FuelHubDBModel;
import com.ralsator.android.models.database.MobileFuelPayDBModel;
import com.ralsator.android.models.database.ServicesDBModel;
import com.ralsator.android.models.server.FuelHubResponseSM;

import fuel.FuelApi;
import java.util.HashMap;
import java.util.function.Consumer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import retrofit2.Response;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the fuel hub (fuel grades and prices, price lock, wallet discount, savings) as one
 * observable. A download reads it from the server (the app's hub call, v4/fuel/hub/, for the
 * fuel store of the services held), so no data counts as cached.
 */
@Singleton
public class FuelHubFacade {

    private final FuelHubDBModel.Observable fuelHub = new FuelHubDBModel.Observable();
    private final FuelApi fuelApi;
    private final ServiceFacade serviceFacade;

    @Inject
    public FuelHubFacade(FuelApi fuelApi, ServiceFacade serviceFacade) {
        this.fuelApi = fuelApi;
        this.serviceFacade = serviceFacade;
    }

    public FuelHubDBModel.Observable getObservableModel() {
        return fuelHub;
    }

    public FuelHubDBModel.Observable getCachedData() {
        return fuelHub;
    }

    public FuelHubDBModel.Observable getFuelHub() {
        return fuelHub;
    }

    public boolean hasCachedData() {
        return false;
    }

    public boolean isExpired() {
        return true;
    }

    /**
     * Blocks: call it off the main thread. The hub at the fuel store of the services held (none
     * without one); null, with the held model kept, when the call fails or the server refuses it.
     */
    public FuelHubDBModel downloadFuelHub(Integer limit) {
        ServicesDBModel services = serviceFacade.getCachedData().get();
        MobileFuelPayDBModel fuel = services == null ? null : services.mobileFuelPay.get();
        HashMap<String, Object> params = new HashMap<>();
        if (fuel != null && fuel.currentStoreId.get() != 0) {
            params.put("store_id", fuel.currentStoreId.get());
            params.put("in_fuel_store", fuel.inMobileFuelStore.get());
            params.put("in_fuel_region", fuel.inMobileFuelRegion.get());
        }
        try {
            Response<FuelHubResponse> response = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> fuelApi.getFuelHub(params, continuation));
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            // both models read the same answer under the same names
            Gson gson = new Gson();
            fuelHub.set(FuelHubDBModel.Companion.convert(gson.fromJson(gson.toJsonTree(response.body()), FuelHubResponseSM.class)));
            return fuelHub.get();
        } catch (Exception e) {
            return null;
        }
    }

    public void load(int storeId, Consumer<FuelHubDBModel> callback) {
        downloadFuelHub(0);
        if (callback != null) {
            callback.accept(fuelHub.get());
        }
    }

    public void refresh() {
        fuelHub.notifyChange();
    }
}
