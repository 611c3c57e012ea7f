/*
 * Describes a category response as classes that Gson fills from JSON through the key in each
 * SerializedName, alongside whatever the ApiError parent maps. The root holds a list of
 * subcategories, each subcategory holds a list of items, and each item may carry a shelf location
 * and a list of promotions. Renaming a Kotlin property does not change the JSON key it reads, but
 * editing a key string does. Subcategory and Item each define equality on a small subset of their
 * fields, and their hash codes fold exactly those fields, so equal objects hash alike.
 */
package com.pelvitec.eleven.selfcheckout.model.server

import com.google.gson.annotations.SerializedName
import core.data.remote.api.model.base.ApiError
import java.util.Date

class CategoryResponseSM : ApiError() {
    /**
     * Gson writes the field by reflection, so the private setter only stops other Kotlin code from
     * replacing the list. The list stays null when the key is absent.
     */
    @SerializedName("subcategory") var subCategories: List<Subcategory>? = null
        private set
    /**
     * Nested rather than inner, so it needs no enclosing response to be built, and its constructor
     * takes the three mapped values directly.
     */
    class Subcategory(@SerializedName("name") var name: String?,
                      @SerializedName("type") var type: String?,
                      @SerializedName("items") val items: List<Item>?) {
        /**
         * Mapped to the JSON key "count" as well as filled by init, and being a var it can later
         * differ from items.size. Both equals and hashCode compare it.
         */
        @SerializedName("count") var count = 0

        init {
            // Set when the constructor runs: three items give 3, while a null list or an empty
            // list gives 0.
            count = if (null != items) items!!.size else 0
        }

        /**
         * The same-instance check comes first, so an object whose name or type is null equals only
         * itself.
         */
        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o == null || javaClass != o.javaClass) return false

            val subcategory = o as Subcategory

