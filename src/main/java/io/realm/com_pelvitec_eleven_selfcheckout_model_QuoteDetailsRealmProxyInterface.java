/*
 * Declares a realmGet$/realmSet$ pair for each of the nine QuoteDetails fields. The numbers and
 * the availability flag use boxed Double and Boolean, so an unset value can pass as null. Times
 * and ids stay String.
 */
package io.realm;

/**
 * The accessors of QuoteDetails that its managed Realm proxy overrides (the interface that Realm's annotation
 * processor writes beside the proxy).
 */
public interface com_pelvitec_eleven_selfcheckout_model_QuoteDetailsRealmProxyInterface {
    /**
     * duration and fee are boxed Double, so assigning a null result to a primitive double throws
     * NullPointerException when it unboxes.
     */
    public Double realmGet$duration();
    /**
     * All the quote times are plain text here; no date parsing happens at this interface.
     */
    public String realmGet$estimatedDropoffTime();
    public String realmGet$estimatedPickupTime();
    public String realmGet$expires();
    public Double realmGet$fee();
    /**
     * A boxed Boolean gives isAvailable three states: null is distinct from false.
     */
    public Boolean realmGet$isAvailable();
    public String realmGet$provider();
    public String realmGet$quoteCreationTime();
    public String realmGet$quoteId();
    public void realmSet$duration(Double duration);
    public void realmSet$estimatedDropoffTime(String estimatedDropoffTime);
    public void realmSet$estimatedPickupTime(String estimatedPickupTime);
    public void realmSet$expires(String expires);
    public void realmSet$fee(Double fee);
    public void realmSet$isAvailable(Boolean isAvailable);
    public void realmSet$provider(String provider);
    public void realmSet$quoteCreationTime(String quoteCreationTime);
    public void realmSet$quoteId(String quoteId);
}
