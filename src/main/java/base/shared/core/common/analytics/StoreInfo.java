package base.shared.core.common.analytics;

/**
 * The store a fuel analytics event is about: its number and where it is.
 */
public class StoreInfo {

    public final int storeNumber;
    public final String address;
    public final String city;
    public final String state;

    public StoreInfo(int storeNumber, String address, String city, String state) {
        this.storeNumber = storeNumber;
        this.address = address;
        this.city = city;
        this.state = state;
    }
}
