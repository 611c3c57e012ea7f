package model

/**
 * Item categories, each with the API name sent for it.
 */
enum class ItemType(val apiName: String) {
    DEALS("deals"),
    USER_PURCHASED_ITEMS("user_purchased_items");
}
