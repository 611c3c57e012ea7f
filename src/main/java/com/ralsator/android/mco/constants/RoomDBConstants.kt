/*
 * Names the Room database file and its schema version, and holds SQL strings with :name bind
 * parameters for the BasketItem, ProductDetails and DealsInfo tables.
 */
package com.ralsator.android.mco.constants

/** This file contains Room Database specific constants  */
object RoomDBConstants {
    const val ROOM_DB_NAME = "basketDB.db"
    const val ROOM_DB_VERSION = 9
    /**
     * Excludes rows with a zero counter. The next query keeps those rows and lists the most
     * recently updated first.
     */
    const val QUERY_GET_BASKET_ITEMS = "SELECT * FROM BasketItem WHERE counter > 0"
    const val QUERY_GET_BASKET_ITEMS_1 = "SELECT * FROM BasketItem WHERE counter >= 0 ORDER BY updatedTime DESC"
    /**
     * LIMIT 1 returns at most one row, and with no ORDER BY, duplicate matches give no defined
     * choice of which row comes back.
     */
    const val QUERY_GET_BASKET_ITEM = "SELECT * FROM BasketItem WHERE productID == :product LIMIT 1"
    const val QUERY_GET_BASKET_ITEM_WITH_UPC = "SELECT * FROM BasketItem WHERE upc == :product LIMIT 1"
    const val QUERY_DELETE_BASKET_ITEM = "DELETE  FROM  BasketItem where productID = :productId"
    const val QUERY_DELETE_PRODUCT_DETAILS = "DELETE  FROM  ProductDetails where prodID = :productId "
    const val QUERY_GET_PRODUCT_DETAILS = "SELECT * FROM ProductDetails WHERE prodID == :product LIMIT 1"
    const val QUERY_GET_DEALS_INFO = "SELECT * FROM DealsInfo WHERE prodID == :product LIMIT 1"
    const val QUERY_DELETE_DEALS_INFO = "DELETE  FROM  DealsInfo where proId = :productId  "
    /**
     * SUM over no rows yields NULL, not 0, so an empty basket returns a null count.
     */
    const val QUERY_GET_COUNT = "SELECT SUM(counter) FROM BasketItem"
    const val QUERY_DELETE_PRODUCT_DETAILS_TABLE = "DELETE  FROM  ProductDetails"
    const val QUERY_DELETE_BASKET_TABLE = "DELETE  FROM  BasketItem "
    const val QUERY_DELETE_DEALS_TABLE = "DELETE  FROM  DealsInfo "
}
