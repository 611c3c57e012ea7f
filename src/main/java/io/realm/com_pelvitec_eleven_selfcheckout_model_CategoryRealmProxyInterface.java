/*
 * Declares a realmGet$ read and a realmSet$ write of the same type for every Category field. All
 * eight fields are String, so a proxy moves every value as text.
 */
package io.realm;

/**
 * The accessors of Category that its managed Realm proxy overrides (the interface that Realm's annotation
 * processor writes beside the proxy).
 */
public interface com_pelvitec_eleven_selfcheckout_model_CategoryRealmProxyInterface {
    public String realmGet$categoryDescription();
    public String realmGet$categoryID();
    public String realmGet$categoryImageURL();
    public String realmGet$categoryLongDescription();
    public String realmGet$categoryName();
    public String realmGet$categorySmallImage();
    /**
     * isActive and isFeatured are typed String, not Boolean, so whatever text is stored comes back
     * as it is; nothing at this interface turns it into a flag.
     */
    public String realmGet$isActive();
    public String realmGet$isFeatured();
    public void realmSet$categoryDescription(String categoryDescription);
    public void realmSet$categoryID(String categoryID);
    public void realmSet$categoryImageURL(String categoryImageURL);
    public void realmSet$categoryLongDescription(String categoryLongDescription);
    public void realmSet$categoryName(String categoryName);
    public void realmSet$categorySmallImage(String categorySmallImage);
    public void realmSet$isActive(String isActive);
    public void realmSet$isFeatured(String isFeatured);
}
