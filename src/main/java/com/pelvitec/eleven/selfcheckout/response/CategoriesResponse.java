/*
 * Parses a JSON string into a list of categories read from its Items key.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;
import com.pelvitec.eleven.selfcheckout.model.Category;

import java.util.ArrayList;
import java.util.List;

public class CategoriesResponse {
    @SerializedName("Items")
    public List<Category> categoryArrayList = new ArrayList<>();

    public CategoriesResponse() {
    }

    /**
     * A new Gson instance is built on each call. If the Items key is absent, the list keeps its
     * empty initial value, because Gson runs the no-argument constructor.
     */
    public static CategoriesResponse parseCategoryJSON(String jsonInString) {
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(jsonInString, CategoriesResponse.class);
    }

}
