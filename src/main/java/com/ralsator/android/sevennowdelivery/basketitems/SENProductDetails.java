/*
 * Holds one 7NOW product parsed from JSON, with plain getters and setters around each field. Gson
 * writes the fields directly by reflection, so the accessors serve app code only; with Gson's
 * default naming, fields without @SerializedName are matched by their own names, so renaming a
 * field changes the JSON key it reads. Wrapper types (Integer, Boolean) stay null when the key is
 * missing, and related_items and items nest further products parsed by the same rules. The images,
 * message, items and dummyProduct fields have getters but no setters, so only parsing fills them.
 */
package com.ralsator.android.sevennowdelivery.basketitems;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.ralsator.android.sevennowdelivery.model.Ingredients;
import com.ralsator.android.sevennowdelivery.model.NutritionFacts;
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.Promos;
import com.ralsator.android.sevennowdelivery.model.homepage.Message;

import java.util.List;

import api.model.ApiResult2;

/**
 * One 7NOW product as the catalogue, cart and product-details calls return it. Gson fills the
 * fields by their JSON keys; every value may be null when the key was absent. Prices are in cents.
 */
public class SENProductDetails extends ApiResult2 {
    private String product_id;
    private String name;
    private Integer quantity;
    /**
     * Unboxing price or promo_price when the key was absent throws NullPointerException, so
     * callers check for null first; a product whose JSON has price 199 and no promo_price gives
     * getPromo_price() null.
     */
    private Integer price;
    private Integer promo_price;
    private String size_value;
    /**
     * calories is a String, so any arithmetic on it needs parsing first.
     */
    private String calories;
    private String thumbnail;
    private String long_desc;
    private String flavor_name;
    /**
     * available and availableQuantity are separate keys, a Boolean flag and an Integer count;
     * either may be missing independently of the other.
     */
    private Boolean available;
    /**
     * camelCase here while most neighbours use snake_case; the JSON key must be availableQuantity
     * exactly, since Gson matches the field name.
     */
    private Integer availableQuantity;
    private String availabilityMessage;
    /**
     * limit_per_order and ignore_quantity are kept apart from quantity, and the model applies none
     * of these limits itself; a missing key means callers see null, not zero or false.
     */
    private Integer limit_per_order;
    private Boolean ignore_quantity;
    /**
     * age_restriction is an Integer and age_restricted a Boolean, read from two different keys;
     * nothing here keeps them consistent.
     */
    private Integer age_restriction;
    private Boolean age_restricted;
    private Boolean is_free_item;
    /**
     * item_discount is an Integer and is_free_item a Boolean; both may be null, and nothing here
     * links one to the other.
     */
    private Integer item_discount;
    private String promo_source;
    /**
     * Promos extends ArrayList<PromosItem>, so a JSON array under promos parses into PromosItem
     * entries, each with its own nullable promo_price.
     */
    private Promos promos;
    /**
     * The string lists stay null, not empty, when their key is absent; iterate them only after a
     * null check.
     */
    private List<String> meta_tags;
    private List<String> tags;
    private List<String> matching_ids;
    private List<String> related_flavor_choice;
    private List<String> related_size_value_choice;
    /**
     * Recursive: each related item is a full SENProductDetails with its own related_items, so
     * nesting depth follows the JSON.
     */
    private List<SENProductDetails> related_items;
    /**
     * The JSON keys are capitalised (Ingredients, NutritionFacts), so these annotations are what
     * let the lower-case fields receive them.
     */
    @SerializedName("Ingredients")
    private Ingredients ingredients;
    @SerializedName("NutritionFacts")
    private NutritionFacts nutritionFacts;
    /**
     * What to do when the product is out of stock (REPLACE, REMOVE ...), and the substitutes offered:
     * their ids, the chosen ones and each one's details keyed by id.
     */
    private String product_oos_option;
    private Boolean substitution_eligible;
    private List<String> substitutions;
    private List<String> substitutions_choice;
    /**
     * Left as an untyped JsonObject, so each entry is read by key at run time, for example
     * getSubstitutions_detail().get(id); an id with no entry gives null.
     */
    private JsonObject substitutions_detail;
    /**
     * Banner entries of the home page sections (banners, promo_banners, special_banners) come in
     * the same content list: their pictures, and the message whose img the banner row shows first.
     */
    private List<String> images;
    /**
     * Message is a single object, not a list, even though images holds several entries.
     */
    private Message message;
    /**
     * The products a banner leads to; a banner without items opens nothing.
     */
    private List<SENProductDetails> items;
    /**
     * Set on the placeholder products that only fill a row; they can't be added to the basket.
     */
    @SerializedName("dummy_product")
    private Boolean dummyProduct;

    /**
     * Each getter returns the field itself, so a returned list or JsonObject is this product's own
     * and changes to it show up here; each setter replaces the field with the given reference.
     */
    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public Integer getPromo_price() {
        return promo_price;
    }

    public void setPromo_price(Integer promo_price) {
        this.promo_price = promo_price;
    }

