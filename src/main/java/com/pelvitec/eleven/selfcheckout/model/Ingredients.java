/*
 * Wraps the list under the JSON key "Ingredient", with each entry one string.
 */
package com.pelvitec.eleven.selfcheckout.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Ingredients {

    @SerializedName("Ingredient")
    private List<String> ingredient;

    public List<String> getIngredient() {
        return ingredient;
    }

    /**
     * Prints the list through its own toString inside quotes, for example ingredient = '[salt,
     * water]'; a missing list prints as 'null'.
     */
    @Override
    public String toString() {
        return
                "Ingredients{" +
                        "ingredient = '" + ingredient + '\'' +
                        "}";
    }
}
