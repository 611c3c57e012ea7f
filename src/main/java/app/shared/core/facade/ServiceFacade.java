package app.shared.core.facade;

import android.location.Location;

import com.ralsator.android.models.database.ServicesDBModel;

import core.lib.common.base.location.LocationTracker;
import java.util.List;
import java.util.function.Consumer;
import lib.app.core.network.ServicesRestClient;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the services available to the user (campaigns, closest store, mobile checkout, fuel and
 * car wash payment) as one observable. A download reads them from the server for the phone's last
 * location (ServicesRestClient); no data counts as cached.
 */
@Singleton
public class ServiceFacade {

    private final ServicesDBModel.Observable services = new ServicesDBModel.Observable();

    private final ServicesRestClient restClient;

    @Inject
    public ServiceFacade(ServicesRestClient restClient) {
        this.restClient = restClient;
    }

    public ServicesDBModel.Observable getServices() {
        return services;
    }

    public ServicesDBModel.Observable getObservableModel() {
        return services;
    }

    public ServicesDBModel.Observable getCachedData() {
        return services;
    }

    public ServicesDBModel.Observable getServiceModel() {
        return services;
    }

    public ServicesDBModel getServicesModel() {
        return services.get();
    }

    public boolean hasCachedData() {
        return false;
    }

    public boolean isExpired() {
        return true;
    }

    /**
     * Blocks: call it off the main thread. Without a location, or when the call fails, the held
     * services are reported.
     */
    public ServicesDBModel downloadServices(boolean showRefreshIndicator, String source) {
        Location here = LocationTracker.instance.getLastLocation();
        List<ServicesDBModel> found = here == null ? null : restClient.getMspStoresServices(here.getLatitude(), here.getLongitude());
        if (found != null && !found.isEmpty()) {
            services.set(found.get(0));
        }
        services.notifyChange();
        return services.get();
    }

    /**
     * The callback gets this facade once the load is done; its model is the one held.
     */
    public void load(boolean showRefreshIndicator, Consumer<ServiceFacade> callback, double latitude, double longitude, String source) {
        downloadServices(showRefreshIndicator, source);
        if (callback != null) {
            callback.accept(this);
        }
    }

    public void fetch(boolean forceFetch, Consumer<ServiceFacade> callback, double latitude, double longitude, String source) {
        load(forceFetch, callback, latitude, longitude, source);
    }

    /**
     * Starts a download off the main thread unless the held services already place the user.
     */
    public void initialize() {
        if (services.get().closestStore.get() == null) {
            new Thread(() -> downloadServices(false, "initialize")).start();
        }
    }

    /**
     * Drops the held services, as before a fresh load.
     */
    public void reset() {
        services.set(new ServicesDBModel());
    }
}
