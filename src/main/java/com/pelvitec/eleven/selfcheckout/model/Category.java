/*
 * Describes a product category that is both parsed from JSON and stored with Realm. Each field's
 * SerializedName gives its JSON key, so "thumbnail" fills categoryImageURL and "desc" fills
 * categoryDescription. The public getters and the constructor never touch the fields directly:
 * they go through the realmGet$ and realmSet$ accessors of the proxy interface, which here read
 * and write the plain fields. Only five of the eight values have public getters; the long
 * description and the featured and active flags can be read only through their realmGet$
 * accessors.
 */
package com.pelvitec.eleven.selfcheckout.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_pelvitec_eleven_selfcheckout_model_CategoryRealmProxyInterface;

public class Category extends RealmObject implements com_pelvitec_eleven_selfcheckout_model_CategoryRealmProxyInterface {

    @SerializedName("small_image")
    private String categorySmallImage;

    @SerializedName("thumbnail")
    private String categoryImageURL;

    @SerializedName("id")
    private String categoryID;

    @SerializedName("name")
    private String categoryName;

    @SerializedName("desc")
    private String categoryDescription;

    @SerializedName("long_desc")
    private String categoryLongDescription;

    /**
     * Featured and active flags are kept as strings exactly as the JSON supplies them, with no
     * conversion to boolean here.
     */
    @SerializedName("is_featured")
    private String isFeatured;

    @SerializedName("is_active")
    private String isActive;

    /**
     * Stores all eight values through the realmSet$ accessors. The assignments are independent, so
     * their order does not matter, and null arguments are stored as null.
     */
    public Category(String categorySmallImage, String categoryImageURL, String categoryID,
                    String categoryName, String categoryDescription,
                    String categoryLongDescription, String isFeatured, String isActive) {

        realmSet$categoryImageURL(categoryImageURL);
        realmSet$categoryID(categoryID);
        realmSet$categoryName(categoryName);
        realmSet$categoryDescription(categoryDescription);
        realmSet$categoryLongDescription(categoryLongDescription);
        realmSet$isFeatured(isFeatured);
        realmSet$isActive(isActive);
        realmSet$categorySmallImage(categorySmallImage);
    }

    /**
     * Realm requires a public no-argument constructor to create instances; every field starts
     * null.
     */
    public Category() {
    }

    /**
     * Each getter returns whatever its accessor yields, so a category built with the empty
     * constructor and never filled returns null from each.
     */
    public String getCategorySmallImage() {
        return realmGet$categorySmallImage();
    }

    public String getCategoryImageURL() {
        return realmGet$categoryImageURL();
    }

    public String getCategoryID() {
        return realmGet$categoryID();
    }

    public String getCategoryDescription() {
        return realmGet$categoryDescription();
    }

    public String getCategoryName() {
        return realmGet$categoryName();
    }

    /**
     * These accessor pairs are required by the proxy interface; each getter returns its backing
     * field and each setter overwrites it without checks.
     */
    @Override
    public String realmGet$categoryDescription() {
        return categoryDescription;
    }

    @Override
    public String realmGet$categoryID() {
        return categoryID;
    }

    @Override
    public String realmGet$categoryImageURL() {
        return categoryImageURL;
    }

    @Override
    public String realmGet$categoryLongDescription() {
        return categoryLongDescription;
    }

    @Override
    public String realmGet$categoryName() {
        return categoryName;
    }

    @Override
    public String realmGet$categorySmallImage() {
        return categorySmallImage;
    }

    @Override
    public String realmGet$isActive() {
        return isActive;
    }

    @Override
    public String realmGet$isFeatured() {
        return isFeatured;
    }

    @Override
    public void realmSet$categoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    @Override
    public void realmSet$categoryID(String categoryID) {
        this.categoryID = categoryID;
    }

    @Override
    public void realmSet$categoryImageURL(String categoryImageURL) {
        this.categoryImageURL = categoryImageURL;
    }

    @Override
    public void realmSet$categoryLongDescription(String categoryLongDescription) {
        this.categoryLongDescription = categoryLongDescription;
    }

    @Override
    public void realmSet$categoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public void realmSet$categorySmallImage(String categorySmallImage) {
        this.categorySmallImage = categorySmallImage;
    }

    @Override
    public void realmSet$isActive(String isActive) {
        this.isActive = isActive;
    }

    @Override
    public void realmSet$isFeatured(String isFeatured) {
        this.isFeatured = isFeatured;
    }


}