    public String getSize_value() {
        return size_value;
    }

    public void setSize_value(String size_value) {
        this.size_value = size_value;
    }

    public String getCalories() {
        return calories;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getLong_desc() {
        return long_desc;
    }

    public void setLong_desc(String long_desc) {
        this.long_desc = long_desc;
    }

    public String getFlavor_name() {
        return flavor_name;
    }

    public void setFlavor_name(String flavor_name) {
        this.flavor_name = flavor_name;
    }

    public Boolean getAvailable() {
        return available;
    }

    public void setAvailable(Boolean available) {
        this.available = available;
    }

    public Integer getAvailableQuantity() {
        return availableQuantity;
    }

    public void setAvailableQuantity(Integer availableQuantity) {
        this.availableQuantity = availableQuantity;
    }

    public String getAvailabilityMessage() {
        return availabilityMessage;
    }

    public void setAvailabilityMessage(String availabilityMessage) {
        this.availabilityMessage = availabilityMessage;
    }

    public Integer getLimit_per_order() {
        return limit_per_order;
    }

    public void setLimit_per_order(Integer limit_per_order) {
        this.limit_per_order = limit_per_order;
    }

    public Boolean getIgnore_quantity() {
        return ignore_quantity;
    }

    public void setIgnore_quantity(Boolean ignore_quantity) {
        this.ignore_quantity = ignore_quantity;
    }

    public Integer getAge_restriction() {
        return age_restriction;
    }

    public void setAge_restriction(Integer age_restriction) {
        this.age_restriction = age_restriction;
    }

    public Boolean getAge_restricted() {
        return age_restricted;
    }

    public void setAge_restricted(Boolean age_restricted) {
        this.age_restricted = age_restricted;
    }

    public Boolean getIs_free_item() {
        return is_free_item;
    }

    public void setIs_free_item(Boolean is_free_item) {
        this.is_free_item = is_free_item;
    }

    public Integer getItem_discount() {
        return item_discount;
    }

    public void setItem_discount(Integer item_discount) {
        this.item_discount = item_discount;
    }

    public String getPromo_source() {
        return promo_source;
    }

    public void setPromo_source(String promo_source) {
        this.promo_source = promo_source;
    }

    public Promos getPromos() {
        return promos;
    }

    public void setPromos(Promos promos) {
        this.promos = promos;
    }

    public List<String> getMeta_tags() {
        return meta_tags;
    }

    public void setMeta_tags(List<String> meta_tags) {
        this.meta_tags = meta_tags;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getMatching_ids() {
        return matching_ids;
    }

    public void setMatching_ids(List<String> matching_ids) {
        this.matching_ids = matching_ids;
    }

    public List<String> getRelated_flavor_choice() {
        return related_flavor_choice;
    }

    public void setRelated_flavor_choice(List<String> related_flavor_choice) {
        this.related_flavor_choice = related_flavor_choice;
    }

    public List<String> getRelated_size_value_choice() {
        return related_size_value_choice;
    }

    public void setRelated_size_value_choice(List<String> related_size_value_choice) {
        this.related_size_value_choice = related_size_value_choice;
    }

    public List<SENProductDetails> getRelated_items() {
        return related_items;
    }

    public void setRelated_items(List<SENProductDetails> related_items) {
        this.related_items = related_items;
    }

    public Ingredients getIngredients() {
        return ingredients;
    }

    public void setIngredients(Ingredients ingredients) {
        this.ingredients = ingredients;
    }

    public NutritionFacts getNutritionFacts() {
        return nutritionFacts;
    }

    public void setNutritionFacts(NutritionFacts nutritionFacts) {
        this.nutritionFacts = nutritionFacts;
    }

    public String getProduct_oos_option() {
        return product_oos_option;
    }

    public void setProduct_oos_option(String product_oos_option) {
        this.product_oos_option = product_oos_option;
    }

    public Boolean getSubstitution_eligible() {
        return substitution_eligible;
    }

    public void setSubstitution_eligible(Boolean substitution_eligible) {
        this.substitution_eligible = substitution_eligible;
    }

    public List<String> getSubstitutions() {
        return substitutions;
    }

    public void setSubstitutions(List<String> substitutions) {
        this.substitutions = substitutions;
    }

    public List<String> getSubstitutions_choice() {
        return substitutions_choice;
    }

    public void setSubstitutions_choice(List<String> substitutions_choice) {
        this.substitutions_choice = substitutions_choice;
    }

    public JsonObject getSubstitutions_detail() {
        return substitutions_detail;
    }

    public void setSubstitutions_detail(JsonObject substitutions_detail) {
        this.substitutions_detail = substitutions_detail;
    }

    /**
     * Returns the Boolean as stored: null when dummy_product was absent, and unboxing that null in
     * a condition throws.
     */
    public Boolean isDummyProduct() {
        return dummyProduct;
    }

    public List<String> getImages() {
        return images;
    }

    public Message getMessage() {
        return message;
    }

    public List<SENProductDetails> getItems() {
        return items;
    }
}
