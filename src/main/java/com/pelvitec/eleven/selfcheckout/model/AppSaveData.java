/*
 * Realm-persisted record of app session state: the sign-in request and API token, shop mode and
 * checkout config, delivery and pickup addresses with coordinates, categories, current and
 * geofence stores, the order response and guest credentials. Most members are plain accessors, but
 * a few add behaviour. setApiToken mirrors the token into the static ApiTokenHolder. The category
 * and geofence getters query or sort their Realm lists, and fall back to null or a fresh empty
 * list when a list was never set.
 */
package com.pelvitec.eleven.selfcheckout.model;

import com.pelvitec.eleven.selfcheckout.utils.ApiTokenHolder;
import com.pelvitec.eleven.sevenwallet.request.SignInRequestWithKey;
import com.pelvitec.eleven.selfcheckout.response.OrderResponse;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.Sort;

import java.util.List;

/**
 * AppSaveData.java for saving app data to the local database
 */
public class AppSaveData extends RealmObject {

    /**
     * Read back through getSignInRequest, whose name differs from the setter's.
     */
    private SignInRequestWithKey signInRequestWithKey;

    /**
     * Write apiToken only through setApiToken so ApiTokenHolder receives the same value.
     */
    private String provider, apiToken, notificationMessage, notificationDeviceToken;
    /**
     * Integer mode chosen by callers; the constructor starts it at 0.
     */
    private int shopMode;
    private SelfCheckoutConfig selfCheckoutConfig;

    /**
     * Addresses and their coordinates below are separate fields with separate setters; no method
     * here ties an address to its latitude and longitude.
     */
    private String addressWithoutBuildingNumber, deliverAddress, pickupAddress;
    /**
     * Boxed Doubles, so null means a coordinate was never set, unlike the primitive long
     * timestamps below.
     */
    private Double deliveryLatitude, deliveryLongitude, pickupLatitude, pickupLongitude;

    /**
     * buildingNumber and pickupTime start as empty strings; preferredPickupStoreId and orderId
     * start null.
     */
    private String buildingNumber, pickupTime, preferredPickupStoreId, orderId;
    /**
     * Queried by categoryID and sorted by categoryName in getCategoryById and getCategoryList.
     */
    private RealmList<Category> categoryList;
    /**
     * Capture times held as longs, 0 until set; the address time has only a getter here and the
     * checkout time only a setter.
     */
    private long mApiTokenCapturedTime, mCheckoutDataCaptredTime;
    private long mAddressCapturedTime;
    private long mBasketItemToken;

    private CustomerProfile customerProfile;
    private StoreData storeData;
    /**
     * Searched by its "id" field in getGeofenceStore.
     */
    private RealmList<StoreData> geofenceStores;
    /**
     * Null until set; getSortingOption then reports "Popularity".
     */
    private String sortingOption;

    private String tax;
    private OrderResponse orderResponse;

    private boolean tokenExpired, trainingMode;
    private String guestToken, guestCustomerID;
    private String storeDeliveryTime, totalDeliveryTime;
    private Double subtotal;
    /**
     * getmUserAssortedLocation and getUserAssortedLocation both return this same field.
     */
    private CurrentUserAssortedLocation mUserAssortedLocation;
    private CurrentStoreAssortedLocation mStoreAssortedLocation;
    private boolean isLocationRequestComplete;

    /**
     * Realm needs a no-argument constructor. These defaults give a new unmanaged instance shopMode
     * 0 and an empty building number and pickup time instead of null.
     */
    public AppSaveData() {
        shopMode = 0;
        buildingNumber = "";
        pickupTime = "";
    }

    public boolean isTrainingMode() {
        return trainingMode;
    }

    public void setTrainingMode(boolean trainingMode) {
        this.trainingMode = trainingMode;
    }

    public long getApiTokenCapturedTime() {
        return mApiTokenCapturedTime;
    }

    public void setApiTokenCapturedTime(long mApiTokenCapturedTime) {
        this.mApiTokenCapturedTime = mApiTokenCapturedTime;
    }

    public String getTax() {
        return tax;
    }

    public void setCheckoutDataCaptredTime(long checkoutDataCaptredTime) {
        this.mCheckoutDataCaptredTime = checkoutDataCaptredTime;
    }

    public void setTax(String tax) {
        this.tax = tax;
    }

    public String getNotificationDeviceToken() {
        return notificationDeviceToken;
    }

    public void setNotificationDeviceToken(String notificationDeviceToken) {
        this.notificationDeviceToken = notificationDeviceToken;
    }

    public String getNotificationMessage() {
        return notificationMessage;
    }

