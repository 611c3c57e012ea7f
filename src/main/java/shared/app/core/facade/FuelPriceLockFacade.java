package shared.app.core.facade;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The fuel price lock of the older version's price-lock screens. Their view models take it
 * injected; the lock itself (price, expiry, region) is read from the fuel hub (FuelHubFacade).
 */
@Singleton
public class FuelPriceLockFacade {

    @Inject
    public FuelPriceLockFacade() {
    }
}
