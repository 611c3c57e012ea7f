package base.shared.core.common.analytics;

/**
 * The store a fuel analytics event is about: its number and where it is.
 */
public class StoreInfo {

    public final int storeNumber;
    public final String address;
    public final String city;
    public final String state;
    /** The member's distance to the store in meters, when it is known. */
    public final Float proximity;

    public StoreInfo(int storeNumber, String address, String city, String state) {
        this(storeNumber, address, city, state, null);
    }

    public StoreInfo(int storeNumber, String address, String city, String state, Float proximity) {
        this.storeNumber = storeNumber;
        this.address = address;
        this.city = city;
        this.state = state;
        this.proximity = proximity;
    }
}
