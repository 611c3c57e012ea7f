/*
 * One preference node; subcategories and categories each hold more PreferenceSM objects, so the
 * data forms a tree of any depth with the same fields at every level.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PreferenceSM {
    @SerializedName("country")
    public String country;

    @SerializedName("type")
    public String type;

    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    /**
     * A missing key reads as 0, which puts the entry alongside ones whose order really is 0.
     */
    @SerializedName("order")
    public int order;

    @SerializedName("display_only")
    public boolean displayOnly;

    @SerializedName("enabled")
    public boolean enabled;

    @SerializedName("subcategories")
    public List<PreferenceSM> subCategories;

    @SerializedName("categories")
    public List<PreferenceSM> categories;

}
