/*
 * Display data for one product: a details string, ingredients, and a nutrition block of name and
 * value lists for each nutrient group. getContainsDisplayString reads the contains list of that
 * block to build one label line.
 */
package com.pelvitec.eleven.selfcheckout.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductDisplayInfo {

    @SerializedName("Productdetails")
    private String productDetails;

    public String getProductDetails() {
        return productDetails;
    }

    /**
     * Joins the names in the contains list with ", " and prefixes "CONTAINS: ", so names Milk and
     * Soy give "CONTAINS: Milk, Soy"; a null block or null list is skipped.
     */
    public String getContainsDisplayString() {
        String contains = "";

        if (getDisplayNutritionInfo() != null && getDisplayNutritionInfo().contains != null) {
            for (NutritionInfo nutritionInfo : getDisplayNutritionInfo().contains) {
                // The separator goes before every name but the first, so no trailing comma
                // appears; a null name is appended as the text null.
                if (!contains.isEmpty()) {
                    contains += ", ";
                }
                contains += nutritionInfo.name;
            }
        }

        if (!contains.isEmpty()) {
            contains = "CONTAINS: " + contains;
        }
        // Callers get an empty string when there is nothing listed under contains.
        return contains;
    }

    public NutritionDisplayInfo getDisplayNutritionInfo() {
        return displayNutritionInfo;
    }

    /**
     * Has no SerializedName, so it maps to a JSON key spelled displayNutritionInfo.
     */
    private NutritionDisplayInfo displayNutritionInfo;

    @SerializedName("Ingredients")
    private Ingredients ingredients;

    public Ingredients getIngredients() {
        return ingredients;
    }

    public class NutritionDisplayInfo {
        public List<NutritionInfo> vitamin;
        public List<NutritionInfo> protein;
        public List<NutritionInfo> carbs;
        public List<NutritionInfo> colesterol;
        public List<NutritionInfo> fat;
        public List<NutritionInfo> sodium;
        public List<NutritionInfo> contains;
        public List<NutritionInfo> servingSize;
    }

    public class NutritionInfo {
        public String name;
        public String value;

        public NutritionInfo(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }
}
