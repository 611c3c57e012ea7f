package app.shared.core.facade;

import com.ralsator.android.models.database.ServicesDBModel;

import java.util.function.Consumer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the services available to the user (campaigns, closest store, mobile checkout, fuel and
 * car wash payment) as one observable. The model lives in memory only: nothing is read from the
 * server, so no data counts as cached and loads report the held model.
 */
@Singleton
public class ServiceFacade {

    private final ServicesDBModel.Observable services = new ServicesDBModel.Observable();

    @Inject
    public ServiceFacade() {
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

    public ServicesDBModel downloadServices(boolean showRefreshIndicator, String source) {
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
     * Drops the held services, as before a fresh load.
     */
    public void reset() {
        services.set(new ServicesDBModel());
    }
}
