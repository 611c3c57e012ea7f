/*
 * Holds one quote record for Realm storage: duration and fee as boxed Doubles, an availability
 * Boolean, and provider, id, expiry, creation time and estimated pickup and dropoff times as
 * strings, with no parsing or validation here. Public getters cover only provider, the two
 * estimates, fee and duration, and each reads through its realmGet$ accessor. The remaining fields
 * are reached only through the realmGet$ and realmSet$ pairs that implement the Realm proxy
 * interface.
 */
package com.pelvitec.eleven.selfcheckout.model;

import io.realm.RealmObject;
import io.realm.com_pelvitec_eleven_selfcheckout_model_QuoteDetailsRealmProxyInterface;

public class QuoteDetails extends RealmObject implements com_pelvitec_eleven_selfcheckout_model_QuoteDetailsRealmProxyInterface {

    /**
     * Boxed types here and on fee and isAvailable allow null, so a caller that unboxes getDuration
     * or getFee into a double gets a NullPointerException when the value was never set.
     */
    private Double duration;

    private String estimatedDropoffTime;

    private String estimatedPickupTime;

    private String expires;

    private Double fee;

    private Boolean isAvailable;

    private String provider;

    private String quoteCreationTime;

    private String quoteId;

    /**
     * Realm creates instances through this public no-argument constructor; every field starts
     * null.
     */
    public QuoteDetails() {
    }

    /**
     * Reads go through realmGet$ rather than the field so that a managed Realm proxy, which
     * overrides the accessor, can return the stored value.
     */
    public String getProvider() {
        return realmGet$provider();
    }

    public String getEstimatedDropoffTime() {
        return realmGet$estimatedDropoffTime();
    }

    public String getEstimatedPickupTime() {
        return realmGet$estimatedPickupTime();
    }

    public Double getFee() {
        return realmGet$fee();
    }

    public Double getDuration() {
        return realmGet$duration();
    }

    @Override
    public Double realmGet$duration() {
        return duration;
    }

    @Override
    public String realmGet$estimatedDropoffTime() {
        return estimatedDropoffTime;
    }

    @Override
    public String realmGet$estimatedPickupTime() {
        return estimatedPickupTime;
    }

    @Override
    public String realmGet$expires() {
        return expires;
    }

    @Override
    public Double realmGet$fee() {
        return fee;
    }

    @Override
    public Boolean realmGet$isAvailable() {
        return isAvailable;
    }

    @Override
    public String realmGet$provider() {
        return provider;
    }

    @Override
    public String realmGet$quoteCreationTime() {
        return quoteCreationTime;
    }

    @Override
    public String realmGet$quoteId() {
        return quoteId;
    }

    @Override
    public void realmSet$duration(Double duration) {
        this.duration = duration;
    }

    @Override
    public void realmSet$estimatedDropoffTime(String estimatedDropoffTime) {
        this.estimatedDropoffTime = estimatedDropoffTime;
    }

    @Override
    public void realmSet$estimatedPickupTime(String estimatedPickupTime) {
        this.estimatedPickupTime = estimatedPickupTime;
    }

    @Override
    public void realmSet$expires(String expires) {
        this.expires = expires;
    }

    @Override
    public void realmSet$fee(Double fee) {
        this.fee = fee;
    }

    @Override
    public void realmSet$isAvailable(Boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    @Override
    public void realmSet$provider(String provider) {
        this.provider = provider;
    }

    @Override
    public void realmSet$quoteCreationTime(String quoteCreationTime) {
        this.quoteCreationTime = quoteCreationTime;
    }

    @Override
    public void realmSet$quoteId(String quoteId) {
        this.quoteId = quoteId;
    }
}
