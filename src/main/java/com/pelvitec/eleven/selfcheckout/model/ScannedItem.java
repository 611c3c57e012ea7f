/*
 * Plain Gson target for one scanned product: each field receives the JSON value under the key
 * named in its @SerializedName, and that key matches the field name throughout. Most values,
 * including numeric-looking ones such as srp, store_quantity and age_restriction, are kept as
 * strings. Only price is a double, availableQuantity and counter are ints, and images is a string
 * array. Keys absent from the JSON leave strings null and the numeric fields at zero. Only some
 * fields have accessors; the rest are filled by Gson but have no getter in this class.
 */
package com.pelvitec.eleven.selfcheckout.model;

import com.google.gson.annotations.SerializedName;

public class ScannedItem {

    /**
     * _id and id are separate JSON keys kept in separate fields, and getId returns only the one
     * under id.
     */
    @SerializedName("_id")
    private String _id;
    @SerializedName("id")
    private String id;
    /**
     * An absent price key leaves 0.0, which cannot be told apart from a real zero price.
     */
    @SerializedName("price")
    private double price;
    @SerializedName("name")
    private String name;
    @SerializedName("type")
    private String type;
    @SerializedName("desc")
    private String desc;
    @SerializedName("category")
    private String category;
    @SerializedName("calories")
    private String calories;
    @SerializedName("ipq")
    private String ipq;
    @SerializedName("slin")
    private String slin;
    @SerializedName("upc")
    private String upc;
    @SerializedName("size_index")
    private String size_index;
    @SerializedName("flavor_id")
    private String flavor_id;
    @SerializedName("long_desc")
    private String long_desc;
    @SerializedName("department_id")
    private String department_id;
    @SerializedName("dept_prod_code")
    private String dept_prod_code;
    @SerializedName("tax_rules_flag")
    private String tax_rules_flag;
    @SerializedName("store_id")
    private String store_id;
    @SerializedName("__v")
    private String __v;
    @SerializedName("category_id")
    private String category_id;
    @SerializedName("quantity_update_timestamp")
    private String quantity_update_timestamp;
    @SerializedName("dept_tax_rules_flag")
    private String dept_tax_rules_flag;
    @SerializedName("popularity")
    private String popularity;
    @SerializedName("product_description")
    private String product_description;
    @SerializedName("dept_update_timestamp")
    private String dept_update_timestamp;
    @SerializedName("store_quantity")
    private String store_quantity;
    @SerializedName("product_id")
    private String product_id;
    @SerializedName("use_department")
    private String use_department;
    @SerializedName("minimum_on_hand_quantity")
    private String minimum_on_hand_quantity;
    @SerializedName("srp")
    private String srp;
    @SerializedName("product_update_timestamp")
    private String product_update_timestamp;
    @SerializedName("size_group")
    private String size_group;
    @SerializedName("handling")
    private String handling;
    @SerializedName("is_active")
    private String is_active;
    @SerializedName("limit_per_order")
    private String limit_per_order;
    @SerializedName("ignore_quantity")
    private String ignore_quantity;
    @SerializedName("time_in_seconds")
    private String time_in_seconds;
    @SerializedName("equipment")
    private String equipment;
    /**
     * Filled from a JSON array of strings; it stays null, not an empty array, when the key is
     * absent.
     */
    @SerializedName("images")
    private String[] images;
    @SerializedName("department_flag")
    private String department_flag;
    @SerializedName("age_restricted")
    private String age_restricted;
    @SerializedName("age_restriction")
    private String age_restriction;
    /**
     * Unlike store_quantity, which is a string, this quantity is an int and defaults to 0 when
     * missing.
     */
    @SerializedName("availableQuantity")
    private int availableQuantity;
    @SerializedName("carry_status")
    private String carry_status;
    @SerializedName("suiid")
    private String suiid;
    @SerializedName("crp")
    private String crp;
    @SerializedName("available")
    private String available;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("dept_age_restriction")
    private String dept_age_restriction;
    @SerializedName("excise_tax_amount")
    private String excise_tax_amount;
    /**
     * Also mapped from JSON, but setCounter lets the app change it afterwards; it starts at 0 when
     * the key is absent.
     */
    @SerializedName("counter")
    private int counter;
    
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    public String getCalories() {
        return calories;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }


    public String getStore_id() {
        return store_id;
    }

    public void setStore_id(String store_id) {
        this.store_id = store_id;
    }


    /**
     * available is held as a string, so any true or false meaning is left to the caller.
     */
    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * thumbnail has no setter, so in this class it is filled only by Gson.
     */
    public String getThumbnail() {
        return thumbnail;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUpc() {
        return upc;
    }

    public void setUpc(String upc) {
        this.upc = upc;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }
}
