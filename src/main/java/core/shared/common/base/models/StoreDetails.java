package core.shared.common.base.models;

/**
 * The store of a fuel transaction as its analytics events report it, with the user's distance to
 * it in meters.
 */
public class StoreDetails {

    public final int storeNumber;
    public final String address;
    public final String city;
    public final String state;
    public final float proximity;

    public StoreDetails(int storeNumber, String address, String city, String state, float proximity) {
        this.storeNumber = storeNumber;
        this.address = address;
        this.city = city;
        this.state = state;
        this.proximity = proximity;
    }
}
