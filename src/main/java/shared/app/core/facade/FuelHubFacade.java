package shared.app.core.facade;

import com.ralsator.android.models.database.FuelHubDBModel;

import java.util.function.Consumer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the fuel hub (fuel grades and prices, price lock, wallet discount, savings) as one
 * observable. The model lives in memory only: nothing is read from the server, so no data counts
 * as cached and loads report the held model.
 */
@Singleton
public class FuelHubFacade {

    private final FuelHubDBModel.Observable fuelHub = new FuelHubDBModel.Observable();

    @Inject
    public FuelHubFacade() {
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

    public FuelHubDBModel downloadFuelHub(Integer limit) {
        fuelHub.notifyChange();
        return fuelHub.get();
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
