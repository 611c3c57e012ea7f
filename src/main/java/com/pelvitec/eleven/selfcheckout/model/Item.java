/*
 * A product record parsed from JSON, with many string fields named after their JSON keys (for
 * example "ecom_Depth" fills ecomDepth and "Upc" fills upc) and three nested objects: categories,
 * ingredients and nutrition facts. Only description, address, upc, id and productdetails have a
 * getter and setter; the other fields are reached only through their JSON keys and appear only in
 * toString. Every scalar value, including hasnutrition and the ecom dimension fields, is a String
 * with no parsing.
 */
package com.pelvitec.eleven.selfcheckout.model;

import com.google.gson.annotations.SerializedName;

public class Item {

    @SerializedName("Itemmeasure")
    private String itemmeasure;

    @SerializedName("Description")
    private String description;

    @SerializedName("Address")
    private String address;

    @SerializedName("ecom_Depth")
    private String ecomDepth;

    @SerializedName("Extendedsize")
    private String extendedsize;

    @SerializedName("Upc")
    private String upc;

    @SerializedName("ecom_Height")
    private String ecomHeight;

    @SerializedName("Valuepreparedcount")
    private String valuepreparedcount;

    @SerializedName("ecom_Width")
    private String ecomWidth;

    @SerializedName("ecom_Legacyupc")
    private String ecomLegacyupc;

    /**
     * Kept as text rather than a boolean, so whatever value the JSON sends is stored unchanged.
     */
    @SerializedName("Hasnutrition")
    private String hasnutrition;

    @SerializedName("Manufacturer")
    private String manufacturer;

    @SerializedName("id")
    private String id;

    @SerializedName("ecom_Manufacturer")
    private String ecomManufacturer;

    @SerializedName("Productweight")
    private String productweight;

    @SerializedName("ecom_Upcstructure")
    private String ecomUpcstructure;

    @SerializedName("Itemsize")
    private String itemsize;

    @SerializedName("Categories")
    private Categories categories;

    /**
     * A nested Ingredients object, which holds the ingredient strings under its own "Ingredient"
     * key.
     */
    @SerializedName("Ingredients")
    private Ingredients ingredients;

    @SerializedName("ecom_Brand")
    private String ecomBrand;

    /**
     * The post date is kept as the raw string from the JSON, with no date parsing.
     */
    @SerializedName("EcomPostDate")
    private String ecomPostDate;

    @SerializedName("Itemname")
    private String itemname;

    @SerializedName("Brand")
    private String brand;

    @SerializedName("ecom_Code")
    private String ecomCode;

    /**
     * A nested nutrition record with serving, cholesterol and fat lists. Item JSON therefore nests
     * three levels deep: Item, then NutritionFacts, then CholestrolItem or FatItem entries.
     */
    @SerializedName("NutritionFacts")
    private NutritionFacts nutritionFacts;

    @SerializedName("Productdetails")
    private String productdetails;

    /**
     * Setters overwrite the value with no checks, so passing null clears it.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setUpc(String upc) {
        this.upc = upc;
    }

    public String getUpc() {
        return upc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setProductdetails(String productdetails) {
        this.productdetails = productdetails;
    }

    public String getProductdetails() {
        return productdetails;
    }

    /**
     * Concatenates every field in declaration order, using the JSON-style names for the ecom
     * fields (ecom_Depth rather than ecomDepth). Nested objects are rendered by their own
     * toString, so ingredients shows as Ingredients{ingredient = '[...]'} and a missing one shows
     * as 'null'.
     */
    @Override
    public String toString() {
        return
                "Item{" +
                        "itemmeasure = '" + itemmeasure + '\'' +
                        ",description = '" + description + '\'' +
                        ",address = '" + address + '\'' +
                        ",ecom_Depth = '" + ecomDepth + '\'' +
                        ",extendedsize = '" + extendedsize + '\'' +
                        ",upc = '" + upc + '\'' +
                        ",ecom_Height = '" + ecomHeight + '\'' +
                        ",valuepreparedcount = '" + valuepreparedcount + '\'' +
                        ",ecom_Width = '" + ecomWidth + '\'' +
                        ",ecom_Legacyupc = '" + ecomLegacyupc + '\'' +
                        ",hasnutrition = '" + hasnutrition + '\'' +
                        ",manufacturer = '" + manufacturer + '\'' +
                        ",id = '" + id + '\'' +
                        ",ecom_Manufacturer = '" + ecomManufacturer + '\'' +
                        ",productweight = '" + productweight + '\'' +
                        ",ecom_Upcstructure = '" + ecomUpcstructure + '\'' +
                        ",itemsize = '" + itemsize + '\'' +
                        ",categories = '" + categories + '\'' +
                        ",ingredients = '" + ingredients + '\'' +
                        ",ecom_Brand = '" + ecomBrand + '\'' +
                        ",ecomPostDate = '" + ecomPostDate + '\'' +
                        ",itemname = '" + itemname + '\'' +
                        ",brand = '" + brand + '\'' +
                        ",ecom_Code = '" + ecomCode + '\'' +
                        ",nutritionFacts = '" + nutritionFacts + '\'' +
                        ",productdetails = '" + productdetails + '\'' +
                        "}";
    }
}
