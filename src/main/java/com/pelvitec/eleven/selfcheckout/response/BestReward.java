/*
 * Serializable Gson model of one reward offer: snake_case JSON keys map to camelCase fields, and
 * each field has a plain getter and setter with no validation. Each boolean field has two getters,
 * getX and isX, and both return the same field.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class's members; adding, removing
 * or retyping a field changes it, and instances serialized earlier then fail to load with
 * InvalidClassException.
 */
public class BestReward implements Serializable {
    private boolean active;
    @SerializedName("catalog_start_date")
    private String catalogStartDate;
    /**
     * The category id and currency_to_earn values are stored as float, so not every whole number
     * above 16777216 (2^24) can be represented; for example, 16777217 reads back as 16777216.
     */
    @SerializedName("category_id")
    private float categoryId;
    @SerializedName("currency_to_earn")
    private float currencyToEarn;
    @SerializedName("currency_types")
    private List<String> currencyTypes;
    /**
     * description, id, name, slin, tier and title carry no annotation, so each one binds to a JSON
     * key with the same name.
     */
    private String description;
    @SerializedName("expires_text")
    private String expiresText;
    private String id;
    @SerializedName("image")
    private String image;
    @SerializedName("image_thumb")
    private String imageThumb;
    @SerializedName("legal_text")
    private String legalText;
    @SerializedName("long_description")
    private String longDescription;
    private String name;
    @SerializedName("promotion_id")
    private String promotionId;
    @SerializedName("shop_with_points")
    private boolean shopWithPoints;
    /**
     * The explicit null initializers match the default for reference fields; Gson leaves these
     * fields null when their keys are absent.
     */
    @SerializedName("shop_with_points_value")
    private String shopWithPointsValue = null;
    private String slin;
    @SerializedName("tax_type")
    private String taxType;
    private String tier;
    @SerializedName("tier_id")
    private String tierId;
    private String title;
    @SerializedName("logo_file_name")
    private String logoFileName = null;

    /**
     * Returns the same field as isActive, so any change to how active is stored has to be made in
     * both getters.
     */
    public boolean getActive() {
        return this.active;
    }

    public String getCatalogStartDate() {
        return this.catalogStartDate;
    }

    /**
     * Returned as a float, so a whole-number id widens when printed; for example, 3 comes back as
     * 3.0.
     */
    public float getCategoryId() {
        return this.categoryId;
    }

    public float getCurrencyToEarn() {
        return this.currencyToEarn;
    }

    public List<String> getCurrencyTypes() {
        return this.currencyTypes;
    }

    public String getDescription() {
        return this.description;
    }

    public String getExpiresText() {
        return this.expiresText;
    }

    public String getId() {
        return this.id;
    }

    public String getImage() {
        return this.image;
    }

    public String getImageThumb() {
        return this.imageThumb;
    }

    public String getLegalText() {
        return this.legalText;
    }

    public String getLogoFileName() {
        return this.logoFileName;
    }

    public String getLongDescription() {
        return this.longDescription;
    }

    public String getName() {
        return this.name;
    }

    public String getPromotionId() {
        return this.promotionId;
    }

    /**
     * Returns the same field as isShopWithPoints; shopWithPointsValue is a separate String and is
     * not derived from this flag.
     */
    public boolean getShopWithPoints() {
        return this.shopWithPoints;
    }

    public String getShopWithPointsValue() {
        return this.shopWithPointsValue;
    }

    public String getSlin() {
        return this.slin;
    }

    public String getTaxType() {
        return this.taxType;
    }

    public String getTier() {
        return this.tier;
    }

    public String getTierId() {
        return this.tierId;
    }

    public String getTitle() {
        return this.title;
    }

    public boolean isActive() {
        return this.active;
    }

    public boolean isShopWithPoints() {
        return this.shopWithPoints;
    }

    /**
     * Setters store their arguments as given; null is accepted for the reference fields, and
     * nothing keeps the fields consistent with one another.
     */
    public void setActive(boolean active) {
        this.active = active;
    }

    public void setCatalogStartDate(String catalogStartDate) {
        this.catalogStartDate = catalogStartDate;
    }

    public void setCategoryId(float categoryId) {
        this.categoryId = categoryId;
    }

    public void setCurrencyToEarn(float currencyToEarn) {
        this.currencyToEarn = currencyToEarn;
    }

    /**
     * Stores the caller's list reference itself, so any later change the caller makes to that list
     * shows up through getCurrencyTypes.
     */
    public void setCurrencyTypes(List<String> currencyTypes) {
        this.currencyTypes = currencyTypes;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpiresText(String expiresText) {
        this.expiresText = expiresText;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageThumb(String imageThumb) {
        this.imageThumb = imageThumb;
    }

    public void setLegalText(String legalText) {
        this.legalText = legalText;
    }

    public void setLogoFileName(String logoFileName) {
        this.logoFileName = logoFileName;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public void setShopWithPoints(boolean shopWithPoints) {
        this.shopWithPoints = shopWithPoints;
    }

    /**
     * Independent of shopWithPoints: setting a value here does not turn that flag on.
     */
    public void setShopWithPointsValue(String shopWithPointsValue) {
        this.shopWithPointsValue = shopWithPointsValue;
    }

    public void setSlin(String slin) {
        this.slin = slin;
    }

    public void setTaxType(String taxType) {
        this.taxType = taxType;
    }

    public void setTier(String tier) {
        this.tier = tier;
    }

    public void setTierId(String tierId) {
        this.tierId = tierId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
