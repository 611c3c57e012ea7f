package com.pelvitec.eleven.selfcheckout.session;

import android.content.Context;

import com.pelvitec.eleven.selfcheckout.model.BasketItem;
import com.pelvitec.eleven.selfcheckout.model.CurrentStoreAssortedLocation;
import com.pelvitec.eleven.selfcheckout.model.CurrentUserAssortedLocation;
import com.pelvitec.eleven.selfcheckout.model.CustomerProfile;
import com.pelvitec.eleven.selfcheckout.model.SplashDetails;
import com.pelvitec.eleven.selfcheckout.response.OrderResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The scan-and-go order in progress, one per process: the store it is picked up from, where the
 * customer is, the basket, who orders (a signed-in customer or a guest), the order picked from the
 * order history and the splash details last fetched.
 */
public class OrderSession {

    private static OrderSession instance;

    private CurrentStoreAssortedLocation selectedStore;
    private CurrentUserAssortedLocation userLocation;
    private final List<BasketItem> basketItems = new ArrayList<>();
    private CustomerProfile customerProfile;
    private CustomerProfile loggedInUser;
    private String guestCustomerId;
    private String defaultCustomerId;
    private OrderResponse selectedOrder;
    private SplashDetails splashDetails;

    private OrderSession() {
    }

    public static synchronized OrderSession getInstance(Context context) {
        if (instance == null) {
            instance = new OrderSession();
        }
        return instance;
    }

    public CurrentStoreAssortedLocation getSelectedStore() {
        return selectedStore;
    }

    public CurrentUserAssortedLocation getUserLocation() {
        return userLocation;
    }

    public List<BasketItem> getBasketItems() {
        return basketItems;
    }

    public CustomerProfile getCustomerProfile() {
        return customerProfile;
    }

    /** The signed-in customer; null while the order is a guest's. */
    public CustomerProfile getLoggedInUser() {
        return loggedInUser;
    }

    public String getGuestCustomerId() {
        return guestCustomerId;
    }

    public String getDefaultCustomerId() {
        return defaultCustomerId;
    }

    public OrderResponse getSelectedOrder() {
        return selectedOrder;
    }

    public void setSplashDetails(SplashDetails splashDetails) {
        this.splashDetails = splashDetails;
    }
}