    public void setNotificationMessage(String notificationMessage) {
        this.notificationMessage = notificationMessage;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getApiToken() {
        return apiToken;
    }

    public void setApiToken(String apiToken) {
        this.apiToken = apiToken;

        // Also publishes the token to the static ApiTokenHolder, so code reading the holder sees
        // it; setting apiToken any other way leaves the holder with its earlier value.
        ApiTokenHolder.setToken(apiToken);
    }

    public boolean getTokenExpired() {
        return tokenExpired;
    }

    public void setTokenExpired(boolean tokenExpired) {
        this.tokenExpired = tokenExpired;
    }

    public String getGuestToken() {
        return guestToken;
    }

    public void setGuestToken(String guestToken) {
        this.guestToken = guestToken;
    }

    public String getGuestCustomerID() {
        return guestCustomerID;
    }

    public void setGuestCustomerID(String guestCustomerID) {
        this.guestCustomerID = guestCustomerID;
    }

    public String getTotalDeliveryTime() {
        return totalDeliveryTime;
    }

    public void setTotalDeliveryTime(String totalDeliveryTime) {
        this.totalDeliveryTime = totalDeliveryTime;
    }

    public void setStoreDeliveryTime(String storeDeliveryTime) {
        this.storeDeliveryTime = storeDeliveryTime;
    }

    public OrderResponse getOrderResponse() {
        return orderResponse;
    }

    public void setOrderResponse(OrderResponse orderResponse) {
        this.orderResponse = orderResponse;
    }

    public Double getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(Double subtotal) {
        this.subtotal = subtotal;
    }

    public CurrentUserAssortedLocation getmUserAssortedLocation() {
        return mUserAssortedLocation;
    }

    public CurrentStoreAssortedLocation getStoreAssortedLocation() {
        return mStoreAssortedLocation;
    }

    public void setStoreAssortedLocation(CurrentStoreAssortedLocation mStoreAssortedLocation) {
        this.mStoreAssortedLocation = mStoreAssortedLocation;
    }

    public CurrentUserAssortedLocation getUserAssortedLocation() {
        return mUserAssortedLocation;
    }

    public void setUserAssortedLocation(CurrentUserAssortedLocation mUserAssortedLocation) {
        this.mUserAssortedLocation = mUserAssortedLocation;
    }

    public SignInRequestWithKey getSignInRequest() {
        return signInRequestWithKey;
    }

    public void setSignInRequestWithKey(SignInRequestWithKey request) {
        signInRequestWithKey = request;
    }

    public CustomerProfile getCustomerProfile() {
        return customerProfile;
    }

    public void setCustomerProfile(CustomerProfile customerProfile) {
        this.customerProfile = customerProfile;
    }

    public StoreData getStoreData() {
        return storeData;
    }

    public void setStoreData(StoreData storeData) {
        this.storeData = storeData;
    }

    /**
     * Returns the first geofence store whose id equals storeId, or null when the list is unset or
     * nothing matches; the where() query works only while this object is managed by Realm.
     */
    public StoreData getGeofenceStore(String storeId) {
        if (geofenceStores == null)
            return null;

        return geofenceStores.where().equalTo("id", storeId).findFirst();
    }

    /**
     * Never returns null. An unset list yields a fresh unmanaged empty RealmList, so items added
     * to it are not saved on this record.
     */
    public List<StoreData> getGeofenceStores() {
        if (geofenceStores == null)
            return new RealmList<>();

        return geofenceStores;
    }

    public int getShopMode() {
        return shopMode;
    }

    public void setShopMode(int shopMode) {
        this.shopMode = shopMode;
    }

    public boolean isLocationRequestComplete() {
        return isLocationRequestComplete;
    }

    public void setLocationRequestComplete(boolean locationRequestComplete) {
        isLocationRequestComplete = locationRequestComplete;
    }

    public String getDeliverAddress() {
        return deliverAddress;
    }

    public void setDeliverAddress(String deliveryAddress) {
        this.deliverAddress = deliveryAddress;
    }

    public Double getDeliveryLatitude() {
        return deliveryLatitude;
    }

    public void setDeliveryLatitude(Double deliveryLatitude) {
        this.deliveryLatitude = deliveryLatitude;
    }

    public Double getDeliveryLongitude() {
        return deliveryLongitude;
    }

    public void setDeliveryLongitude(Double deliveryLongitude) {
        this.deliveryLongitude = deliveryLongitude;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public Double getPickupLatitude() {
        return pickupLatitude;
    }

    public void setPickupLatitude(Double pickupLatitude) {
        this.pickupLatitude = pickupLatitude;
    }

    public Double getPickupLongitude() {
        return pickupLongitude;
    }

    public void setPickupLongitude(Double pickupLongitude) {
        this.pickupLongitude = pickupLongitude;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(String pickupTime) {
        this.pickupTime = pickupTime;
    }

    public String getPreferredPickupStoreId() {
        return preferredPickupStoreId;
    }

    public void setPreferredPickupStoreId(String preferredPickupStoreId) {
        this.preferredPickupStoreId = preferredPickupStoreId;
    }

    /**
     * Falls back to "Popularity" without storing it, so the field stays null until
     * setSortingOption is called.
     */
    public String getSortingOption() {
        return sortingOption == null ? "Popularity" : sortingOption;
    }

    public void setSortingOption(String sortingOption) {
        this.sortingOption = sortingOption;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public long getAddressCapturedTime() {
        return mAddressCapturedTime;
    }

    /**
     * First category whose categoryID equals the argument, or null if the list is unset or nothing
     * matches; where() needs a managed object.
     */
    public Category getCategoryById(String categoryId) {
        if (categoryList == null)
            return null;

        return categoryList.where().equalTo("categoryID", categoryId).findFirst();
    }

    /**
     * An unset list gives an empty unmanaged RealmList for either flag.
     */
    public List<Category> getCategoryList(boolean sorted) {
        if (categoryList == null)
            return new RealmList<>();

        // Sorts by categoryName ascending into Realm query results and leaves the stored order
        // untouched; like where(), this needs a managed list.
        if (sorted)
            return categoryList.sort("categoryName", Sort.ASCENDING);
        // Unsorted: the live list itself, in stored order.
        return categoryList;
    }

    public long getmBasketItemToken() {
        return mBasketItemToken;
    }

    public void setmBasketItemToken(long mBasketItemToken) {
        this.mBasketItemToken = mBasketItemToken;
    }

    /**
     * Linked configuration object; null until setSelfCheckoutConfig is called.
     */
    public SelfCheckoutConfig getSelfCheckoutConfig() {
        return selfCheckoutConfig;
    }

    public void setSelfCheckoutConfig(SelfCheckoutConfig selfCheckoutConfig) {
        this.selfCheckoutConfig = selfCheckoutConfig;
    }
}