            // Name and type must both be non-null and match. Items are compared through List
            // equality, which compares elements in order with Item.equals, and count must also
            // match.
            return name != null && name == subcategory.name && type != null && type == subcategory.type && items == subcategory.items && count == subcategory.count
        }

        override fun hashCode(): Int {
            // Folds name, type, items and count with multiplier 31, and a null field adds 0. For
            // example, with name, type and items null and count 2, the steps give 0, 0, 0, then
            // 31*0+2 = 2.
            var result = if (name != null) name!!.hashCode() else 0
            result = 31 * result + if (type != null) type!!.hashCode() else 0
            result = 31 * result + if (items != null) items!!.hashCode() else 0
            result = 31 * result + count
            return result
        }
    }

    /**
     * An inner class, so every instance holds a reference to an enclosing CategoryResponseSM. Each
     * declared default equals the JVM zero value, so a key missing from the JSON leaves null, 0 or
     * false however the object is created.
     */
    inner class Item {
        @SerializedName("id") var id: String? = null

        @SerializedName("bundles") var bundles: List<Int>? = null

        @SerializedName("product_id") var productId: String? = null

        @SerializedName("store_id") var storeId: String? = null

        @SerializedName("name") var name: String? = null
        @SerializedName("desc") var desc: String? = null
        @SerializedName("long_desc") var longDesc: String? = null

        @SerializedName("images") var images: List<String>? = null

        @SerializedName("thumbnail") var thumbnail: String? = null
        @SerializedName("brand") var brand: String? = null
        @SerializedName("country") var country: String? = null
        @SerializedName("category") var category: String? = null

        @SerializedName("type") var type: String? = null
        @SerializedName("ipq") var ipq: String? = null
        @SerializedName("tags") var tags: List<String>? = null
        @SerializedName("upc") var upc: String? = null
        @SerializedName("slin") var slin: String? = null
        @SerializedName("website_tile") var websiteTile: String? = null
        @SerializedName("price") var price: Int = 0
        @SerializedName("size") var size: String? = null
        /**
         * Declared Any, so Gson stores the JSON value in its default form: numbers as Double, text
         * as String, objects as maps and arrays as lists. The other Any fields below behave the
         * same way.
         */
        @SerializedName("sale_price") var salePrice: Any? = null
        @SerializedName("price_group") var priceGroup: String? = null
        @SerializedName("size_group") var sizeGroup: String? = null
        @SerializedName("calories") var calories: String? = null
        /**
         * Turned into a Date by the date handling of the Gson instance that does the reading,
         * unlike the timestamp fields typed Any.
         */
        @SerializedName("last_updated") var lastUpdated: Date? = null

        @SerializedName("available") var available: Boolean = false
        @SerializedName("availableQuantity") var availableQuantity: Int = 0
        @SerializedName("availabilityMessage") var availabilityMessage: String? = null
        /**
         * Null when the JSON has no itemLocation object.
         */
        @SerializedName("itemLocation") var itemLocation: ItemLocation? = null
        @SerializedName("promo_price") var promoPrice: Any? = null

        @SerializedName("catalog_type") var catalogType: String? = null

        @SerializedName("current_order_quantity") var currentOrderQuantity: Int = 0

        @SerializedName("limit_per_order") var limitPerOrder: Int = 0

        @SerializedName("meta_tags") var metaTags: List<String>? = null

        @SerializedName("popularity") var popularity: Int = 0

        @SerializedName("quantity_update_timestamp") var quantityUpdateTimestamp: Any? = null

        @SerializedName("rank") var rank: Int = 0

        @SerializedName("age_restriction") var ageRestriction: Int = 0

        @SerializedName("carry_status") var carryStatus: Int = 0

        @SerializedName("credit_item") var creditItem: Boolean = false

        @SerializedName("crp") var crp: Int = 0

        @SerializedName("department_flag") var departmentFlag: Int = 0

        @SerializedName("department_id") var departmentId: String? = null

        @SerializedName("mixmatch_product_code") var mixmatchProductCode: String? = null

        @SerializedName("price_cap") var priceCap: Int = 0

        @SerializedName("srp") var srp: Int = 0

        @SerializedName("suiid") var suiid: String? = null

        /**
         * Mapped from the key "_id", which is separate from "id" above. Only id takes part in
         * equals and hashCode.
         */
        @SerializedName("_id") var _id: String? = null

        @SerializedName("is_active") var isActive: Boolean = false

        @SerializedName("handling") var handling: String? = null

        @SerializedName("equipment") var equipment: String? = null

        @SerializedName("minimum_on_hand_quantity") var minimumOnHandQuantity: Int = 0

        @SerializedName("order_type") var orderType: List<String>? = null

        @SerializedName("meal_tax_type") var mealTaxType: Any? = null

        @SerializedName("store_quantity") var storeQuantity: Int = 0

        @SerializedName("product_description") var productDescription: String? = null

        @SerializedName("size_value") var sizeValue: String? = null

        @SerializedName("size_index") var sizeIndex: String? = null

        @SerializedName("adj_size_index") var adjSizeIndex: Int = 0

        @SerializedName("age_restricted") var ageRestricted: Boolean = false

        @SerializedName("apply_carry_status") var applyCarryStatus: Boolean = false

        @SerializedName("category_id") var categoryId: String? = null

        @SerializedName("category_specials") var categorySpecials: Boolean = false

        @SerializedName("deposit_amount") var depositAmount: Int = 0

        @SerializedName("deposit_department_id") var depositDepartmentId: Any? = null

        @SerializedName("dept_age_restriction") var deptAgeRestriction: Int = 0

        @SerializedName("dept_credit_item") var deptCreditItem: Boolean = false

        @SerializedName("dept_department_flag") var deptDepartmentFlag: Int = 0

        @SerializedName("dept_halo") var deptHalo: Int = 0

        @SerializedName("dept_lalo") var deptLalo: Int = 0

        @SerializedName("dept_prod_code") var deptProdCode: String? = null

        @SerializedName("dept_tax_rules_flag") var deptTaxRulesFlag: Int = 0

        @SerializedName("dept_update_timestamp") var deptUpdateTimestamp: Any? = null

        @SerializedName("excise_tax_amount") var exciseTaxAmount: Int = 0

        @SerializedName("flavor_id") var flavorId: Any? = null

        @SerializedName("ignore_quantity") var ignoreQuantity: Boolean = false

        @SerializedName("inactive_reason") var inactiveReason: Any? = null

        @SerializedName("perishable") var perishable: Boolean = false

        @SerializedName("product_update_timestamp") var productUpdateTimestamp: Any? = null

        @SerializedName("size_flags") var sizeFlags: Int = 0

        @SerializedName("specials_slot_of_day") var specialsSlotOfDay: String? = null

        @SerializedName("specials_title") var specialsTitle: String? = null

        @SerializedName("subcategory") var subcategory: String? = null

        @SerializedName("time_in_seconds") var timeInSeconds: Int = 0

        @SerializedName("upcs") var upcs: List<String>? = null

        @SerializedName("use_department") var useDepartment: Boolean = false
        @SerializedName("matching_ids") var matchingIds: List<String>? = null
        @SerializedName("matching_slins") var matchingSlins: List<String>? = null
        @SerializedName("tax_rules_flag") var taxRulesFlag: Int = 0
        @SerializedName("type_code") var typeCode: String? = null
        @SerializedName("markup_type") var markupType: String? = null
        @SerializedName("original_price") var originalPrice: Int = 0
        @SerializedName("specials_id") var specialsId: String? = null
        @SerializedName("types") var types: String? = null
        /**
         * Null when the key is absent and empty when the JSON array is empty.
         */
        @SerializedName("promos") var promos: List<Promo>? = null

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o == null || javaClass != o.javaClass) return false

            val item = o as Item
            // Five strings (id, type, storeId, name and upc) must each be non-null and match, and
            // storeQuantity and price must be equal. Any other field, such as availableQuantity or
            // promos, may differ between equal items. If any of the five strings is null, the item
            // equals only itself.
            return id != null && id == item.id && type != null && type == item.type && storeId != null && storeId == item.storeId && storeQuantity == item.storeQuantity && (name != null && name == item.name) && (upc != null && upc == item.upc) && price == item.price
        }

        /**
         * Folds the fields that equals compares, in its order, with multiplier 31; a null field adds 0.
         */
        override fun hashCode(): Int {
            var result = if (id != null) id!!.hashCode() else 0
            result = 31 * result + if (type != null) type!!.hashCode() else 0
            result = 31 * result + if (storeId != null) storeId!!.hashCode() else 0
            result = 31 * result + storeQuantity
            result = 31 * result + if (name != null) name!!.hashCode() else 0
            result = 31 * result + if (upc != null) upc!!.hashCode() else 0
            result = 31 * result + price
            return result
        }

        /**
         * Declared after the methods but mapped like every other property. It takes no part in
         * equals or hashCode.
         */
        @SerializedName("available_to_order") var availableToOrder: Boolean = false
    }

    /**
     * Shelf placement for an item. Its keys are camelCase, unlike the snake_case keys on most Item
     * fields, and a missing key leaves 0.
     */
    inner class ItemLocation {
        @SerializedName("sequenceNumber") var sequenceNumber = 0

        @SerializedName("shelfFacingQuantity") var shelfFacingQuantity = 0

        @SerializedName("shelfNumber") var shelfNumber = 0

        @SerializedName("shelfSectionNumber") var shelfSectionNumber = 0
    }

    inner class Promo {
        @SerializedName("promo_long_desc") var promoLongDesc: String? = null
        /**
         * Kept as raw text rather than parsed into a Date the way lastUpdated is.
         */
        @SerializedName("expiration_date") var expirationDate: String? = null
        @SerializedName("promo_short_desc") var promoShortDesc: String? = null
        @SerializedName("promo_name") var promoName: String? = null
    }
}
